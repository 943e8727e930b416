package com.daldazo.lorvenia

import android.app.Activity
import android.location.Address
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.ui.map.databinding.FragmentMapCallOptionsBottomSheetBinding
import com.daldazo.ui.map.calloptions.CallOptionItem
import com.daldazo.ui.map.main.PoiActionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The map tab's charging and fuel places: the stand-in's places around the vehicle's parking
 * position (`navigation-poi-search`) shown as pins, a place's sheet and its buttons.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class MapPlacesJobsTest {

    /**
     * With the camera far from every place the search finds nothing: no pins but the vehicle's,
     * no message. The locate-vehicle button moves the camera to the parking position, where the
     * stand-in's charging stations (the default filter) show as pins; with CCS ticked on the map
     * filter and submitted, only the charging park (the town charger has Type 2 alone).
     */
    @Test
    fun placesShowAroundTheVehicle() {
        val (map, googleMap, host) = openMap()
        // The camera comes to rest over Munich, about 450 km from the parking position.
        googleMap.camera = CameraPosition(LatLng(48.137, 11.575), 12f, 0f, 0f)
        googleMap.fire("OnCameraIdleListener")
        StartApp.idle()
        val far = googleMap.markers.map { it.position }
        val messages = Jobs.texts(map.root).filter { it.startsWith("Common error") }
        map.mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { googleMap.markers.size >= 3 }
        val around = googleMap.markers.map { it.position }.toSet()
        map.mapOverlay.fabFilter.performClick()
        StartApp.idle()
        val filter = host.childFragmentManager.fragments.last().requireView()
        SignedIn.click(filter, "Filter page setting connector ccs")
        StartApp.idle()
        SignedIn.click(filter, "Filter page view number results button")
        StartApp.idle()
        // Back on the map (drawn anew), at the vehicle again.
        val shown = MapsStandIn.maps.last()
        FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView()).mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { shown.markers.map { it.position }.toSet().let { CHARGING_PARK in it && TOWN_CHARGER !in it } }
        assertEquals(
            listOf(listOf(PARKING), emptyList<String>(), setOf(PARKING, CHARGING_PARK, TOWN_CHARGER), setOf(PARKING, CHARGING_PARK)),
            listOf(far, messages, around, shown.markers.map { it.position }.toSet()),
        )
    }

    /**
     * A charging place's buttons: phone opens the call options with the operator's number and the
     * market's customer care; favourite on, then off, adds the place to the stand-in's favourites
     * and removes it (scenario `favourite charging stations`). The route button needs the device's
     * position: MapChargingPlaceJobsTest.routeFromDevicePosition.
     */
    @Test
    fun chargingPlaceButtons() {
        val (map, googleMap, host) = openMapAtVehicle()
        googleMap.fire("OnMarkerClickListener", googleMap.pin(CHARGING_PARK))
        Jobs.idleUntil { Jobs.texts(map.mapBottomSheet.mapBottomSheetHeader.root).contains("Porschestraße 1") }
        Jobs.idleUntil { buttons(map).isNotEmpty() }
        press(map, PoiActionItem.PhoneActionItem::class.java)
        val sheet = host.childFragmentManager.fragments.last() as DialogFragment
        val options = FragmentMapCallOptionsBottomSheetBinding.bind(sheet.requireView()).callOptions.adapter as ListAdapter<*, *>
        val callOptions = Jobs.destination(host.requireActivity(), host.navController) to options.currentList
        host.navController.popBackStack()
        StartApp.idle()
        // Each press waits for the sheet's favourite button to show the new state.
        val favourites = (1..2).map {
            val before = buttons(map).filterIsInstance<PoiActionItem.FavoriteActionItem>()
            press(map, PoiActionItem.FavoriteActionItem::class.java)
            Jobs.idleUntil { buttons(map).filterIsInstance<PoiActionItem.FavoriteActionItem>() != before }
            SignedIn.server!!.getAllScenarios().scenarios.single { it.name == "favourite charging stations" }.state
        }
        assertEquals(
            listOf(
                "callOptionsFragment" to listOf(
                    CallOptionItem.PhoneItem("Stand-in charging park", "+49 5361 100100"),
                    CallOptionItem.PhoneItem("Screen contact feedback link call customer care", "+49 800 0000001"),
                    CallOptionItem.CloseItem,
                ),
                listOf("stand-in-charging-1", "Started"),
            ),
            listOf(callOptions, favourites),
        )
    }

    /** The sheet's buttons. */
    @Suppress("UNCHECKED_CAST")
    private fun buttons(map: FragmentMapBinding): List<PoiActionItem> =
        (map.mapBottomSheet.mapBottomSheetHeader.poiButtons.adapter as ListAdapter<PoiActionItem, *>).currentList

    /**
     * Presses the sheet's button of [type]: its row as the sheet's adapter makes and binds it (the
     * host's placeholder header layout gives the button list no room once the charging sections
     * show).
     */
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

    /** The map tab with the camera moved to the vehicle (its button), once the places' pins are in. */
    private fun openMapAtVehicle(): Triple<FragmentMapBinding, MapsStandIn.MapState, NavHostFragment> {
        val (map, googleMap, host) = openMap()
        map.mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { googleMap.markers.size >= 3 }
        return Triple(map, googleMap, host)
    }

    /** The map tab, signed in, once the vehicle's pin is on the map. */
    private fun openMap(): Triple<FragmentMapBinding, MapsStandIn.MapState, NavHostFragment> {
        val activity: Activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        // The device's geocoder names the parking position's street (the vehicle's pin waits for it).
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { thoroughfare = "Berliner Ring"; subThoroughfare = "2"; postalCode = "38440"; locality = "Wolfsburg" })
        )
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        Jobs.idleUntil { googleMap.markers.any { it.title == "Stand-in ID.3" } }
        return Triple(map, googleMap, host)
    }

    private companion object {
        val PARKING = LatLng(52.4306, 10.7898)
        val CHARGING_PARK = LatLng(52.4250, 10.7870)
        val TOWN_CHARGER = LatLng(52.4380, 10.8010)
    }
}
