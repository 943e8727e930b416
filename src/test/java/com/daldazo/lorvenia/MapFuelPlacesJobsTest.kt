package com.daldazo.lorvenia

import android.app.Activity
import android.location.Address
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.repository.filter.MapFilterBundleMapper
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The map tab's fuel places: with the gas station filter (the call a combustion vehicle's
 * selection makes, `SetSelectedVehicleUseCase`), the stand-in's fuel stations around the vehicle's
 * parking position (`navigation-poi-search`) show as pins, and a fuel station's sheet shows its
 * prices and opening hours.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class MapFuelPlacesJobsTest {

    /** With LPG as the fuel filter (as the map filter's submit stores it), only the highway station, which sells LPG. */
    @Test
    fun fuelPlacesShowAroundTheVehicle() {
        val (_, googleMap) = openMapAtVehicle()
        val places = { googleMap.markers.map { it.position }.toSet() }
        val all = places()
        val filters = GlobalContext.get().get<MapFilterBundleRepository>()
        runBlocking {
            val bundle = filters.getFilterBundle()
            filters.updateFilterBundle(bundle.copy(combustionFilters = bundle.combustionFilters.copy(fuelTypes = setOf(CombustionFilters.FuelType.Lpg))))
        }
        Jobs.idleUntil { FUEL_STATION !in places() }
        assertEquals(listOf(setOf(PARKING, FUEL_STATION, HIGHWAY_FUEL), setOf(PARKING, HIGHWAY_FUEL)), listOf(all, places()))
        // A stored fuel type that no current FuelType carries (a renamed value) reads as no fuel filter.
        val mapper = MapFilterBundleMapper()
        val stored = mapper.toEntity(runBlocking { filters.getFilterBundle() }).copy(fuelTypes = setOf("renamed"))
        assertEquals(emptySet<CombustionFilters.FuelType>(), mapper.fromEntity(stored).combustionFilters.fuelTypes)
    }

    /** The highway station is open around the clock, so its opening hours read the same at any time. */
    @Test
    fun fuelPlaceSheetShowsPricesAndOpeningHours() {
        val (map, googleMap) = openMapAtVehicle()
        googleMap.fire("OnMarkerClickListener", googleMap.pin(HIGHWAY_FUEL))
        val sheet = map.mapBottomSheet
        Jobs.idleUntil { Jobs.texts(sheet.fuelCardInfo).isNotEmpty() }
        // The card's first text is its title, the prices' last update in the device's time zone.
        assertEquals(
            listOf(
                listOf("Common fuel diesel", "1.70 €", "Common fuel gas lpg", "1.00 €"),
                listOf("Open hours 24h open"),
            ),
            listOf(Jobs.texts(sheet.fuelCardInfo).drop(1), Jobs.texts(sheet.mapBottomSheetHeader.openingHoursInfo)),
        )
    }

    /** The marker proxy of the pin at [position], as a tap hands it to the marker listener. */
    private fun MapsStandIn.MapState.pin(position: LatLng): Any =
        elements.single { it.options is MarkerOptions && it.values["Position"] == position }.proxy!!

    /**
     * The map tab, signed in, with the gas station filter and the camera moved to the vehicle (its
     * button), once the fuel stations' pins are in.
     */
    private fun openMapAtVehicle(): Pair<FragmentMapBinding, MapsStandIn.MapState> {
        val activity: Activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        // The device's geocoder names the parking position's street (the vehicle's pin waits for it).
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider()).setFromLocation(
            listOf(Address(Locale.GERMANY).apply { thoroughfare = "Berliner Ring"; subThoroughfare = "2"; postalCode = "38440"; locality = "Wolfsburg" })
        )
        runBlocking { GlobalContext.get().get<MapFilterBundleRepository>().setFilterType(MapFilterBundle.FilterType.GasStation) }
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val map = FragmentMapBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val googleMap = MapsStandIn.maps.last()
        Jobs.idleUntil { googleMap.markers.any { it.title == "Stand-in ID.3" } }
        map.mapOverlay.fabLocateVehicle.performClick()
        Jobs.idleUntil { googleMap.markers.size >= 3 }
        return map to googleMap
    }

    private companion object {
        val PARKING = LatLng(52.4306, 10.7898)
        val FUEL_STATION = LatLng(52.4330, 10.7800)
        val HIGHWAY_FUEL = LatLng(52.4230, 10.7990)
    }
}
