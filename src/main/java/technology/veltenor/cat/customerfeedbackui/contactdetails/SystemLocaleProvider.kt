/*
 * Abstracts reading the system locale behind a single method.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import java.util.Locale

interface SystemLocaleProvider {
    fun getSystemLocale(): Locale
}
