/*
 * Registers with Koin how BottomNavViewModel is built: the tab comes from a BottomNavigationHolder
 * passed at resolution time, and get() resolves each other argument from the graph.
 */
package com.daldazo.ui.bottomnav

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val bottomNavModule = module {
    // The holder must be supplied through parametersOf when the view model is requested; get()
    // fails at resolution if a type has no definition.
    viewModel { (args: BottomNavigationHolder) ->
        BottomNavViewModel(
            bottomTab = args.bottomTab,
            loadCurrentVehicleUseCase = get(),
            invitationsPendingUseCase = get(),
            requestPushNotificationTokenUseCase = get(),
            urlLoader = get(),
            displayGDCMissingAlertUseCase = get(),
            speaks = get(),
            issuePreferences = get(),
            horn = get(),
            userProfileUseCase = get(),
            remoteConfig = get(),
            bottomNavigationTracker = get(),
            appRatingTracker = get(),
            appRatingAnswerUseCase = get(),
            onboarding = get(),
            vehicleRecallStatusStore = get(),
            logger = get(),
            deviceInfo = get(),
            ership = get(),
            navigator = get()
        )
    }
}
