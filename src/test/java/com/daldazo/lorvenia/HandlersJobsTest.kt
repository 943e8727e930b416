package com.daldazo.lorvenia

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.equalToJson
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import veltenor.charging.evrovex.sdk.volkswagen.R as SdkR

/**
 * Handlers that the first commit gives a job and that its screens reach: the charging cards' add
 * (AddZendaVoViewModel), the map filter's reset, the route summary search sheet's moves
 * (SearchCallback); each reached from the signed-in start as the app opens its screen.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HandlersJobsTest {

    /** The first Compose node under [view] for which [match] holds. */
    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        return roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("Not on the screen")
    }

    private fun texted(view: View, text: String) =
        node(view) { it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true }

    /**
     * The charging cards' add: a number the stand-in doesn't know is refused and marked wrong on
     * the add screen; the stand-in's card number is posted to it and the overview then lists the card.
     */
    @Test
    fun addChargingCard() {
        val activity = SignedIn.start()
        val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toCharging(ChargingItemType.ChargingCards))
        val add = activity.getString(SdkR.string.multi_volkswagen_chargingCardsWallet_addZendaVo_button)
        val error = activity.getString(SdkR.string.multi_volkswagen_chargingCardsWallet_addChargingCards_CardNumber_error)
        Jobs.idleUntil { add in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), add)
        val verify = activity.getString(SdkR.string.multi_volkswagen_chargingCardsWallet_addChargingCards_verifyCardnumber_button)
        Jobs.idleUntil { verify in Jobs.texts(screen) }
        SignedIn.type(screen.requireView(), "DE-UNKNOWN0-0001-1")
        SignedIn.click(screen.requireView(), "order_charging_card_success_cta")
        Jobs.idleUntil { error in Jobs.texts(screen) }
        assertTrue(Jobs.texts(screen).toString(), error in Jobs.texts(screen))
        SignedIn.type(screen.requireView(), "DE-STANDIN1-0001-1")
        SignedIn.click(screen.requireView(), "order_charging_card_success_cta")
        // Back on the overview, which lists the added card.
        Jobs.idleUntil { verify !in Jobs.texts(screen) }
        val posted = postRequestedFor(urlPathEqualTo("/mock/charging_cards"))
            .withRequestBody(equalToJson("""{"zendaVoNumber": "DE-STANDIN1-0001-1", "shouldPairWithSubscription": false}"""))
        assertEquals(1, SignedIn.server!!.findAll(posted).size)
        assertTrue(Jobs.texts(screen).toString(), "DE-STANDIN1-0001-1" in Jobs.texts(screen) && verify !in Jobs.texts(screen))
    }

    /**
     * On the map filter, a ticked filter shows the reset in the bar (beside the link below the
     * button); the bar's reset unticks it again and leaves only the link.
     */
    @Test
    fun mapFilterReset() {
        val activity = SignedIn.startOnDisplay()
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView()).mapOverlay.fabFilter.performClick()
        StartApp.idle()
        val view = host.childFragmentManager.fragments.last().requireView()
        val reset = "Filter page textlink reset"
        val ccs = "Filter page setting connector ccs"
        fun ticked() = generateSequence(texted(view, ccs)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        val before = Jobs.texts(view).count { it == reset } to ticked()
        SignedIn.click(view, ccs)
        StartApp.idle()
        val changed = Jobs.texts(view).count { it == reset } to ticked()
        SignedIn.click(view, "filterReset")
        StartApp.idle()
        assertEquals(
            listOf(1 to ToggleableState.Off, 2 to ToggleableState.On, 1 to ToggleableState.Off),
            listOf(before, changed, Jobs.texts(view).count { it == reset } to ticked()),
        )
    }

    /**
     * On the CAT navigation map tab's search sheet (the route summary's), the results shown leave the
     * sheet below its full height (the search input has no focus); focusing the search input raises
     * it, and the results' show-on-map lowers it again.
     */
    @Test
    fun searchSheetMoves() {
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            val view = host.childFragmentManager.fragments.last().requireView()
            Jobs.idleUntil { "Common refuelling" in Jobs.texts(view) }
            fun top() = texted(view, "Common refuelling").boundsInRoot.top
            SignedIn.click(view, "Common refuelling")
            Jobs.idleUntil { "Maps see on map" in Jobs.texts(view) }
            val results = top()
            node(view) { it.config.getOrNull(SemanticsActions.RequestFocus) != null && it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.RequestFocus].action!!.invoke()
            StartApp.idle()
            val focussed = top()
            SignedIn.click(view, "Maps see on map")
            StartApp.idle()
            val onMap = top()
            assertTrue("$results $focussed $onMap", focussed < results && onMap > focussed)
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
