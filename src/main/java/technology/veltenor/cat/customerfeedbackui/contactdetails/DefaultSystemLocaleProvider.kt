package technology.veltenor.cat.customerfeedbackui.contactdetails

import java.util.Locale

/**
 * The device's current default locale.
 */
class DefaultSystemLocaleProvider : SystemLocaleProvider {
    override fun getSystemLocale(): Locale = Locale.getDefault()
}
