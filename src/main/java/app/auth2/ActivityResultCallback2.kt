/*
 * Applies a finished identity result to the activity's refresh-time storage, chosen by kind: 0
 * clears it, while 1 and any other value reset it. Each branch returns Unit.
 */
package app.auth2

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.impl.IdKitActivityImpl

// kind: 0 = logout, 1 = login, anything else = refresh
class ActivityResultCallback2(
    private val activity: IdKitActivityImpl,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws ClassCastException when the result type does not match kind; the cast
                // value itself is unused.
                val typedResult = result as IdKitResult.Logout.Success
                activity.refreshTimeStorage.clear()
                return Unit
            }

            1 -> {
                val typedResult = result as IdKitResult.Login.Success
                activity.refreshTimeStorage.reset()
                return Unit
            }

            else -> {
                val typedResult = result as IdKitResult.Refresh.Success
                activity.refreshTimeStorage.reset()
                return Unit
            }
        }
    }
}
