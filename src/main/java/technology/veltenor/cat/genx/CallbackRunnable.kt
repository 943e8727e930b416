package technology.veltenor.cat.genx

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.media3.common.util.NetworkTypeObserver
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
                // Camera2CameraControl's completeInFlightUpdate (private; obfuscated g is its
                // mCompleter): completes the in-flight update once and clears the completer.
                Camera2CameraControl::class.java.getDeclaredMethod("completeInFlightUpdate")
                    .apply { isAccessible = true }
                    .invoke(target as Camera2CameraControl)
            }
            // FirebaseInstallations' private doRegistrationOrRefresh(false) (obfuscated a), as its
            // getId task runs it.
            4 -> FirebaseInstallations::class.java
                .getDeclaredMethod("doRegistrationOrRefresh", Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .invoke(target as FirebaseInstallations, false)
            5 -> {
                // The target is media3's NetworkTypeObserver.ListenerHolder (package-private;
                // obfuscated e_2): its listener (a) and its observer (c) are read under their
                // declared names. If the listener read here is null, nothing is notified.
                val registration = target!!
                val listener = registration.javaClass.getDeclaredField("listener")
                    .apply { isAccessible = true }.get(registration) as java.lang.ref.WeakReference<*>
                val observer = registration.javaClass.getDeclaredField("this\$0")
                    .apply { isAccessible = true }.get(registration) as NetworkTypeObserver
                (listener.get() as NetworkTypeObserver.Listener?)?.onNetworkTypeChanged(observer.getNetworkType())
            }
            // A null target is allowed; then nothing is cancelled.
            6 -> (target as Job?)?.cancel()
            else -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
        }
    }
}
