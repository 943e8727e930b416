/*
 * Media3 player whose reported state is built with nothing set on the builder, so it carries only
 * State.Builder's defaults.
 */
package technology.veltenor.cat.lifestyleui.system

import android.os.Looper
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.UnstableApi

@UnstableApi
public class NewsFeedScreenPlayer(
    applicationLooper: Looper,
) : SimpleBasePlayer(applicationLooper) {

    /**
     * Returns the state to be reported.
     */
    public override fun getState(): State {
         return State.Builder().build()
    }

}
