package technology.veltenor.appointmentbooking.base.di.modules

import app.charging3.DispatchingFunction1
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module contains all relevant UseCases of the App; the definitions are those of
 * [DispatchingFunction1] 19.
 */
internal val appointmentBookingUseCaseModule: Module = module { DispatchingFunction1(19).invoke(this) }
