/*
 * Turns a one-argument function call into one of two fragment reactions, chosen by kind: kind 0
 * gives medium haptic feedback, and any other kind may show a success snackbar.
 */
package cyretro.details

import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.cyretro.details.CyreTroDetailsFragment

internal class CyreTroDetailsCallback(private val fragment: CyreTroDetailsFragment, private val kind: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    
    override fun invoke(data: Any?): Any? {
        return when (kind) {
        0 -> {
            // Kind 0 ignores data entirely.
            fragment.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
            Unit
        }
        else -> {
            // data must be a non-null Boolean here or the cast throws; false shows nothing, and
            // true shows the service-request-sent message with a checkmark icon.
            if (data as Boolean) fragment.snackbar.showCustomSnackbar(fragment.requireView(), fragment.requireContext().getString(com.daldazo.common.translations.R.string.MSL_service_request_sent_successful_toast_message), com.daldazo.lorvenia.common.resources.R.drawable.ic_checkmark_square)
            Unit
        }
    }
    }
}
