/*
 * Click handler that hands a TypedViewHolder's current data to a callback. Every type value,
 * including any outside 0 to 2, makes the same call.
 */
package app.compose.screens2

import android.view.View
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import kotlin.jvm.functions.Function1

// Passes the holder's bound data to the callback when the view is clicked.
class ViewClickAction constructor(
    @JvmField val type: Int, @JvmField val holder: TypedViewHolder, @JvmField val callback: Function1<Any?, Any?>
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when(type){
            0 -> {
                // holder.data is read at click time, so a rebound holder reports its newest data.
                callback.invoke(holder.data)
            }
            1 -> {
                callback.invoke(holder.data)
            }
            2 -> {
                callback.invoke(holder.data)
            }
            else -> {
                callback.invoke(holder.data)
            }
        }
    }
}
