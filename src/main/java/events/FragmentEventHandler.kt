package events

import com.daldazo.common.translations.R
import com.daldazo.ui.legals.consents.ConsentFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The error-message observer ([kind] 14) ConsentFragment hands its view model's errorMessage: the
 * message stays on screen in a snackbar until closed, as NewConsentFragment shows its errors.
 */
class FragmentEventHandler(
    private val fragment: ConsentFragment,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(message: String) {
        val snackbar = fragment.snackbar
        snackbar.show(
            Snackbar.make(fragment.requireView(), message, BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(R.string.common_button_close) { snackbar.dismiss() }
        )
    }
}
