package com.daldazo.lorvenia

import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentRequiredUseCase
import com.daldazo.lib.ui.AccountContext
import com.daldazo.ui.splash.SplashViewModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The launcher reaches the splash destination and runs its view model. The Koin definition that
 * the app registers for SplashViewModel (branch 22 of app/compose/screens6/SwitchFunction.kt) is
 * not in the build yet, so the test defines it, with a sign-in state that has not been read yet:
 * the splash then stays on its loading screen.
 */
@RunWith(HostRunner::class)
class StartTest {

    @Test
    fun launcherReachesSplash() {
        var remoteConfigFetched = false
        val consents = object : TrackingConsentRepository {
            override val trackingConsentFlow = emptyFlow<Nothing>()
            override suspend fun setTrackingConsent(isConsented: Boolean) = Result.success(Unit)
            override suspend fun getTrackingConsent() = Result.success(Unit)
        }
        loadKoinModules(module {
            factory { params ->
                SplashViewModel(
                    params.get(),
                    { flow { awaitCancellation() } },
                    { emptyFlow() },
                    { Result.success(Unit) },
                    { emptySet() },
                    { emptyFlow() },
                    { remoteConfigFetched = true },
                    {},
                    { Result.success(Unit) },
                    {},
                    {},
                    { AccountContext.Empty },
                    GetTrackingConsentUseCase(consents),
                    { false },
                    IsTrackingConsentRequiredUseCase(consents),
                )
            }
        })
        val activity = StartApp.launch(null)
        assertEquals("splashFragment", StartApp.destinationOf(activity))
        assertTrue(remoteConfigFetched)
    }
}
