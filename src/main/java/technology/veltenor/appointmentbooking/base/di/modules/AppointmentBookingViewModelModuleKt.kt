/*
 * Registers one Koin factory for each of seven screen view models, so each view model is built
 * with its dependencies looked up in the Koin graph rather than created by hand. Each typed get
 * call finds a definition by its class, and the arguments are passed by position, so their order
 * must match the constructor. Lookups run only when a view model is first requested, so a missing
 * definition throws at that moment, not when the module is loaded.
 */
package technology.veltenor.appointmentbooking.base.di.modules

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetAvailableServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCapacityUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetFavouriteCyreTroUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetVWDefaultServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.InputFormatUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel

/**
 * Holds only definitions; it has no effect until it is passed to the Koin start-up module list.
 */
val appointmentBookingViewModelModule = module {
    // The viewModel definition ties each created instance to the requesting ViewModelStoreOwner,
    // so configuration changes reuse the same instance.
    viewModel {
        // Also updates config and reads saved navigation state, so the NavHostController and
        // SavedStateHandle definitions must be available here.
        NewRequestViewModel(
            get<NavHostController>(),
            get<AppointmentBookingNewRequestStringsMSL>(),
            get<GetConfigUseCase>(),
            get<CreateAppointmentUseCase>(),
            get<InputFormatUseCase>(),
            get<GetWarningLightsUseCase>(),
            get<GetPredictionsUseCase>(),
            get<GetVWDefaultServicesUseCase>(),
            get<UpdateConfigUseCase>(),
            get<SavedStateHandle>()
        )
    }
    viewModel {
        // Takes GetAvailableServicesUseCase where NewRequestViewModel takes the default-services
        // and config-reading use cases.
        SBONewRequestViewModel(
            get<NavHostController>(),
            get<CreateAppointmentUseCase>(),
            get<InputFormatUseCase>(),
            get<GetWarningLightsUseCase>(),
            get<GetPredictionsUseCase>(),
            get<GetAvailableServicesUseCase>(),
            get<UpdateConfigUseCase>(),
            get<SavedStateHandle>()
        )
    }
    viewModel {
        // Receives ScheduleData from the graph, so whichever ScheduleData the graph defines is the
        // one this screen shows.
        AppointmentScheduleViewModel(
            get<NavHostController>(),
            get<ScheduleData>(),
            get<UpdateCurrentAppointmentUseCase>()
        )
    }
    viewModel {
        // Calendar and Locale come from the graph rather than being built here, so date handling
        // follows whichever instances are defined.
        SBOAppointmentScheduleViewModel(
            get<NavHostController>(),
            get<Calendar>(),
            get<Locale>(),
            get<GetCapacityUseCase>(),
            get<GetCurrentAppointmentUseCase>(),
            get<UpdateCurrentAppointmentUseCase>(),
            get<GetConfigUseCase>()
        )
    }
    viewModel {
        // The untyped get takes its type from the matching constructor parameter.
        SummaryViewModel(
            get<String>(),
            get(),
            get<ScheduleAppointmentUseCase>(),
            get<GetCurrentAppointmentUseCase>(),
        )
    }
    viewModel {
        // Both String arguments are requested by type alone with no qualifier, so the graph cannot
        // tell them apart.
        GardeVanViewModel(
            get<String>(),
            get<String>(),
            get(),
            get<ScheduleAppointmentUseCase>(),
            get<GetCurrentAppointmentUseCase>(),
        )
    }
    viewModel {
        // Uses the same config read and update use cases as NewRequestViewModel.
        ModuleVersionRouterViewModel(
            get<NavHostController>(),
            get<GetConfigUseCase>(),
            get<GetFavouriteCyreTroUseCase>(),
            get<UpdateConfigUseCase>(),
            get<SavedStateHandle>()
        )
    }
}
