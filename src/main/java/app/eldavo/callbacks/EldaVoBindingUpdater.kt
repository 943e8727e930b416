/*
 * Applies a value from an untyped callback to the fragment binding, with kind choosing the target:
 * forgot-link text, input error flag, or pin reset.
 */
package app.eldavo.callbacks

import androidx.core.text.HtmlCompat
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding

class EldaVoBindingUpdater(
    private val binding: FragmentEldaVoBinding,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The string is parsed as legacy-mode HTML, so any markup in it becomes styled text on
            // the link.
            0 -> binding.ctaForgotSpin.text =
                HtmlCompat.fromHtml(value as String, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            1 -> binding.spinInput.setError(value as Boolean)
            else -> { value as Unit; binding.spinInput.resetPin() }
        }
    }
}
