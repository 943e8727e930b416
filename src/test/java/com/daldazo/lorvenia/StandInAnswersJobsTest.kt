package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.lorvenia.resources.databinding.VwdLayoutToolbarBinding
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.ui.vehicle.clima.galsatro.AUX_START_TAG
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The jobs whose requests the stand-in answers as the server does, from the request and its own
 * data, each from its screen signed in: what is sent shows in what the screen loads next.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class StandInAnswersJobsTest {

    /**
     * The profile's details: a nickname typed and saved goes to the stand-in, and the tab shows it
     * as the user's name; opened again, the details load the profile anew from the stand-in and
     * show that name.
     */
    @Test
    fun editProfileName() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Alex" in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), "Alex")
        StartApp.idle()
        val details = FragmentProfileDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView())
        details.nickName.editText.setText("Sam")
        StartApp.idle()
        VwdLayoutToolbarBinding.bind(details.toolbar.getChildAt(0)).vwdSaveButton.performClick()
        Jobs.idleUntil { Jobs.destination(activity, host.navController) == "profileFragment" }
        SignedIn.server!!.resetRequests()
        val back = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Sam" in Jobs.texts(back) }
        SignedIn.click(back.requireView(), "Sam")
        StartApp.idle()
        val again = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { SignedIn.server!!.allServeEvents.any { it.request.url == "/user/v2/profile" } }
        StartApp.idle()
        assertEquals(
            "profileDetailsFragment" to listOf("Alex", "Driver", "Sam"),
            Jobs.destination(activity, host.navController) to Jobs.texts(again).takeLast(3),
        )
    }

    /** Signs in with the stand-in's scenario [scenario] in [state] from the start; returns the activity. */
    private fun startIn(scenario: String, state: String) = SignedIn.standIn().let {
        it.setScenarioState(scenario, state)
        SignedIn.launch().also(SignedIn::signIn)
    }

    /**
     * An invitation to share the vehicle (the stand-in's scenario `secondary user invitations`,
     * state `invited`, in which the user is the vehicle's guest user) shows, once the vehicle tab
     * shows again, as a card in the tab's cards row, after the stand-in's smart cards; its sheet's
     * accept answers it at the stand-in (the scenario back in `Started`), and the tab, loading the
     * invitations anew, shows the card no more.
     */
    @Test
    fun acceptInvitation() {
        val activity = startIn("secondary user invitations", "invited")
        SignedIn.awaitVehicle(activity)
        // A guest user is first shown what a guest may do.
        val root = Jobs.root(activity).navController
        Jobs.idleUntil { Jobs.destination(activity, root) == "educateGuestFragment" }
        SignedIn.click(Jobs.windows().last(), "Common button got it")
        StartApp.idle()
        Jobs.tab(activity, NavR.id.profile_tab_navigation)
        Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        Jobs.idleUntil { SignedIn.server!!.findAll(getRequestedFor(urlEqualTo("/user/v1/invitations/received"))).isNotEmpty() }
        val card = "Card secondary user invitation"
        tapCard(activity.window.decorView, card)
        StartApp.idle()
        val sheet = Jobs.destination(activity, root)
        SignedIn.click(Jobs.windows().last(), "Common accept invitation")
        val accept = putRequestedFor(urlEqualTo("/user/v1/invitations/invitation-1/accept"))
        Jobs.idleUntil { SignedIn.server!!.findAll(accept).isNotEmpty() }
        val texts = { StartApp.textsOf(activity.window.decorView) }
        Jobs.idleUntil { texts().none { it.startsWith(card) } }
        assertEquals(
            Triple("secondaryUserInvitationResponse", 1, "bottomNavFragment" to false),
            Triple(sheet, SignedIn.server!!.findAll(accept).size, Jobs.destination(activity, root) to texts().any { it.startsWith(card) }),
        )
    }

    /**
     * Swipes the cards row under [view] on, a row's width a time, until a card whose text starts
     * with [text] is drawn (a row draws only the cards in view), and taps that card (its text
     * alone takes a tap of its own).
     */
    private fun tapCard(view: View, text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val nodes = { roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) } }
        fun SemanticsNode.startsWith(prefix: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(prefix) }
        val row = {
            nodes().firstOrNull { row -> row.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && all(row).any { it.startsWith("Card ") } }
        }
        Jobs.idleUntil { row() != null }
        for (i in 1..5) {
            if (nodes().any { it.startsWith(text) }) break
            row()!!.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(it.size.width.toFloat(), 0f) }
            StartApp.idle()
        }
        var node = nodes().firstOrNull { it.startsWith(text) } ?: error("No \"$text\" in the cards row")
        var card: SemanticsNode? = null
        while (node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) == null) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) card = node
            node = node.parent!!
        }
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * With the trip statistics capability (the stand-in's scenario `trip statistics`), the
     * vehicle tab's driving data item shows the last trip that the stand-in answers (24 km).
     */
    @Test
    fun tripStatisticsItem() {
        val activity = startIn("trip statistics", "enabled")
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val vehicle = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(vehicle).any { it.startsWith("24 ") } }
        assertEquals(
            listOf("Vehiclescreen driving data", "24"),
            Jobs.texts(vehicle).filter { it == "Vehiclescreen driving data" || it.startsWith("24 ") }.map { it.substringBefore(" ").takeIf { n -> n == "24" } ?: it },
        )
    }

    /**
     * The auxiliary heating sheet's start asks for the S-PIN and sends the start with it; returns
     * the S-PIN screen's destination, its texts once answered (the vehicle tab's once it has
     * closed), and the root's destination then.
     */
    private fun startAuxiliaryHeating(spin: String): Triple<String, List<String>, String> {
        val activity = startIn("charging locations", "auxiliary heating")
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        Jobs.open(tab, VehicleFragmentDirections.toGalsaTroBottomSheet())
        SignedIn.click(Jobs.windows().last(), AUX_START_TAG)
        StartApp.idle()
        val root = Jobs.root(activity)
        val pinScreen = Jobs.destination(activity, root.navController)
        val pin = root.childFragmentManager.fragments.last()
        FragmentEldaVoBinding.bind(pin.requireView()).spinInput.onCreateInputConnection(EditorInfo()).commitText(spin, 1)
        Jobs.idleUntil { SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/auxiliaryheating/start"))).isNotEmpty() }
        StartApp.step(1_000)
        StartApp.idle()
        val texts = if (pin.view != null) Jobs.texts(pin) else Jobs.texts(tab.childFragmentManager.fragments.last())
        return Triple(pinScreen, texts, Jobs.destination(activity, root.navController))
    }

    /**
     * With the user's S-PIN the stand-in accepts the start: the S-PIN screen closes and the
     * vehicle tab's climate tile shows the heating activated.
     */
    @Test
    fun startAuxiliaryHeatingWithTheSpin() {
        val (pinScreen, texts, after) = startAuxiliaryHeating("1234")
        assertEquals(Triple("eldaVoFragment", true, false), Triple(pinScreen, "Activated" in texts, after == "eldaVoFragment"))
    }

    /** With a wrong S-PIN the stand-in refuses the start: the S-PIN screen stays, with the tries left. */
    @Test
    fun startAuxiliaryHeatingWithAWrongSpin() {
        val (pinScreen, texts, after) = startAuxiliaryHeating("9999")
        assertEquals(
            Triple("eldaVoFragment", listOf("Spinaccess entry leftattempts hint other 2"), "eldaVoFragment"),
            Triple(pinScreen, texts.filter { it.startsWith("Spinaccess entry leftattempts") }, after),
        )
    }
}
