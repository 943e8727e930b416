package com.daldazo.lorvenia

import android.location.Address
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.storage.stores.TrackingConsentEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.daldazo.service.geocoder.GeocoderImpl
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * More jobs whose requests the stand-in answers from the request and its own data, each from its
 * screen signed in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ServerAnswersJobsTest {

    /**
     * The climate sheet shows the outside temperature that the stand-in's weather knows at the
     * vehicle's parking position (8.5 degrees), under the city that the device's geocoder finds
     * there (Robolectric's geocoder finds nothing unless told, and without an address the
     * vehicle's location stays unknown, GeocoderImpl.kt:32); the sheet's state needs the
     * climatisation capability (scenario `charging locations`, state `climatisation`).
     */
    @Test
    fun climaSheetOutsideTemperature() {
        val activity = SignedIn.standIn().let {
            it.setScenarioState("charging locations", "climatisation")
            SignedIn.launch().also(SignedIn::signIn)
        }
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { locality = "Wolfsburg"; countryCode = "DE"; latitude = 52.4306; longitude = 10.7898 })
        )
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        Jobs.open(tab, VehicleFragmentDirections.toClimaBottomSheet())
        val unit = "Common unit temperature degree celsius"
        Jobs.idleUntil { StartApp.textsOf(Jobs.windows().last()).any { it.endsWith(unit) } }
        val texts = StartApp.textsOf(Jobs.windows().last())
        assertEquals(
            texts.toString(),
            "climaBottomSheetFragment" to listOf("Wolfsburg: 8.5$unit"),
            Jobs.destination(activity, tab.navController) to texts.filter { it.endsWith(unit) },
        )
    }

    /**
     * With the tracking consent on (the backend's `anna_tracking_consent_enabled`), the splash after
     * sign-in loads the stand-in's tracking consent status, which asks for a consent, and leads to
     * the consent; its agree posts the consent to the document's version and goes on to the tabs;
     * the status loaded next holds the consent, agreed, and asks for none.
     */
    @Test
    fun trackingConsentAgreed() {
        FirebaseRemoteConfig.backend["anna_tracking_consent_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val root = Jobs.root(activity)
            Jobs.idleUntil { Jobs.destination(activity, root.navController) == "trackingConsentFragment" }
            val consent = Jobs.destination(activity, root.navController)
            SignedIn.click(activity.window.decorView, "Agree")
            Jobs.idleUntil { Jobs.destination(activity, root.navController) != consent }
            val repository = GlobalContext.get().get<TrackingConsentRepository>()
            runBlocking { repository.getTrackingConsent() }
            assertEquals(
                listOf("trackingConsentFragment", "bottomNavFragment", TrackingConsentEntity("tracking-consent-v1", false, true, "tracking-consent-1")),
                listOf(consent, Jobs.destination(activity, root.navController), runBlocking { repository.trackingConsentFlow.first() }),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
