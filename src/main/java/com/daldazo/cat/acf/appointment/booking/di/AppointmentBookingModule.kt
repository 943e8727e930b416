package com.daldazo.cat.acf.appointment.booking.di

import com.daldazo.cat.acf.appointment.booking.ui.mapper.AppointmentMapper
import org.koin.dsl.module

@JvmField
val catAppointmentBookingModule = module {
    // One shared mapper per Koin container; get() must find a StringProvider or resolution fails.
    single<AppointmentMapper>() {
        AppointmentMapper(get())
    }
}
