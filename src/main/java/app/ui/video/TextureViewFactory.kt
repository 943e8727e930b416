/*
 * Builds a TextureView for a context, as a reusable factory function object.
 */
package app.ui.video

import android.content.Context
import android.view.TextureView

object TextureViewFactory : Function1<Context, TextureView> {
    override fun invoke(context: Context): TextureView {
        return TextureView(context)
    }
}
