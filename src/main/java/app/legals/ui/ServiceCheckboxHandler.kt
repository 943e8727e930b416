/*
 * Adapts a two-argument callback to one argument for a given checkbox: selector 0 passes the
 * received string with the checkbox, and any other selector passes the checkbox's service with the
 * checked flag.
 */
package app.legals.ui

import com.daldazo.ui.legals.consents.NewConsentItem

class ServiceCheckboxHandler(
    val callback: Function2<Any?, Any?, Any?>,
    val checkbox: NewConsentItem.Checkbox,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (selector == 0) {
            callback.invoke(p1 as String, checkbox)
        } else {
            val checked = p1 as Boolean
            callback.invoke(checkbox.service, checked)
        }
        return Unit
    }
}
