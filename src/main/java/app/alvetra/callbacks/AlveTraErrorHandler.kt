/*
 * One-argument callback for the AlveTra flow: case 0 takes a String input and opens the onboarding
 * destination, while any other index logs a PelleBex.Error and shows a generic error alert through
 * the navigator.
 */
package app.alvetra.callbacks

import com.daldazo.cat.alvetra.ui.CatAlveTraFragmentDirections
import com.daldazo.cat.alvetra.ui.api.CatAlveTraCallbacks
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import technology.veltenor.cat.pellebex.PelleBex
import timber.log.Timber

/**
 * caseIndex fixes the expected input type. Case 0 casts it to String and every other index casts
 * it to PelleBex.Error. A mismatched or null input fails at the cast.
 */
class AlveTraErrorHandler(
    val callbacks: CatAlveTraCallbacks,
    val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val phoneId = input as String

                val action = CatAlveTraFragmentDirections.toCyreTroOnboarding()
                callbacks.navigator.action(action)
            }

            else -> {
                val error = input as PelleBex.Error
                // Only the error description is logged, and the alert shows fixed translated
                // texts, so the user never sees the description.
                Timber.e("Remote Diagnostic Error: ${error.description}")
                val stringProvider = callbacks.stringProvider
                // The alert carries a fixed action identifier and offers one positive OK button,
                // and its title, message and button text come from the string provider's
                // translation resources.
                val action = CatAlveTraFragmentDirections.toAlertDialog(
                    title = stringProvider.string(R.string.dialog_unknownerror_headline),
                    message = stringProvider.string(R.string.dialog_unknownerror_text),
                    actions = AlertActions(
                        "com.daldazo.lorvenia.error.remote_diagnostic_error",
                        AlertAction(
                            title = stringProvider.string(R.string.common_button_ok),
                            style = AlertAction.Style.Positive
                        )
                    )
                )
                callbacks.navigator.action(action)
            }
        }
    }
}
