/*
 * Forwards a click to the consent view model: selector 0 sends the URL of a tapped link span and
 * ignores a null span, while any other selector sends the chosen locale item.
 */
package app.legals.ui

import android.text.style.URLSpan
import com.daldazo.ui.legals.consents.ConsentViewModel
import com.daldazo.ui.legals.consents.locales.LocaleItem

class ConsentClickHandler(
    val viewModel: ConsentViewModel,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (selector == 0) {
            val span = p1 as URLSpan?
            if (span != null) {
                viewModel.onLinkPressed(span.url)
            }
        } else {
            viewModel.onLocaleSelected(p1 as LocaleItem)
        }
        return Unit
    }
}
