/*
 * Registers one Locale singleton, built lazily from the given language tag and looked up by type.
 */
package technology.veltenor.appointmentbooking.base.di.modules

import java.util.Locale
import org.koin.core.module.Module
import org.koin.dsl.module

fun createAppointmentBookingLocaleModule(languageTag: String): Module {
    return module {
        single<Locale> {
            Locale.forLanguageTag(languageTag)
        }
    }
}
