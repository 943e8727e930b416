package com.daldazo.lorvenia

import android.location.Address
import android.view.View
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.map.R as MapR
import com.daldazo.domain.map.MapViewKind
import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentFragment
import com.daldazo.ui.legals.links.LegalTextLinksFragment
import com.daldazo.ui.legals.links.LinksBottomSheetDialog
import androidx.fragment.app.FragmentActivity
import com.daldazo.ui.profile.contact.ContactFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The tabs of the bottom navigation, each selected from the start signed in as a tap selects it,
 * showing its screen with the stand-in's data, and its first action.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class TabsJobsTest {

    @Test
    fun profileTab() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        // The charging entry comes once the charging SDK has the stand-in's market configuration.
        Jobs.idleUntil { "Common charging" in Jobs.texts(profile) }
        assertEquals(
            "profileFragment" to listOf("Alex", "Profile screen profile sharing", "Common charging", "Common contact and feedback", "Common roadside assistance", "Common settings", "3.48.2"),
            Jobs.destination(activity, host.navController) to Jobs.texts(profile),
        )
        // The legal links under the entries show the app's open source page once their view state comes.
        val legal = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LegalTextLinksFragment>().last()
        Jobs.idleUntil { "Legal button opensource" in Jobs.texts(legal) }
        assertTrue("Legal button opensource" in Jobs.texts(legal))
        // The user's entry opens the profile's details with the stand-in's user.
        SignedIn.click(profile.requireView(), "Alex")
        StartApp.idle()
        assertEquals(
            "profileDetailsFragment" to listOf(
                "Profile screen button logout", "Profile screen footnote vw id portal lorvenia://account/manage lorvenia://account/manage/delete",
                "driver@standin.example", "Alex", "Driver", "Alex",
            ),
            Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }

    @Test
    fun mapTab() {
        val activity = SignedIn.startOnDisplay()
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        // With the consent banner off, consent counts as given: the map shows in place of the
        // banner, ready, of the view type the view model holds (normal); the sheet stays hidden
        // while nothing is selected, its header at its start.
        assertEquals(
            listOf("mapFragment", View.VISIBLE, View.GONE, GoogleMap.MAP_TYPE_NORMAL, BottomSheetBehavior.STATE_HIDDEN, MapR.id.transition_map_header_start),
            listOf(
                Jobs.destination(activity, host.navController),
                map.mapViewContainer.visibility,
                map.mapGoogleBanner.googleBannerView.visibility,
                googleMap.values["MapType"],
                BottomSheetBehavior.from(map.mapBottomSheet.root).state,
                map.mapBottomSheet.mapBottomSheetHeader.mapBottomSheetHeader.currentState,
            ),
        )
    }

    /**
     * With the backend's Google Maps consent banner on and no consent given, the map tab shows the
     * consent in the banner in place of the map; agreeing shows the map.
     */
    @Test
    fun mapGoogleMapsConsent() {
        FirebaseRemoteConfig.backend["anna_google_maps_consent_banner"] = """{"defaultValue":true}"""
        try {
            val activity = SignedIn.startOnDisplay()
            val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
            val mapScreen = host.childFragmentManager.fragments.last()
            val map = FragmentMapBinding.bind(mapScreen.requireView())
            val consent = mapScreen.childFragmentManager.fragments.filterIsInstance<GoogleMapsConsentFragment>().single()
            Jobs.idleUntil { Jobs.texts(consent.requireView()).isNotEmpty() }
            assertEquals(
                listOf(View.GONE, View.VISIBLE, listOf("Don't show again", "The map in this app is provided by Google Maps. Please agree to the use of Google Maps to see the map.", "Common button agree")),
                listOf(map.mapViewContainer.visibility, map.mapGoogleBanner.googleBannerView.visibility, Jobs.texts(consent.requireView())),
            )
            SignedIn.click(consent.requireView(), "Common button agree")
            Jobs.idleUntil { map.mapViewContainer.visibility == View.VISIBLE }
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(map.mapViewContainer.visibility, map.mapGoogleBanner.googleBannerView.visibility))
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The map opens on the market's area and, its camera at rest, shows the vehicle's pin where the
     * stand-in parks it; a tap on the pin selects it and its sheet peeks with the parking position.
     */
    @Test
    fun mapVehicle() {
        val activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        // The device's geocoder names the parking position's street.
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { thoroughfare = "Berliner Ring"; subThoroughfare = "2"; postalCode = "38440"; locality = "Wolfsburg" })
        )
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        Jobs.idleUntil { googleMap.markers.any { it.title == "Stand-in ID.3" } }
        val pin = googleMap.markers.map { it.title to it.position }
        googleMap.fire("OnMarkerClickListener", googleMap.marker("Stand-in ID.3"))
        StartApp.idle()
        // The parking time is shown in the device's time zone.
        val sheet = Jobs.texts(map.mapBottomSheet.mapBottomSheetHeader.root).map { if (it.startsWith("Parked ")) "Parked" else it }
        assertEquals(
            listOf(
                listOf("Stand-in ID.3" to LatLng(52.4306, 10.7898)), BottomSheetBehavior.STATE_COLLAPSED,
                // The sheet's buttons, laid out since their list has its layout manager: one without text, and open in maps.
                listOf("Berliner Ring 2", "Wolfsburg", "-", "", "Carfinder sendlocation google android", "Parked", "Screen carfinder parkingposition", "38440"),
            ),
            listOf(pin, BottomSheetBehavior.from(map.mapBottomSheet.root).state, sheet),
        )
    }

    /** The map's filter button opens the POI filters (charging stations by default). */
    @Test
    fun mapFilter() {
        val activity = SignedIn.startOnDisplay()
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        map.mapOverlay.fabFilter.performClick()
        StartApp.idle()
        assertEquals(
            "mapFilterFragment" to listOf(
                "Filter page screen header", "Filter page charging power title", "Filter page setting connector type 2", "Filter page setting connector ccs",
                "Filter page setting authentication rfid card", "Common plug and charge", "Filter page setting authentication app",
                "Filter page setting authentication no authentication", "Filter page setting more filters we charge",
                "Filter page map combustion more filters option selectedpartners", "Filter page setting more filters ionity",
                "Filter page setting more filters free of charge", "Filter page setting more filters now available",
                "Filter page map combustion more filters option only preferred", "Filter page info filter settings", "Filter page view number results button",
                "Filter page textlink reset",
            ),
            Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
        // Its legal text opens the root graph's legal text links activity, whose sheet lists the
        // link sections for the profile's legal settings, with the stand-in's imprint.
        SignedIn.click(host.childFragmentManager.fragments.last().requireView(), "Filter page info filter settings")
        StartApp.idle()
        val links = Jobs.started(activity) as FragmentActivity
        val sheet = links.supportFragmentManager.fragments.filterIsInstance<LinksBottomSheetDialog>().single()
        // The sheet's window is added before the activity's, so its texts are read from it.
        assertEquals(
            listOf("Legal headline volkswagen ag", "Legal title lorvenia id", "Legal button imprint", "|", "Legal button opensource", "|", "Legal title lorvenia", "Legal headline lorvenia start", "Connected vehicle services"),
            Jobs.texts(sheet.requireDialog().window!!.decorView),
        )
    }

    /**
     * The map's view type: the map's type button (wired once the map is ready) opens the
     * view-type screen; the satellite type picked is stored.
     */
    @Test
    fun mapViewType() {
        val activity = SignedIn.startOnDisplay()
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        map.mapOverlay.fabMapViewType.performClick()
        StartApp.idle()
        val screen = host.childFragmentManager.fragments.last()
        val shown = Jobs.destination(activity, host.navController) to Jobs.texts(screen)
        SignedIn.click(screen.requireView(), "Maps options maptype satellite")
        StartApp.idle()
        assertEquals(
            listOf("mapViewTypeFragment" to listOf("Maps options maptype default", "Maps options maptype satellite", "Maps options showtraffic toggle"), MapViewKind.Satellite(false, false)),
            listOf(shown, runBlocking { GlobalContext.get().get<MapViewKindUseCase>().currentMapViewKind.first() }),
        )
    }

    @Test
    fun catNavMapTab() {
        // The backend switches the CAT navigation map tab on, in place of the map tab.
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            assertEquals(
                "catNavMapFragment" to listOf("Maps poi no results title", "Maps poi no results text", "Common refuelling", "Common parking", "Common service areas", "Common dealers", "Common car wash"),
                Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** Contact and feedback's share-feedback Directions open the customer feedback; a description and a phone number sent, the sent state shows. */
    @Test
    fun customerFeedback() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Common contact and feedback" in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), "Common contact and feedback")
        StartApp.idle()
        val feedback = Jobs.open(host, ContactFragmentDirections.toApp2case())
        // Its texts were seen twice in whole-suite runs: wait for them to settle; each is checked once.
        val settled = { Jobs.texts(feedback).filter { it.isNotEmpty() }.let { it.isNotEmpty() && it.size == it.toSet().size } }
        repeat(3) { Jobs.idleUntil(settled) }
        assertEquals(
            "catApp2CaseFragment" to listOf("Volkswagen cat rcc app2case root view title", "Volkswagen cat rcc app2case request type menu label", "Volkswagen cat rcc app2case request type query menu item", "Volkswagen cat rcc app2case affected device menu label", "Volkswagen cat rcc app2case non vehicle related menu item", "", "Volkswagen cat rcc app2case description field label", "Volkswagen cat rcc app2case next button"),
            Jobs.destination(activity, host.navController) to Jobs.texts(feedback).distinct(),
        )
        SignedIn.type(feedback.requireView(), "More colours")
        SignedIn.click(feedback.requireView(), "Volkswagen cat rcc app2case next button")
        Jobs.idleUntil { "Volkswagen cat rcc app2case send report button label" in Jobs.texts(feedback) }
        SignedIn.type(feedback.requireView(), "+49301234567")
        SignedIn.click(feedback.requireView(), "Volkswagen cat rcc app2case send report button label")
        Jobs.idleUntil { Jobs.destination(activity, host.navController) == "contactFragment" }
        // Sent (the stand-in answers 204), the feedback closes and the contact screen shows again.
        assertEquals(
            Triple("contactFragment", listOf(
                "Common contact and feedback", "Screen contact feedback intro text",
                "Screen contact feedback link call customer care", "Screen contact customercare headline",
                "Screen contact customercare generalquestions", "Screen contact customercare questionswecharge",
            ), 1),
            Triple(
                Jobs.destination(activity, host.navController), Jobs.texts(host.childFragmentManager.fragments.last()),
                SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/user/v1/feedback"))).size,
            ),
        )
    }
}
