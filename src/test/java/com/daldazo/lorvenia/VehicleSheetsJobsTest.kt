package com.daldazo.lorvenia

import androidx.navigation.NavDirections
import androidx.recyclerview.widget.ListAdapter
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.status.ClimaZone
import com.daldazo.domain.models.vehicle.status.ClimaZonePosition
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragmentDirections
import com.daldazo.ui.vehicle.clima.settings.IxteTecBottomSheetFragmentDirections
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.databinding.FragmentLorriZaSettingsBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.settings.TextItemType
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingsFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.deleteRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's sheets and the screens they lead to, each opened signed in, once the
 * stand-in's vehicle is selected, through the Directions its caller uses; each shows its texts.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleSheetsJobsTest {

    /**
     * Follows [directions] from the vehicle tab, in turn; returns the destination and the texts of
     * the window on top (a sheet has a window of its own).
     */
    private fun sheet(vararg directions: NavDirections): Pair<String, List<String>> {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        directions.forEach { Jobs.open(tab, it) }
        return Jobs.destination(activity, tab.navController) to StartApp.textsOf(Jobs.windows().last())
    }

    /** The charging sheet's note for a vehicle that is not ready to charge (VehicleFragmentDirections.toNotReadyToChargeBottomSheet). */
    @Test
    fun notReadyForCharge() = assertEquals(
        "notReadyForChargeBottomSheetFragment" to listOf(
            "Vehiclescreen charging notready modal headline", "Vehiclescreen charging notready modal text", "Common button got it",
        ),
        sheet(VehicleFragmentDirections.toNotReadyToChargeBottomSheet()),
    )

    /** The charge mode selection, with the stand-in's charge mode: immediate charging or by departure time. */
    @Test
    fun chargeModeSelection() = assertEquals(
        "chargeModeSelectionFragment" to listOf(
            "Charge mode", "Chargemode selection headline", "Chargemode immediatecharging", "Chargemode immediatecharging description",
            "Chargemode charge departuretime", "Chargemode departuretime description",
        ),
        sheet(VehicleFragmentDirections.toChargeModeSelection("manual")),
    )

    /** The auxiliary heating sheet, as the vehicle tab's climate tile opens it for a vehicle with auxiliary heating. */
    @Test
    fun auxiliaryHeating() = assertEquals(
        "auxiliaryHeatingBottomSheetFragment" to listOf("Common airconditioning"),
        sheet(VehicleFragmentDirections.toGalsaTroBottomSheet()),
    )

    /** The hybrid's auxiliary heating sheet, as the climate tile opens it for a hybrid. */
    @Test
    fun hybridAuxiliaryHeating() = assertEquals(
        "hybridGalsaTroBottomSheetFragment" to listOf("Common airconditioning"),
        sheet(VehicleFragmentDirections.toHybridGalsaTroBottomSheet()),
    )

    /** The climate sheet, as the vehicle tab's climate tile opens it: climate and the defogger. */
    @Test
    fun clima() = assertEquals(
        "climaBottomSheetFragment" to listOf("Climate", "Defogger"),
        sheet(VehicleFragmentDirections.toClimaBottomSheet()),
    )

    /** The climate sheet's settings, with the stand-in's climatisation settings (at unlock off, window heating on, the zones). */
    @Test
    fun climaSettings() = assertEquals(
        "ixteTecBottomSheetFragment" to listOf(
            "Common settings", "Climatisation at unlock", "The climatisation starts when the vehicle is unlocked.",
            "Automatic window heating", "The window heating switches on with the climatisation when needed.", "Climatised zones", "",
        ),
        sheet(VehicleFragmentDirections.toClimaBottomSheet(), ClimaBottomSheetFragmentDirections.toIxteTec(false)),
    )

    /** The climate sheet's mode selection: climate or window heating. */
    @Test
    fun climaModeSelection() = assertEquals(
        "modeSelectionFragment" to listOf(
            "Layer airconditioning select mode title", "Common airconditioning", "LAYER AIRCONDITIONING SELECT MODE AC USING BATTERY TEXT",
            "Window heating abbreviation", "LAYER AIRCONDITIONING SELECT MODE WINDOW HEATING TEXT",
        ),
        sheet(
            VehicleFragmentDirections.toClimaBottomSheet(),
            ClimaBottomSheetFragmentDirections.toModeSelection(StartMode.Clima, arrayOf(StartMode.Clima, StartMode.WindowHeating)),
        ),
    )

    /** Climatisation off the grid asks to confirm the use of the battery. */
    @Test
    fun offGridConfirmation() = assertEquals(
        "offGridConfirmationFragment" to listOf(
            "Dialog activate airconditioning using battery headline", "Dialog activate airconditioning using battery text", "Common activate", "Common button cancel",
        ),
        sheet(VehicleFragmentDirections.toClimaBottomSheet(), ClimaBottomSheetFragmentDirections.toConfirmOffGrid()),
    )

    /** The vehicle settings' battery care note for a charging target above the care target of 80 %. */
    @Test
    fun batteryTargetTooHigh() = assertEquals(
        "batteryTargetTooHighInfoFragment" to listOf(
            "Modal batterycaremode headline", "The charging limit exceeds the battery care target of 80 %.", "Common button got it",
        ),
        sheet(VehicleFragmentDirections.toVehicleSettings(), VehicleSettingsFragmentDirections.toBatteryTargetTooHigh(80)),
    )

    /**
     * Deleting the vehicle from the vehicle settings names the stand-in's vehicle; its disclaimer
     * fits without scrolling, so it counts as read: Delete, pressed at once, sends the deletion.
     */
    @Test
    fun deleteVehicle() {
        assertEquals(
            "deleteVehicleFragment" to listOf(
                "Alert deletevehicle listing intro aligned Stand-in ID.3", "Alert deletevehicle listing paragraph1 aligned",
                "Alert deletevehicle listing paragraph2 aligned", "Common button cancel", "Common deletevehicle",
            ),
            sheet(
                VehicleFragmentDirections.toVehicleSettings(),
                VehicleSettingsFragmentDirections.toDeleteVehicle("WVWZZZE1ZSTANDIN1", SignedIn.VEHICLE, "ID.3", Role.PrimaryUser, true),
            ),
        )
        SignedIn.click(Jobs.windows().last(), "Common deletevehicle")
        fun deletes() = SignedIn.server!!.findAll(deleteRequestedFor(urlPathMatching(".*/vehicles/WVWZZZE1ZSTANDIN1"))).size
        Jobs.idleUntil { deletes() > 0 }
        assertEquals(1, deletes())
    }

    /** Opens [directions] from the vehicle tab; returns the destination and the texts of the screen it shows. */
    private fun screen(vararg directions: NavDirections): Pair<String, List<String>> {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = directions.map { Jobs.open(tab, it) }.last()
        return Jobs.destination(activity, tab.navController) to Jobs.texts(screen)
    }

    /**
     * The vehicle settings, as the vehicle tab's settings entry opens them: their list shows once
     * all its sources have reported, among them the identification status (polled while the tab
     * shows, with its rollout flag on) and the stand-in's charging care settings; its climate
     * zones row opens the zones' settings; its privacy row the mobile online services, whose
     * automatic quick start, switched on, asks for its consent first.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun vehicleSettings() {
        FirebaseRemoteConfig.backend["anna_hg3_auto_identification_countries_rollout"] = """{"defaultValue":true}"""
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val screen = Jobs.open(tab, VehicleFragmentDirections.toVehicleSettings())
            repeat(3) { Jobs.idleUntil { Jobs.texts(screen).size > 3 } }
            // The stand-in's vehicle name, its charging limit of 80 %, its climate settings with
            // zones, then the comfort entries (a taller screen shows these).
            assertEquals(
                "vehicleSettingsFragment" to listOf(
                    "Vehiclesettingsscreen separator vehiclename", "Stand-in ID.3", "Vehiclesettingsscreen separator charginglimitspeed",
                    "Vehiclesettingsscreen footnote charginglimit", "80%", "Vehiclesettingsscreen reducedchargingspeed",
                    "Vehiclesettingsscreen footnote automaticplugunlock", "Vehiclesettingsscreen automaticplugunlock",
                    "Vehiclesettingsscreen batterycaremode footnote", "Vehiclesettingsscreen batterycaremode header",
                    "The climatisation starts when the vehicle is unlocked.", "Climatisation at unlock",
                    "The window heating switches on with the climatisation when needed.", "Automatic window heating", "Climatised zones",
                    "Vehiclesettingsscreen separator comfort extras", "Common notifications",
                    "Vehiclesettingsscreen servicepackages subhead", "Vehiclesettingsscreen servicepackages hint",
                    "Vehiclesettingsscreen privacyvehicle", "Vehiclesettingsscreen footnote privacyvehicle",
                ),
                Jobs.destination(activity, tab.navController) to Jobs.texts(screen),
            )
            // The climate zones row opens their settings: the stand-in's front zones on, the rear ones off.
            val list = FragmentVehicleSettingsBinding.bind(screen.requireView()).recyclerView
            val zones = (list.adapter as ListAdapter<*, *>).currentList
                .indexOfFirst { it is VehicleSettingItem.TextItem && it.type == TextItemType.LorriZa }
            list.findViewHolderForAdapterPosition(zones)!!.itemView.performClick()
            StartApp.idle()
            val zoneSettings = tab.childFragmentManager.fragments.last()
            val toggles = FragmentLorriZaSettingsBinding.bind(zoneSettings.requireView()).recyclerView
            Jobs.idleUntil { toggles.childCount == 5 }
            assertEquals(
                Triple(
                    "climaZoneSettingsFragment",
                    listOf(
                        "Screen airconditionedzones settings footnote",
                        "Vehiclesettingsscreen airconditionedzones options driverszone", "Vehiclesettingsscreen airconditionedzones options passengerzone",
                        "Vehiclesettingsscreen airconditionedzones options leftrearseatzone", "Vehiclesettingsscreen airconditionedzones options rightrearseatzone",
                    ),
                    listOf(true, true, false, false),
                ),
                Triple(
                    Jobs.destination(activity, tab.navController),
                    Jobs.texts(zoneSettings),
                    (1..4).map { ItemMenuMultilinesToggleWithWarningBinding.bind(toggles.getChildAt(it)).toggle.isChecked },
                ),
            )
            // Back on the settings, the privacy row (the stand-in's automatic quick start is a service the
            // user may switch) opens the mobile online services; switching the quick start on asks for
            // its consent first.
            tab.navController.popBackStack()
            StartApp.idle()
            val settings = tab.childFragmentManager.fragments.last()
            val rows = FragmentVehicleSettingsBinding.bind(settings.requireView()).recyclerView
            val privacy = (rows.adapter as ListAdapter<*, *>).currentList
                .indexOfFirst { it is VehicleSettingItem.TextItem && it.type == TextItemType.SeldeLia }
            rows.scrollToPosition(privacy)
            StartApp.idle()
            rows.findViewHolderForAdapterPosition(privacy)!!.itemView.performClick()
            StartApp.idle()
            val services = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { Jobs.texts(services).isNotEmpty() }
            assertEquals(
                "seldeLiaFragment" to listOf("Vehicleservicesscreen autoquickstart infotainment header", "Vehicleservicesscreen autoquickstart infotainment footnote"),
                Jobs.destination(activity, tab.navController) to Jobs.texts(services),
            )
            SignedIn.click(services.requireView(), "automaticQuickStartToggle")
            StartApp.idle()
            assertEquals(
                "ixlaVikBottomSheetFragment" to listOf(
                    "Consentrequest autoquickstart infotainment title", "Consentrequest autoquickstart infotainment text",
                    "Common button go to consent", "Common maybe later",
                ),
                Jobs.destination(activity, tab.navController) to StartApp.textsOf(Jobs.windows().last()),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** The vehicle settings' maximum charging current. */
    @Test
    fun maxChargingCurrent() = assertEquals(
        "vehicleMaxChargingCurrentFragment" to listOf("Maxchargingcurrent subscreen header", "Maxchargingcurrent subscreen text"),
        screen(VehicleFragmentDirections.toVehicleSettings(), VehicleSettingsFragmentDirections.toMaxChargingCurrent(16)),
    )

    /** The hybrid's auxiliary heating timers, as the vehicle tab opens them for a hybrid (VelraRelNavHandler). */
    @Test
    fun hybridAuxiliaryHeatingTimers() = assertEquals(
        "hybridGalsaTroTimersFragment" to listOf("Vehicleservicesscreen departuretime header"),
        screen(VehicleFragmentDirections.toHybridGalsaTroTimersFragment()),
    )

    /** The climate settings' zones, with the stand-in's: the front seats climatised, the rear ones not. */
    @Test
    fun climaZones() = assertEquals(
        "lorriZaBottomSheetFragment" to listOf(
            "Common airconditionedzones", "Screen airconditionedzones settings footnote",
            "Vehiclesettingsscreen airconditionedzones options driverszone", "Vehiclesettingsscreen airconditionedzones options passengerzone",
            "Vehiclesettingsscreen airconditionedzones options leftrearseatzone", "Vehiclesettingsscreen airconditionedzones options rightrearseatzone",
        ),
        sheet(
            VehicleFragmentDirections.toClimaBottomSheet(),
            ClimaBottomSheetFragmentDirections.toIxteTec(false),
            IxteTecBottomSheetFragmentDirections.toLorriZa(arrayOf(
                ClimaZone(ClimaZonePosition.FrontLeft, true), ClimaZone(ClimaZonePosition.FrontRight, true),
                ClimaZone(ClimaZonePosition.RearLeft, false), ClimaZone(ClimaZonePosition.RearRight, false),
            )),
        ),
    )

    /** Opens the timers of [list] from the vehicle tab and taps the stand-in's timer; returns the editor's destination and texts. */
    private fun editTimer(list: NavDirections): Pair<String, List<String>> {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val timers = FragmentClimaTimersListBinding.bind(Jobs.open(tab, list).requireView()).timers
        Jobs.idleUntil { timers.childCount > 0 }
        timers.getChildAt(0).performClick()
        StartApp.idle()
        val screen = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() }
        return Jobs.destination(activity, tab.navController) to Jobs.texts(screen)
    }

    /** The ventilation timer tapped in its list opens its editor, at the stand-in's 6:30 on weekdays. */
    @Test
    fun editVentilationTimer() = assertEquals(
        "editNorviNoFragment" to listOf("Departure times auxiliary heating set time introtext temp 21.5", "6", ":", "30", "AM", "PM"),
        editTimer(VehicleFragmentDirections.toVentilationTimers()),
    )

    /** The auxiliary heating timer tapped in its list opens its editor, at the stand-in's 6:45 on weekdays. */
    @Test
    fun editAuxiliaryHeatingTimer() = assertEquals(
        "editAuxiliaryHeatingTimerFragment" to listOf("Departure times auxiliary heating set time introtext temp 21.5", "6", ":", "45", "AM", "PM"),
        editTimer(VehicleFragmentDirections.toGalsaTroTimers()),
    )

    /** A primary user's invitation, as the vehicle tab's invitation card opens it (VehicleCardsUIModel). */
    @Test
    fun secondaryUserInvitation() {
        val activity = SignedIn.start()
        Jobs.open(Jobs.root(activity), MainNavigationDirections.toSecondaryUserInvitationResponse("standin-invitation-1", "Primary Driver", SignedIn.VEHICLE, 30))
        assertEquals(
            "secondaryUserInvitationResponse" to listOf(
                "Modal secondary user invitation title", "Modal secondary user invitation text Stand-in ID.3 30", "Common accept invitation", "Common decline invitation",
            ),
            Jobs.destination(activity, Jobs.root(activity).navController) to StartApp.textsOf(Jobs.windows().last()),
        )
    }
}
