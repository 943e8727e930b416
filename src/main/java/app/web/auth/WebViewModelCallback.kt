/*
 * Routes a value to the model by kind. Kind 0 treats it as a QR code string, and any other kind
 * treats it as a Boolean locale change flag.
 */
package app.web.auth

import com.daldazo.ui.web.WebViewFragment
import com.daldazo.ui.web.WebViewModel

class WebViewModelCallback(
    private val model: WebViewModel,
    private val fragment: WebViewFragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The scan result goes back to the fragment through scanResult.
                return (value as String).let { qrCode ->
                    model.handleQrCode(qrCode) { fragment.scanResult(it) }
                    Unit
                }
            }
            else -> {
                // The activity is recreated only if the model calls the given lambda.
                return (value as Boolean).let { notifySystem ->
                    model.onLocaleChanged(notifySystem) { fragment.requireActivity().recreate() }
                    Unit
                }
            }
        }
    }
}
