package technology.veltenor.appointmentbooking.base.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module contains all relevant UseCases of the App.
 */
internal val appointmentBookingUseCaseModule: Module = module {
}
