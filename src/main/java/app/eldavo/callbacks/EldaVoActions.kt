/*
 * Turns one untyped callback into a view model call, with the fixed kind choosing among digits
 * entered, forgot-link tap, and error dismissal.
 */
package app.eldavo.callbacks

import android.text.style.URLSpan
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel

internal class EldaVoActions(
    private val model: EldaVoViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> model.onDigitsEntered(value as String)
            // A null span is ignored; otherwise only its url reaches the view model.
            1 -> (value as URLSpan?)?.let { model.onForgotEldaVoPressed(it.url) }
            else -> { value as AlertAction.Result; model.onErrorClosed() }
        }
    }
}
