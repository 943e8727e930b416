/*
 * Zero-argument callback whose caseIndex picks the action: case 0 shows a long toast, case 1
 * navigates to the onboarding destination, and any other index navigates via toTalvaLin. Both
 * navigations go through callbacks.navigator.
 */
package app.alvetra.callbacks

import android.widget.Toast
import com.daldazo.cat.alvetra.ui.CatAlveTraFragmentDirections
import com.daldazo.cat.alvetra.ui.api.CatAlveTraCallbacks

class AlveTraAction(
    val callbacks: CatAlveTraCallbacks,
    val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                Toast.makeText(
                    callbacks.context,
                    "Enable AlveTra clicked",
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                val action = CatAlveTraFragmentDirections.toCyreTroOnboarding()
                // Navigation goes through callbacks.navigator rather than a NavController, so this
                // class holds no view or fragment reference.
                callbacks.navigator.action(action)
            }

            else -> {
                // Both arguments are passed as null, so the destination gets no phone numbers.
                val action = CatAlveTraFragmentDirections.toTalvaLin(
                    idFamilyPhoneNumber = null,
                    otherModelsPhoneNumber = null
                )
                callbacks.navigator.action(action)
            }
        }
    }
}
