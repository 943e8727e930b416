package appupdate

import com.google.android.play.core.ktx.AppUpdateResult

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloseAction(
    val scope: ProducerScope<AppUpdateResult>,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind 0 closes the channel once a listener finishes; other kinds take an error and close the
     * channel with it.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                p1 as DisposableUpdateListener
                scope.close()
            }
            else -> {
                scope.close(p1 as Throwable)
            }
        }
    }
} // appupdate.ChannelCloseAction(kotlinx.coroutines.channels.ProducerScope,int)
