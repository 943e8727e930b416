package com.daldazo.lorvenia

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.lorvenia.resources.R as ResourcesR
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.settings.TextItemType
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle's pictures and the device's notification settings, from the signed-in start: what
 * the app loads from the stand-in and what it keeps there.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ImagesAndDeviceSettingsJobsTest {

    /**
     * Once the vehicle is selected, the vehicle tab loads the vehicle's pictures from the
     * stand-in (its 3/4 view and bird view): the images repository keeps them, the tab's image
     * loader fetches the picture they point at and the tab's vehicle image shows it.
     */
    @Test
    fun vehicleImageOnTheVehicleTab() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val vehicle = Jobs.tab(activity, NavR.id.vehicle_tab_navigation).childFragmentManager.fragments.last()
        // The vehicle image's body parts layer (VehicleImageView adds it first, the overlays above it).
        val image = FragmentVehicleBinding.bind(vehicle.requireView()).vehicleImg.getChildAt(0) as ImageView
        val placeholder = getRequestedFor(urlPathEqualTo("/media/stand-in/vehicle-image-placeholder.png"))
        Jobs.idleUntil { SignedIn.server!!.findAll(placeholder).isNotEmpty() && image.drawable != null }
        val images = runBlocking { GlobalContext.get().get<VehicleImagesRepository>().getSelectedVehicleCarImages() }.orEmpty()
        assertEquals(
            Triple(
                listOf("Car34View", "CarBirdView").map { it to "/media/stand-in/vehicle-image-placeholder.png" },
                true,
                true,
            ),
            Triple(
                images.map { it.id.name to URI(it.url).path },
                SignedIn.server!!.findAll(placeholder).isNotEmpty(),
                image.drawable != null,
            ),
        )
    }

    /**
     * A topic switched off on the notification settings and saved stays off when the settings
     * are opened again: the stand-in keeps what the app put and answers it (the climatisation
     * topic, off from the start, stays off too).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun switchedOffTopicStaysOff() {
        // The settings list shows once all its sources have reported, the identification status among them (its rollout flag).
        FirebaseRemoteConfig.backend["anna_hg3_auto_identification_countries_rollout"] = """{"defaultValue":true}"""
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            SignedIn.click(tab.requireView(), "Vehicle screen option list settings")
            StartApp.idle()
            val settings = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { Jobs.texts(settings).size > 3 } }
            val first = openNotifications(tab, settings)
            val before = toggles(first.requireView())
            SignedIn.click(first.requireView(), "Common charging")
            StartApp.idle()
            first.requireView().findViewById<View>(ResourcesR.id.vwd_save_button)!!.performClick()
            // The stand-in adds its answer to the next GET once the PUT is served (a webhook).
            Jobs.idleUntil { SignedIn.server!!.listAllStubMappings().mappings.any { it.priority == 1 && it.request.urlPath == "/user/v2/device/settings" } }
            // Saved, the toolbar's navigation button leads back up to the vehicle settings.
            first.requireView().findViewById<View>(ResourcesR.id.vwd_navigation_button)!!.performClick()
            StartApp.idle()
            val again = openNotifications(tab, tab.childFragmentManager.fragments.last())
            assertEquals(
                listOf(ToggleableState.On, ToggleableState.On, ToggleableState.Off) to listOf(ToggleableState.Off, ToggleableState.Off, ToggleableState.Off),
                before to toggles(again.requireView()),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** From the vehicle settings, opens the notification settings by their row, once loaded. */
    private fun openNotifications(tab: NavHostFragment, settings: Fragment): Fragment {
        val list = FragmentVehicleSettingsBinding.bind(settings.requireView()).recyclerView
        val row = (list.adapter as ListAdapter<*, *>).currentList
            .indexOfFirst { it is VehicleSettingItem.TextItem && it.type == TextItemType.Notifications }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        StartApp.idle()
        val screen = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Common charging" in Jobs.texts(screen) }
        return screen
    }

    /** The switches' states on [view], in the screen's order (all notifications, charging, air conditioning). */
    private fun toggles(view: View): List<ToggleableState> {
        val states = mutableListOf<ToggleableState>()
        fun visit(node: SemanticsNode) {
            // A row and its switch carry the one state: the row's counts.
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { states += it } ?: node.children.forEach(::visit)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(view)
        return states
    }
}
