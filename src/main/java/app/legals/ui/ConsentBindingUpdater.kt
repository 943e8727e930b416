/*
 * Pushes one value into a consent screen binding, with selector choosing which view it changes:
 * the legal notice's visibility, whether continue is enabled, the country button's label, or the
 * swap between country group and progress indicator. Values arrive untyped and are cast per
 * branch, so a wrong type throws.
 */
package app.legals.ui

import android.view.View
import com.daldazo.ui.legals.consents.SelectedConsentState
import com.daldazo.ui.legals.databinding.FragmentConsentBinding

class ConsentBindingUpdater(
    val binding: FragmentConsentBinding,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val notice = p1 as String?
                binding.legalNotice.visibility = if (notice == null) View.GONE else View.VISIBLE
            }

            1 -> {
                binding.ctaContinue.isEnabled = (p1 as Boolean)
            }

            2 -> {
                val state = p1 as SelectedConsentState
                binding.ctaCountries.text = state.localeItem.countryName
            }

            else -> {
                // Any selector besides 0 to 2 lands here, negative ones included.
                val loading = p1 as Boolean
                binding.countryViewGroup.visibility = if (!loading) View.VISIBLE else View.GONE
                binding.progressCircular.visibility = if (!loading) View.GONE else View.VISIBLE
            }
        }
        return Unit
    }
}
