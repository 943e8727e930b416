/*
 * Builds a SurfaceView for a context, as a reusable factory function object.
 */
package app.ui.video

import android.content.Context
import android.view.SurfaceView

object SurfaceViewFactory : Function1<Context?, SurfaceView> {
    override fun invoke(context: Context?): SurfaceView {
        return SurfaceView(context)
    }
}
