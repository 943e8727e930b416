package com.daldazo.lorvenia

import androidx.core.content.pm.ShortcutManagerCompat
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.GarageRepository
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The daemons that the daemons map starts beside the vehicle daemons, each from the start signed
 * in: the launcher shortcuts' update and the smart cards' calculation.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ShortcutsAndSmartCardsDaemonsJobsTest {

    /**
     * With the stand-in's vehicle able to climatise (scenario `charging locations`, state
     * `climatisation`), the shortcuts daemon publishes the climate control and charging shortcuts;
     * the status refreshed without that capability (the climate status is no air conditioning any
     * more) takes the climate one away.
     */
    @Test
    fun shortcutsFollowTheVehicleStatus() {
        SignedIn.standIn()
        val activity = SignedIn.launch()
        val wireMock = GlobalContext.get().get<WireMockRepository>()
        runBlocking { wireMock.setScenarioState("charging locations", "climatisation") }.getOrThrow()
        SignedIn.signIn(activity)
        SignedIn.awaitVehicle(activity)
        val shortcuts = { ShortcutManagerCompat.getDynamicShortcuts(activity).map { it.id }.toSet() }
        val climate = AppShortcuts.ClimateControl.value
        val charging = AppShortcuts.StartStopCharging.value
        Jobs.idleUntil { shortcuts().containsAll(listOf(climate, charging)) }
        val published = shortcuts()
        runBlocking { wireMock.setScenarioState("charging locations", "Started") }.getOrThrow()
        // The status client answers a status request from its cache within the max poll rate (30 s
        // of the wall clock) of the last one it sent.
        val last = SignedIn.server!!.findAll(getRequestedFor(urlPathMatching(".*/selectivestatus"))).maxOf { it.loggedDate.time }
        Thread.sleep(maxOf(0, last + 30_500 - System.currentTimeMillis()))
        runBlocking { GlobalContext.get().get<SelectedVehicleRepository>().refreshStatus(listOf(SelectiveStatusJob.UserCapabilities)) }
        Jobs.idleUntil { climate !in shortcuts() }
        assertEquals(setOf(climate, charging) to setOf(charging), published to shortcuts())
    }

    /**
     * Once the garage holds the stand-in's vehicle, the smart cards daemon has the cards
     * calculated for it (the stand-in's calculation: its battery warm-up card), which the vehicle
     * tab loads when it shows again; a change of the garage (the stand-in's vehicle now shared with
     * the user, scenario `vehicle user`, state `secondary user`) has them calculated anew.
     */
    @Test
    fun smartCardsAreCalculatedForTheGarage() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val calculations = {
            SignedIn.server!!.findAll(postRequestedFor(urlPathEqualTo("/card/v1/cards/calculate"))).map { it.bodyAsString }
                .filter { "WVWZZZE1ZSTANDIN1" in it }
        }
        Jobs.idleUntil { calculations().isNotEmpty() }
        Jobs.tab(activity, NavR.id.profile_tab_navigation)
        Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val card = "Card warmupbattery text"
        val shown = { StartApp.textsOf(activity.window.decorView).any { it.startsWith(card) } }
        Jobs.idleUntil(shown)
        val cardShown = shown()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("vehicle user", "secondary user") }.getOrThrow()
        runBlocking { GlobalContext.get().get<GarageRepository>().refreshGarage() }
        Jobs.idleUntil { calculations().any { "SECONDARY_USER" in it } }
        val roles = calculations().map { it.substringAfter("\"role\":\"").substringBefore('"') }.toSet()
        assertEquals(true to setOf("PRIMARY_USER", "SECONDARY_USER"), cardShown to roles)
    }
}
