package com.daldazo.lorvenia

import android.app.Activity
import android.location.Address
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.legal.HeadlessConsentInformation
import veltenor.charging.evrovex.sdk.volkswagen.R as SdkR

/**
 * The charging SDK's actions, each pressed on its screen as the charging menu opens it from the
 * signed-in start; the stand-in answers each as the server does, and what the screen loads next
 * shows the answer.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ChargingActionsJobsTest {

    private lateinit var activity: Activity

    /** Opens the charging screen of [type] from the vehicle tab and waits until it shows [shown]. */
    private fun open(type: ChargingItemType, shown: String): Fragment =
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toCharging(type)).also { show(it, shown) }

    /** Waits until [screen] shows [shown], scrolling its list down to it where it lies below the screen's end. */
    private fun show(screen: Fragment, shown: String) {
        Jobs.idleUntil { shown in Jobs.texts(screen) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        for (i in 1..5) {
            if (shown in Jobs.texts(screen)) break
            val list = roots(screen.requireView()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { range -> range.value() < range.maxValue() } == true } ?: break
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height.toFloat())
            StartApp.idle()
        }
        assertTrue(Jobs.texts(screen).toString(), shown in Jobs.texts(screen))
    }

    private fun text(id: Int) = activity.getString(id)

    private fun posted(path: String, jsonPath: String) =
        SignedIn.server!!.findAll(postRequestedFor(urlPathEqualTo(path)).withRequestBody(matchingJsonPath(jsonPath))).size

    /**
     * The plan overview offers to stop the auto renewal of the stand-in's plan; pressed, the
     * stand-in cancels it, and its answer no longer offers it: the button stays, disabled, with its
     * disabled label, and pressed again sends nothing, as on the overview loaded anew.
     */
    @Test
    fun cancelAutoRenewal() {
        activity = SignedIn.start()
        val stop = text(SdkR.string.multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button)
        val stopped = text(SdkR.string.multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button_disabled)
        val cancel = postRequestedFor(urlPathEqualTo("/mock/subscriptions/edit/cancel_auto_renewal"))
        val screen = open(ChargingItemType.PlanOverview, stop)
        SignedIn.click(screen.requireView(), "auto_renewal_cta")
        Jobs.idleUntil { SignedIn.server!!.findAll(cancel).isNotEmpty() && disabled(screen.requireView(), "auto_renewal_cta") }
        show(screen, stopped)
        SignedIn.click(screen.requireView(), "auto_renewal_cta")
        StartApp.idle()
        SignedIn.click(open(ChargingItemType.PlanOverview, stopped).requireView(), "auto_renewal_cta")
        StartApp.idle()
        assertEquals(1, SignedIn.server!!.findAll(cancel).size)
    }

    /**
     * The plan overview's upgrade or follow-up header (the stand-in's plan offers one) opens the
     * tariff selection, which the stand-in's upgrade init fills with its tariff L (0,39 €/kWh);
     * selected, its confirmation (a display tall enough for the list's terms checkbox) with
     * "activate now" and the terms ticked completes the upgrade, and the plan overview loaded
     * anew (the stand-in's plan now tariff L, scenario `subscription`, state `upgraded`) no
     * longer offers one.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun upgradeOrFollowUp() {
        activity = SignedIn.start()
        val upgrade = text(SdkR.string.multi_volkswagen_planManagement_planDetails_upgrade_button)
        val screen = open(ChargingItemType.PlanOverview, upgrade)
        SignedIn.click(screen.requireView(), "upgrade_follow_up_cta")
        show(screen, "0,39 €/kWh")
        assertEquals(1, SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo("/mock/subscriptions/edit/upgrade_or_follow_up/init"))).size)
        SignedIn.click(screen.requireView(), "tariff_button")
        show(screen, "**** 4242")
        switch(screen.requireView(), "review_order_activate_now")
        switch(screen.requireView(), "review_order_terms_checkbox")
        StartApp.idle()
        SignedIn.click(screen.requireView(), "review_order_cta")
        show(screen, text(SdkR.string.multi_volkswagen_planManagement_upgradePlan_success_viewPlan_button))
        assertEquals(1, posted("/mock/subscriptions/edit/upgrade_or_follow_up/complete", "$[?(@.action == 'UPGRADE')]"))
        val plan = open(ChargingItemType.PlanOverview, text(SdkR.string.multi_volkswagen_planManagement_planDetails_activePlan_cancel_button))
        assertTrue(Jobs.texts(plan).toString(), upgrade !in Jobs.texts(plan))
    }

    /**
     * The credit entry's coupons overview redeems a typed code: a code the stand-in refuses shows
     * its error at the field; the stand-in's STANDIN2 is redeemed, and the overview shows it among
     * the active coupons with the credit grown by it.
     */
    @Test
    fun redeemCoupon() {
        activity = SignedIn.start()
        val screen = open(ChargingItemType.ChargingCredit, "15,00 €")
        SignedIn.type(screen.requireView(), "UNKNOWN1")
        SignedIn.click(screen.requireView(), "redeem_cta")
        show(screen, "The code UNKNOWN1 can't be redeemed")
        SignedIn.type(screen.requireView(), "STANDIN2")
        SignedIn.click(screen.requireView(), "redeem_cta")
        show(screen, "25,00 €")
        assertTrue(Jobs.texts(screen).toString(), "10,00 €" in Jobs.texts(screen) && "The code UNKNOWN1 can't be redeemed" !in Jobs.texts(screen))
    }

    /**
     * With the stand-in's card added (scenario `charging cards`, state `card added`), the charging
     * cards' overview offers to order a new card; the order's delivery address is posted, and the
     * overview opened again lists the ordered card beside the first.
     */
    @Test
    fun orderChargingCard() {
        activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging cards", "card added") }.getOrThrow()
        val order = text(SdkR.string.multi_volkswagen_chargingCardsWallet_orderNewZendaVo_Button)
        val screen = open(ChargingItemType.ChargingCards, order)
        SignedIn.click(screen.requireView(), "charging_card_overview_order_new_cta")
        show(screen, "Germany")
        listOf(0 to "Erika", 1 to "Mustermann", 2 to "Gartenweg", 4 to "38440", 5 to "Wolfsburg", 6 to "Niedersachsen")
            .forEach { (field, value) -> SignedIn.type(screen.requireView(), value, field) }
        Jobs.idleUntil { "Niedersachsen" in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), "orderZendaVo_address_cta")
        Jobs.idleUntil { "Germany" !in Jobs.texts(screen) }
        assertEquals(1, posted("/mock/charging_cards/order/complete", "$.address[?(@.city == 'Wolfsburg')]"))
        open(ChargingItemType.ChargingCards, "DE-STANDIN1-0002-7")
    }

    /**
     * The wallbox's access rights switched on (the stand-in's wallbox then asks each charge to be
     * authorized) and saved; back on its details, which poll the wallbox, the authorize button
     * starts charging at the stand-in, the details show the session, and the stop button ends it,
     * after which the wallbox waits for authorization again.
     */
    @Test
    fun homeChargingStartStop() {
        activity = SignedIn.start()
        val screen = open(ChargingItemType.Privorio, "Stand-in wallbox")
        val accessRights = text(SdkR.string.multi_volkswagen_telveRio_menu_accessRights_headline)
        val authorize = text(SdkR.string.multi_volkswagen_activeCharging_authorizeCharging_button)
        val stop = text(SdkR.string.multi_volkswagen_activeCharging_stopCharging_button)
        SignedIn.click(screen.requireView(), "privorio_go_to_detail")
        show(screen, text(SdkR.string.multi_volkswagen_activeCharging_privorioPage_settings_button))
        SignedIn.click(screen.requireView(), "privorio_go_settings")
        show(screen, accessRights)
        SignedIn.click(screen.requireView(), accessRights)
        show(screen, text(SdkR.string.multi_volkswagen_telveRio_accessRights_label))
        switch(screen.requireView(), "privorio_change_auth_mode_switch")
        StartApp.idle()
        SignedIn.click(screen.requireView(), "privorio_change_auth_mode_save_cta")
        show(screen, text(SdkR.string.multi_volkswagen_telveRio_accessRights_success))
        repeat(2) { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); StartApp.idle() }
        show(screen, authorize)
        assertTrue(Jobs.texts(screen).toString(), "Waiting for authorization" in Jobs.texts(screen))
        SignedIn.click(screen.requireView(), "privorio_authorize_charging_button")
        show(screen, stop)
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).containsAll(listOf("Charging", "2,2 kWh")))
        SignedIn.click(screen.requireView(), "privorio_authorize_charging_button")
        show(screen, authorize)
        assertEquals(listOf(1, 1), listOf(posted("/mock/charging_stations/start", "$.stationId"), posted("/mock/charging_stations/stop", "$.sessionId")))
    }

    /**
     * On the map, the stand-in's charging park's sheet lists its charging point DE*SIE*E0001*1, whose
     * remote start (the sheet's ElmeRexHandler, MapViewModel.navigateToChargingPoi) opens the remote
     * authorization with its price; its start starts charging at the stand-in, and the session that
     * the stand-in then lists leads to the remote stop, whose stop ends it: the sessions list none and
     * the remote start offers charging again.
     */
    @Test
    fun publicChargingStartAndStop() {
        activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { thoroughfare = "Berliner Ring"; subThoroughfare = "2"; postalCode = "38440"; locality = "Wolfsburg" })
        )
        val map = FragmentMapBinding.bind(Jobs.tab(activity, NavR.id.map_tab_navigation).childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        Jobs.idleUntil { googleMap.markers.any { it.title == "Stand-in ID.3" } }
        map.mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { googleMap.markers.size >= 3 }
        val park = googleMap.elements.single { it.options is MarkerOptions && it.values["Position"] == LatLng(52.4250, 10.7870) }.proxy!!
        googleMap.fire("OnMarkerClickListener", park)
        Jobs.idleUntil { "DE*SIE*E0001*1" in Jobs.texts(map.mapBottomSheet.chargingDetails) }
        SignedIn.click(map.mapBottomSheet.chargingDetails, "cpoi_details_charging_point_cta")
        StartApp.idle()
        val screen = Jobs.root(activity).childFragmentManager.fragments.last()
        val start = text(SdkR.string.multi_volkswagen_remoteStart_startCharging_button)
        show(screen, start)
        assertTrue(Jobs.texts(screen).toString(), "0,59 €/kWh" in Jobs.texts(screen))
        SignedIn.click(screen.requireView(), "remotestart_authorization_cta")
        Jobs.idleUntil { posted("/mock/remote_authorization/start", "$[?(@.lanbeFen == 'DE*SIE*E0001*1')]") > 0 }
        assertEquals(1, posted("/mock/remote_authorization/start", "$[?(@.lanbeFen == 'DE*SIE*E0001*1')]"))
        val stop = text(SdkR.string.multi_volkswagen_remoteStart_activeChargingSession_stopCharging_button)
        show(screen, text(SdkR.string.multi_volkswagen_remoteStart_activeChargingSession_sessionStarted_label))
        SignedIn.click(screen.requireView(), "remotestop_authorization_cta")
        val confirm = text(SdkR.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_title)
        Jobs.idleUntil { confirm in StartApp.textsOf(Jobs.windows().last()) }
        SignedIn.click(Jobs.windows().last(), stop)
        show(screen, start)
        assertEquals(1, posted("/mock/headless/chargingSessions/stop", "$[?(@.lanbeFen == 'DE*SIE*E0001*1')]"))
    }

    /**
     * With the stand-in's consent header asking for a consent from the start (scenario `charging
     * consent`, state `consent required`), the charging menu opens the consents form, which shows the
     * open charging terms; agreed to, the complete reaches the stand-in, and the legal documents
     * fetched anew (the form's refresh) bring the header asking for none; the form's back then
     * leaves the app on the charging menu.
     */
    @Test
    fun chargingConsent() {
        SignedIn.standIn().setScenarioState("charging consent", "consent required")
        activity = SignedIn.launch().also(SignedIn::signIn)
        val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        Jobs.open(host, VehicleFragmentDirections.toChargingMenu())
        Jobs.idleUntil { Jobs.destination(activity, host.navController) == "chargingFragment" }
        val screen = host.childFragmentManager.fragments.last()
        show(screen, "Please agree to the new Charging terms.")
        val consent = GlobalContext.get().get<EvroVexSdk>().legalRepository.userConsent
        fun status() = (consent.value as? AsyncResponse.Idle)?.result?.getOrNull()?.consentStatus
        assertEquals(HeadlessConsentInformation.ConsentStatus.RequiredImmediately, status())
        SignedIn.click(screen.requireView(), "consents_cta_agree")
        Jobs.idleUntil { status() == HeadlessConsentInformation.ConsentStatus.NotRequired }
        assertEquals(1, posted("/mock/consent/complete", "$.consents[?(@.decision == 'agree')]"))
        assertEquals(1, SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo("/mock/headless/legal/documents"))).size)
        assertEquals(HeadlessConsentInformation.ConsentStatus.NotRequired, status())
        Jobs.idleUntil { Jobs.destination(activity, host.navController) == "chargingMenuFragment" }
        assertEquals("bottomNavFragment" to "chargingMenuFragment", Jobs.destination(activity, Jobs.root(activity).navController) to Jobs.destination(activity, host.navController))
    }

    /** Clicks the switch within the node tagged [tag] on [view]. */
    private fun switch(view: View, tag: String) {
        fun tagged(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::tagged)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
        val node = roots(view).firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No \"$tag\" on the screen")
        (clickable(node) ?: error("\"$tag\" holds no switch")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the node tagged [tag] on [view], or a node within or around it, is disabled. */
    private fun disabled(view: View, tag: String): Boolean {
        fun tagged(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::tagged)
        fun within(node: SemanticsNode): Boolean = SemanticsProperties.Disabled in node.config || node.children.any(::within)
        val node = roots(view).firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        return within(node) || generateSequence(node.parent) { it.parent }.any { SemanticsProperties.Disabled in it.config }
    }

    private fun roots(view: View): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        return roots
    }
}
