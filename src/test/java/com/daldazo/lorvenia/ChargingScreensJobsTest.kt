package com.daldazo.lorvenia

import android.app.Activity
import androidx.activity.ComponentActivity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import veltenor.charging.evrovex.sdk.volkswagen.R as SdkR

/**
 * The charging SDK's screens behind the charging menu's entries, each opened from the signed-in
 * start as the menu opens it (the charging destination with the entry's type) and followed by
 * the taps the screens offer; each shows the stand-in's charging-* answers.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ChargingScreensJobsTest {

    private lateinit var activity: Activity

    /** Opens the charging screen of [type] from the vehicle tab (once it shows the vehicle, for flows that need its VIN) and waits until it shows [shown]. */
    private fun open(type: ChargingItemType, shown: String, vehicle: Boolean = false): Fragment {
        activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        if (vehicle) SignedIn.awaitVehicle(activity)
        return Jobs.open(host, VehicleFragmentDirections.toCharging(type)).also { show(it, shown) }
    }

    /** Taps [text] (a text, description or test tag) on [screen] and waits until it shows [shown]. */
    private fun tap(screen: Fragment, text: String, shown: String) {
        SignedIn.click(screen.requireView(), text)
        show(screen, shown)
    }

    private fun show(screen: Fragment, shown: String) {
        Jobs.idleUntil { shown in Jobs.texts(screen) }
        assertTrue(Jobs.texts(screen).toString(), shown in Jobs.texts(screen))
    }

    private fun text(id: Int) = activity.getString(id)

    /** The invoices list the stand-in's invoice with its price. */
    @Test
    fun invoices() {
        val screen = open(ChargingItemType.Invoices, "Invoice March 2026")
        assertTrue(Jobs.texts(screen).toString(), "12,40 €" in Jobs.texts(screen))
    }

    /** The payment details show the stand-in's stored card. */
    @Test
    fun paymentOverview() {
        open(ChargingItemType.PaymentDetails, "**** 4242")
    }

    /**
     * The charging sessions open on the charging history, with its public and home charging tabs and the
     * stand-in's public session, which opens its detail (the charge point and the stand-in's tariff); back
     * on the history, its home charging tab lists the wallbox's session, which opens its detail (end,
     * authentication).
     */
    @Test
    fun chargingHistory() {
        val screen = open(ChargingItemType.ChargingSessions, "Hauptstrasse 1, 38440 Wolfsburg")
        val home = text(SdkR.string.multi_volkswagen_chargingHistory_tabNavigation_homef_caption)
        val list = listOf(SdkR.string.multi_volkswagen_chargingHistory_listView_title, SdkR.string.multi_volkswagen_chargingHistory_tabNavigation_public_caption)
            .map(::text) + listOf(home, "14,30 €", "32,5 kWh")
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).containsAll(list))
        tap(screen, "Hauptstrasse 1, 38440 Wolfsburg", "DE*STA*E0001")
        assertTrue(Jobs.texts(screen).toString(), "Stand-in tariff" in Jobs.texts(screen))
        back(screen, home)
        tap(screen, home, "Stand-in wallbox")
        tap(screen, "Stand-in wallbox", "11.03.2026, 21:10")
        assertTrue(Jobs.texts(screen).toString(), "Stand-in charging card" in Jobs.texts(screen))
    }

    /**
     * Subscribing starts at the tariff selection, which offers the stand-in's tariff with its conditions;
     * the tariff opens its details, which lead on to the billing address in the stand-in's legal country;
     * the address entered, the card delivery (to the billing address) leads to the order review, with the
     * stand-in's stored card.
     */
    @Test
    fun subscribe() {
        val screen = open(ChargingItemType.Subscribe, "0,49 €/kWh")
        assertTrue(Jobs.texts(screen).toString(), "AC charging" in Jobs.texts(screen))
        tap(screen, "tariff_button", "Stand-in tariff M")
        show(screen, text(SdkR.string.multi_volkswagen_planDetails_next_button))
        tap(screen, "tariff_details_button", text(SdkR.string.multi_volkswagen_newContract_billingAddress_next_button))
        show(screen, "Germany")
        listOf(0 to "Erika", 1 to "Mustermann", 2 to "Gartenweg", 4 to "38440", 5 to "Wolfsburg", 6 to "Niedersachsen")
            .forEach { (field, value) -> SignedIn.type(screen.requireView(), value, field) }
        Jobs.idleUntil { "Niedersachsen" in Jobs.texts(screen) }
        tap(screen, "billing_address_cta", text(SdkR.string.multi_volkswagen_newContract_zendaVo_next_button))
        tap(screen, "delivery_address_cta", text(SdkR.string.multi_volkswagen_reviewOrder_headline))
        show(screen, "**** 4242")
    }

    /** The plan overview, once the stand-in's active plan has loaded, offers to cancel it. */
    @Test
    fun subscriptionOverview() {
        open(ChargingItemType.PlanOverview, "Multi volkswagen plan management plan details active plan cancel button")
    }

    /**
     * The wallbox entry lists the stand-in's wallbox, whose details show its state and lead on to its
     * settings; each setting opens from them (back in between): the firmware with the installed version,
     * the location with the stand-in's address, the access rights off as the stand-in's wallbox has them
     * (public charging), and the name, filled in with the stand-in's, where a new name is saved (the
     * stand-in accepts it). Opened again, the list shows the wallbox under its new name; its add icon (its tag is empty) starts the wallbox
     * onboarding: its selection loads the stand-in's supported wallboxes and shows the brand UI the
     * first commit has for it, "Not yet implemented" (VolkswagenFenlerexUi PrivorioSelectionUi2).
     */
    @Test
    fun wallbox() {
        val screen = open(ChargingItemType.Privorio, "Stand-in wallbox")
        tap(screen, "privorio_go_to_detail", text(SdkR.string.multi_volkswagen_activeCharging_privorioPage_settings_button))
        assertTrue(Jobs.texts(screen).toString(), "Ready for charging" in Jobs.texts(screen))
        tap(screen, "privorio_go_settings", text(SdkR.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline))
        setting(screen, SdkR.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline, SdkR.string.multi_volkswagen_telveRio_softwareUpdate_information_copy)
        show(screen, "2.4.1")
        back(screen, text(SdkR.string.multi_volkswagen_telveRio_menu_braveVex_headline))
        setting(screen, SdkR.string.multi_volkswagen_telveRio_menu_braveVex_headline, SdkR.string.multi_volkswagen_telveRio_braveVex_copy)
        show(screen, "Gartenweg 5")
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).containsAll(listOf("Garage", "38440", "Wolfsburg")))
        back(screen, text(SdkR.string.multi_volkswagen_telveRio_menu_accessRights_headline))
        setting(screen, SdkR.string.multi_volkswagen_telveRio_menu_accessRights_headline, SdkR.string.multi_volkswagen_telveRio_accessRights_label)
        show(screen, text(SdkR.string.multi_volkswagen_telveRio_accessRightsPublic_copy))
        back(screen, text(SdkR.string.multi_volkswagen_telveRio_menu_privorioName_headline))
        setting(screen, SdkR.string.multi_volkswagen_telveRio_menu_privorioName_headline, SdkR.string.multi_volkswagen_telveRio_privorioName_copy)
        show(screen, "Stand-in wallbox")
        SignedIn.type(screen.requireView(), "Garage wallbox")
        tap(screen, "privorio_change_name_save_cta", text(SdkR.string.multi_volkswagen_telveRio_privorioName_success))
        val list = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toCharging(ChargingItemType.Privorio))
        show(list, "Garage wallbox")
        toggle(list, "")
        show(list, "Not yet implemented")
        val supported = getRequestedFor(urlPathEqualTo("/mock/charging_stations/supported_configuration"))
        Jobs.idleUntil { SignedIn.server!!.findAll(supported).isNotEmpty() }
        assertTrue(SignedIn.server!!.findAll(supported).isNotEmpty())
    }

    /** Taps the wallbox settings' row [row] and waits until [shown] shows. */
    private fun setting(screen: Fragment, row: Int, shown: Int) = tap(screen, text(row), text(shown))

    /** Goes back (as the device's back does) and waits until [shown] shows again. */
    private fun back(screen: Fragment, shown: String) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        show(screen, shown)
    }

    /**
     * Plug & Charge lists the stand-in vehicle's contracts; switching the new one on opens the setup's
     * requirements, whose button installs it (the stand-in accepts) and shows the activation under way.
     * Opened again from the vehicle tab, switching the installed one off asks to confirm; confirming
     * uninstalls it (the stand-in accepts) and shows the deactivation under way.
     */
    @Test
    fun plugAndCharge() {
        val screen = open(ChargingItemType.LanveZo, "Stand-in Charging contract", vehicle = true)
        toggle(screen, "plug_and_charge_item_0")
        show(screen, text(SdkR.string.multi_volkswagen_plugNCharge_setupRequirements_requirementOne_caption))
        tap(screen, "plug_and_charge_requirements_cta", text(SdkR.string.multi_volkswagen_plugNCharge_activationScreen_copy))
        val again = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toCharging(ChargingItemType.LanveZo))
        show(again, "Stand-in Roaming contract")
        toggle(again, "plug_and_charge_item_1")
        show(again, text(SdkR.string.multi_volkswagen_plugNCharge_deactivationInfo_generic_copy))
        tap(again, "plug_and_charge_confirm_uninstallation_cta", text(SdkR.string.multi_volkswagen_plugNCharge_deactivationScreen_copy))
    }

    /** Toggles the switch (or clicks the button) within the node tagged [tag] on [screen]. */
    private fun toggle(screen: Fragment, tag: String) {
        fun tagged(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::tagged)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
        val root = screen.requireView().let { view ->
            generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().first()
        }
        val node = clickable(tagged(root.semanticsOwner.unmergedRootSemanticsNode) ?: error("No \"$tag\" on the screen")) ?: error("\"$tag\" holds no switch")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
