package technology.veltenor.cat.genx

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.e_2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.renbelor.oneadapter.internal.utils.extensions.toOneViewHolder
import com.daldazo.ui.login.LoginIdKitViewModel
import kotlinx.coroutines.Job

/**
 * Dispatches on kind. target must have the type cast for that kind, or run() throws
 * ClassCastException.
 */
class CallbackRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as DispatcherExecutionOrAnimationMap)()
            1 -> (target as RecyclerView.ViewHolder).toOneViewHolder().isSwiping = false
            2 -> (target as LoginIdKitViewModel).onConfirmPressed()
            3 -> {
                val control = target as Camera2CameraControl
                val completer = control.g
                // The null check and clearing the field make a second run a no-op instead of
                // setting the completer again.
                if (completer != null) {
                    completer.set(null)
                    control.g = null
                }
            }
            4 -> (target as FirebaseInstallations).a(false)
            5 -> {
                // If the listener read here is null, nothing is notified.
                val registration = target as e_2
                (registration.a.get() as NetworkTypeObserver.Listener?)?.onNetworkTypeChanged(registration.c.getNetworkType())
            }
            // A null target is allowed; then nothing is cancelled.
            6 -> (target as Job?)?.cancel()
            else -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
        }
    }
}
