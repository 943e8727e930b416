/*
 * Declares a Koin module that provides one shared AppointmentMapper and a view model definition
 * taken from DefinitionDispatcher 18.
 */
package com.daldazo.cat.acf.appointment.booking.di

import app.definitions.DefinitionDispatcher
import com.daldazo.cat.acf.appointment.booking.ui.mapper.AppointmentMapper
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

/** As app/ui/functions/SwitchFunction 3 builds it: the mapper and the booking screen's view model. */
@JvmField
@Suppress("UNCHECKED_CAST")
val catAppointmentBookingModule = module {
    // A Koin single, so every consumer in the container gets the same mapper; get() resolves its
    // StringProvider.
    single<AppointmentMapper>() {
        AppointmentMapper(get())
    }
    // factory yields a new AppointmentBookingViewModel on each resolution.
    factory(definition = DefinitionDispatcher(18) as Definition<AppointmentBookingViewModel>)
}
