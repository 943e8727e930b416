package com.daldazo.lorvenia

import android.Manifest
import android.app.Activity
import android.location.Address
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragmentArgs
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import com.daldazo.ui.map.chargingpoi.ChargingPoiFragmentArgs
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.main.PoiActionItem
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A charging place of the map tab: its sheet's charging sections, which the charging SDK fills
 * from the station's details (the stand-in's `charging-cpoi-*`), and its route from the device's
 * position.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class MapChargingPlaceJobsTest {

    /**
     * The stand-in's charging park: the sheet's charging header shows the station's availability,
     * power and plans button, its details the plugs (CCS 150 kW, Type 2 22 kW), their charging
     * points, the authentication and the address; the plans button opens the charging place
     * screen (`MapViewModel.navigateToChargingPoi`) with the subscribe flow.
     */
    @Test
    fun chargingPlaceSheet() {
        val (activity, _, map, googleMap) = openMapAtVehicle()
        googleMap.fire("OnMarkerClickListener", googleMap.pin(CHARGING_PARK))
        val header = map.mapBottomSheet.mapBottomSheetHeader.chargingHeader
        Jobs.idleUntil { "150 kW" in Jobs.texts(header) }
        val sections = Jobs.texts(header) to Jobs.texts(map.mapBottomSheet.chargingDetails)
        clickTagged(header, "cpoi_header_showSeePlansCta")
        StartApp.idle()
        val root = Jobs.root(activity).navController
        val screen = Jobs.destination(activity, root) to ChargingPoiFragmentArgs.fromBundle(root.currentBackStackEntry!!.arguments!!).type
        assertEquals(
            listOf(
                listOf(
                    "We Charge", "Open", "24/7", "1 / 2", "Multi volkswagen c poi charger availability multiple chargers label",
                    "150 kW", "Multi volkswagen c poi charger information see plans button",
                ) to listOf(
                    "Porschestraße 1", "38440 Wolfsburg", "Multi volkswagen c poi charger information chargers title",
                    "Type2Dc", "150", "kW", "1 / 1", "DE*SIE*E0001*1", "Available", "Multi volkswagen c poi remote start scan qr button",
                    "Type2", "22", "kW", "0 / 1", "DE*SIE*E0001*2", "In use", "Multi volkswagen c poi remote start scan qr button",
                    "Multi volkswagen c poi authorization method title", "App", "Charging card",
                    "Multi volkswagen c poi remote start scan qr button", "Multi volkswagen c poi chargers how does charging work button",
                ),
                "chargingPoiFragment" to ChargingPoiItemType.Subscribe,
            ),
            listOf(sections, screen),
        )
    }

    /**
     * The route button opens the routing screen to the charging station from the device's
     * position, which the user allowed the app on an earlier run (the fused location provider's
     * stand-in reports it).
     */
    @Test
    @Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun routeFromDevicePosition() {
        FusedLocationStandIn.at(DEVICE.latitude, DEVICE.longitude)
        // The user allowed the device's position on an earlier run.
        System.setProperty("start.granted", "${Manifest.permission.ACCESS_FINE_LOCATION},${Manifest.permission.ACCESS_COARSE_LOCATION}")
        val (activity, host, map, googleMap) = try {
            openMapAtVehicle()
        } finally {
            System.clearProperty("start.granted")
        }
        Jobs.idleUntil { FusedLocationStandIn.reported }
        googleMap.fire("OnMarkerClickListener", googleMap.pin(CHARGING_PARK))
        Jobs.idleUntil { buttons(map).isNotEmpty() }
        press(map, PoiActionItem.RouteActionItem::class.java)
        val args = CatGarteNoFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(
            "catGarteNoFragment" to LatLng(DEVICE.latitude.toFloat().toDouble(), DEVICE.longitude.toFloat().toDouble()),
            Jobs.destination(activity, host.navController) to LatLng(args.deviceLocationLat.toDouble(), args.deviceLocationLong.toDouble()),
        )
    }

    /** Clicks the first clickable Compose node at or inside the node tagged [tag] under [view]. */
    private fun clickTagged(view: View, tag: String) {
        fun find(node: SemanticsNode, tagged: Boolean): SemanticsNode? {
            val inside = tagged || node.config.getOrNull(SemanticsProperties.TestTag) == tag
            if (inside && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            return node.children.firstNotNullOfOrNull { find(it, inside) }
        }
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val node = roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode, false) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The sheet's buttons. */
    @Suppress("UNCHECKED_CAST")
    private fun buttons(map: FragmentMapBinding): List<PoiActionItem> =
        (map.mapBottomSheet.mapBottomSheetHeader.poiButtons.adapter as ListAdapter<PoiActionItem, *>).currentList

    /** Presses the sheet's button of [type]: its row as the sheet's adapter makes and binds it. */
    private fun press(map: FragmentMapBinding, type: Class<out PoiActionItem>) {
        val row = map.mapBottomSheet.mapBottomSheetHeader.poiButtons
        @Suppress("UNCHECKED_CAST")
        val adapter = row.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val index = buttons(map).indexOfFirst { type.isInstance(it) }
        val holder = adapter.createViewHolder(row, adapter.getItemViewType(index))
        adapter.bindViewHolder(holder, index)
        holder.itemView.performClick()
        StartApp.idle()
    }

    /** The marker proxy of the pin at [position], as a tap hands it to the marker listener. */
    private fun MapsStandIn.MapState.pin(position: LatLng): Any =
        elements.single { it.options is MarkerOptions && it.values["Position"] == position }.proxy!!

    /**
     * The map tab, signed in, with the camera moved to the vehicle (its button) once the vehicle's
     * pin is on the map, and the places' pins in.
     */
    private fun openMapAtVehicle(): MapTab {
        val activity: Activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        // The device's geocoder names the parking position's street (the vehicle's pin waits for it).
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { thoroughfare = "Berliner Ring"; subThoroughfare = "2"; postalCode = "38440"; locality = "Wolfsburg" })
        )
        val host: NavHostFragment = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        Jobs.idleUntil { googleMap.markers.any { it.title == "Stand-in ID.3" } }
        map.mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { googleMap.markers.size >= 3 }
        return MapTab(activity, host, map, googleMap)
    }

    private data class MapTab(val activity: Activity, val host: NavHostFragment, val map: FragmentMapBinding, val googleMap: MapsStandIn.MapState)

    private companion object {
        val CHARGING_PARK = LatLng(52.4250, 10.7870)
        /** The device's position: Wolfsburg's station, near the parked vehicle. */
        val DEVICE = LatLng(52.4291, 10.7882)
    }
}
