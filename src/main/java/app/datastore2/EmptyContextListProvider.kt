/*
 * Maps any Context to an empty list without reading it.
 */
package app.datastore2

import android.content.Context

object EmptyContextListProvider : Function1<Context, List<Object>> {
    public override fun invoke(p: Context): List<Object> = emptyList<Object>()
}
