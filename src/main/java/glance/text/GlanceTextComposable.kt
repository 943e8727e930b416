/*
 * Emits either a Glance Text or an AndroidRemoteViews node, chosen by mode, and gives the same
 * fields a different meaning in each branch.
 */
package glance.text

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

public class GlanceTextComposable(
    private val mode: Int,
    private val content: Any?,
    private val count: Int,
    private val modifier: GlanceModifier,
    private val style: Any?
) : Function2<Composer?, Int, Unit> {
    @Composable
    public override operator fun invoke(p0: Composer?, p: Int) {
        // Mode 0 reads content as the string, count as maxLines and style as a TextStyle. Any
        // other mode reads content as RemoteViews, count as the container view id and style as the
        // child composable.
        when(this.mode) {
            0 -> Text(text = this.content as String, modifier = this.modifier, style = (this.style as TextStyle), maxLines = this.count)
            else -> AndroidRemoteViews(remoteViews = (this.content as RemoteViews), containerViewId = this.count, modifier = this.modifier, content = (this.style as @Composable () -> Unit))
        }
    }
}
