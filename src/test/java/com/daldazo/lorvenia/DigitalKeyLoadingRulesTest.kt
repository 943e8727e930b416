package com.daldazo.lorvenia

import app.loading.LoadingStateCombiner
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatus
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatusStep
import com.daldazo.lorvenia.plugin.Vehicle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Where the digital key's loading screen goes once the plugin's states are in (the combiner its
 * view model hands them to): the message screen when not logged in, nothing until the
 * identification state arrives, then the overview or the device check.
 */
class DigitalKeyLoadingRulesTest {

    private val key = MobileKeyElement(1, "WVWZZZE1ZSTANDIN1", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    private val eligible = DeviceState(eligibilityState = EligibilityState.ELIGIBLE)
    private fun identified(step: TelvaTiaStatusStep) = AsyncResult.idle<TelvaTiaStatus?>(TelvaTiaStatus(step, true))

    private fun route(
        combiner: LoadingStateCombiner,
        device: DeviceState = eligible,
        keys: List<MobileKeyElement> = emptyList(),
        loggedIn: Boolean = true,
        identification: AsyncResult<TelvaTiaStatus?> = identified(TelvaTiaStatusStep.Completed),
    ) = runBlocking { combiner(device, AsyncResult.idle(UserView(keys)), AsyncResult.idle(loggedIn), identification) }?.direction?.actionId

    @Test
    fun loadingRoutesOnLoginIdentificationAndEligibility() {
        val primary = LoadingStateCombiner(true, null, true)
        assertEquals(R.id.action_loading_to_message, route(primary, loggedIn = false))
        assertEquals(null, route(primary, identification = AsyncResult.idle(null)))
        assertEquals(R.id.action_loading_to_overview, route(primary))
        // An error ends the wait too; the services are then not identified.
        assertEquals(R.id.action_loading_to_device_check, route(primary, identification = AsyncResult.error(null)))
        assertEquals(R.id.action_loading_to_device_check, route(primary, device = DeviceState()))
        assertEquals(R.id.action_loading_to_device_check, route(LoadingStateCombiner(false, null, false)))
        // With keys, a running check or a pending identification goes to the overview whatever the device.
        assertEquals(R.id.action_loading_to_overview, route(primary, DeviceState(eCheckInProgress = true), listOf(key)))
        assertEquals(R.id.action_loading_to_overview, route(primary, DeviceState(), listOf(key), identification = identified(TelvaTiaStatusStep.ReviewPending)))
        val stillLocked = LoadingStateCombiner(true, Vehicle.VehicleCapability("evreZa", listOf(3003), false), true)
        assertEquals(R.id.action_loading_to_overview, route(stillLocked, DeviceState(), listOf(key)))
        assertEquals(R.id.action_loading_to_device_check, route(stillLocked, DeviceState()))
    }
}
