package com.daldazo.lorvenia

import android.Manifest
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.common.translations.R as TextR
import com.daldazo.lorvenia.resources.R as ResourcesR
import com.daldazo.lorvenia.resources.views.slidingtoggle.SlidingToggleButton
import com.daldazo.ui.vehicle.databinding.FragmentChargingBottomSheetBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.databinding.FragmentIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.FragmentEditIxdaTorBinding
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import androidx.recyclerview.widget.ListAdapter
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsSliderBinding
import com.daldazo.ui.vehicle.R as VehicleR
import com.github.tomakehurst.wiremock.client.WireMock.equalTo
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import com.daldazo.ui.vehicle.clima.AirConditioningState
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.databinding.FragmentClimaBottomSheetBinding
import android.location.Address
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.geocoder.GeocoderImpl
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle's remote commands, each from its sheet, signed in: what reaches the stand-in
 * (stubs/wiremock/mappings/vehicle-commands.json, accepted with a request id) and what the sheet
 * shows of the status that follows (scenario `vehicle commands`, vehicle-commands-status.json).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleCommandsJobsTest {

    private val vehicle = "/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1"

    /** The number of POSTs to the vehicle's [command] path the stand-in has had. */
    private fun posted(command: String) = SignedIn.server!!.findAll(postRequestedFor(urlPathMatching("$vehicle/$command"))).size

    /**
     * The charging sheet's slider, slid to its end, starts charging: the sheet shows the vehicle
     * charging (the slider offers to stop); slid back, it stops, and the sheet offers to start.
     */
    @Test
    fun chargingStartThenStop() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val sheet = Jobs.open(tab, VehicleFragmentDirections.toChargingBottomSheet()) as DialogFragment
        val start = activity.getString(TextR.string.vehiclescreen_charging_start_button)
        val stop = activity.getString(TextR.string.vehiclescreen_charging_stop_button)
        Jobs.idleUntil { start in Jobs.texts(sheet) }
        val slider = FragmentChargingBottomSheetBinding.bind(sheet.requireView()).chargingSlider
        slide(slider, toEnd = true)
        // The sheet shows the command's local status, syncing, until the status daemon (every 30 s) fetches the vehicle's status.
        Jobs.idleUntil { posted("charging/start") > 0 }
        repeat(3) { Jobs.idleUntil { stop in Jobs.texts(sheet) } }
        val charging = Triple(posted("charging/start"), stop in Jobs.texts(sheet), start in Jobs.texts(sheet))
        slide(slider, toEnd = false)
        Jobs.idleUntil { posted("charging/stop") > 0 }
        repeat(3) { Jobs.idleUntil { start in Jobs.texts(sheet) } }
        assertEquals(
            Jobs.texts(sheet).toString(),
            listOf(Triple(1, true, false), Triple(1, false, true)),
            listOf(charging, Triple(posted("charging/stop"), stop in Jobs.texts(sheet), start in Jobs.texts(sheet))),
        )
    }

    /** Signs in with the scenario `vehicle commands` at [state] (before the vehicle's status loads) and opens the vehicle tab. */
    private fun vehicleTab(state: String?): Pair<android.app.Activity, androidx.navigation.fragment.NavHostFragment> {
        val activity = SignedIn.start()
        state?.let { runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("vehicle commands", it) }.getOrThrow() }
        SignedIn.awaitVehicle(activity)
        return activity to Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
    }

    /** A charging start that the vehicle's service refuses (scenario `vehicle commands`, state `refused`) shows the app's error. */
    @Test
    fun refusedCommandShowsTheError() {
        val (activity, tab) = vehicleTab("refused")
        val sheet = Jobs.open(tab, VehicleFragmentDirections.toChargingBottomSheet()) as DialogFragment
        val start = activity.getString(TextR.string.vehiclescreen_charging_start_button)
        Jobs.idleUntil { start in Jobs.texts(sheet) }
        slide(FragmentChargingBottomSheetBinding.bind(sheet.requireView()).chargingSlider, toEnd = true)
        val root = Jobs.root(activity)
        val error = activity.getString(TextR.string.res_charging_alert_title_error)
        Jobs.idleUntil { error in StartApp.textsOf(Jobs.windows().last()) }
        assertEquals(
            "alertDialogFragment" to true,
            Jobs.destination(activity, root.navController) to (error in StartApp.textsOf(Jobs.windows().last())),
        )
    }

    /**
     * The climate sheet, with the vehicle's climatisation capability (state `climatisation available`):
     * a target temperature set on the sheet, then Start, sends the climatisation start with that
     * temperature, and the sheet shows the climatisation on; Stop sends the stop, and it shows it off.
     */
    @Test
    fun climatisationStartThenStop() {
        val tab = vehicleTab("climatisation available").second
        // The device's geocoder names the vehicle's parking position (the sheet's outside temperature asks for its city).
        shadowOf((GlobalContext.get().get<Geocoder>() as GeocoderImpl).geocoderProvider())
            .setFromLocation(listOf(Address(Locale.GERMANY).apply { locality = "Wolfsburg" }))
        val sheet = Jobs.open(tab, VehicleFragmentDirections.toClimaBottomSheet())
        val viewModel = sheet.getViewModel<ClimaViewModel>()
        fun on() = viewModel.viewState.value?.let { it.airConditioningState is AirConditioningState.Active && !it.isSyncing }
        Jobs.idleUntil { on() == false }
        val binding = FragmentClimaBottomSheetBinding.bind(sheet.requireView())
        press(binding.ixteTecComposeView, "23.5")
        Jobs.idleUntil { viewModel.viewState.value?.temperature == 23.5f }
        binding.ctaStart.performClick()
        Jobs.idleUntil { posted("climatisation/start") > 0 }
        repeat(3) { Jobs.idleUntil { on() == true } }
        val started = listOf(
            SignedIn.server!!.findAll(postRequestedFor(urlPathMatching("$vehicle/climatisation/start"))
                .withRequestBody(matchingJsonPath("$.targetTemperature", equalTo("23.5")))).size,
            on(),
        )
        binding.ctaStop.performClick()
        Jobs.idleUntil { posted("climatisation/stop") > 0 }
        repeat(3) { Jobs.idleUntil { on() == false } }
        assertEquals(listOf(1, true, 1, false), started + listOf(posted("climatisation/stop"), on()))
    }

    /** The vehicle settings' name, changed and saved, is sent to the vehicle's profile and shows on the vehicle tab. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun renameShowsOnTheTab() {
        FirebaseRemoteConfig.backend["anna_hg3_auto_identification_countries_rollout"] = """{"defaultValue":true}"""
        try {
            val (activity, tab) = vehicleTab(null)
            val settings = Jobs.open(tab, VehicleFragmentDirections.toVehicleSettings())
            repeat(3) { Jobs.idleUntil { Jobs.texts(settings).size > 3 } }
            val binding = FragmentVehicleSettingsBinding.bind(settings.requireView())
            val name = editTexts(binding.recyclerView).first { it.text.toString() == SignedIn.VEHICLE }
            name.requestFocus()
            name.setText("Renamed ID.3")
            StartApp.idle()
            binding.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!.performClick()
            Jobs.idleUntil { SignedIn.server!!.findAll(putRequestedFor(urlPathMatching("$vehicle/profile"))).isNotEmpty() }
            tab.navController.popBackStack()
            StartApp.idle()
            val vehicleScreen = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Renamed ID.3" in Jobs.texts(vehicleScreen) }
            assertEquals(
                listOf(1, true),
                listOf(
                    SignedIn.server!!.findAll(putRequestedFor(urlPathMatching("$vehicle/profile"))
                        .withRequestBody(matchingJsonPath("$.nickname", equalTo("Renamed ID.3")))).size,
                    "Renamed ID.3" in Jobs.texts(vehicleScreen),
                ),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The vehicle settings' charging limit, slid to its lowest step and saved, is sent in the
     * charging settings and shows again after the vehicle's next status (the stand-in's status
     * follows the put: vehicle-commands-settings.json).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun chargingLimitShowsAgainAfterSaving() {
        FirebaseRemoteConfig.backend["anna_hg3_auto_identification_countries_rollout"] = """{"defaultValue":true}"""
        try {
            val tab = vehicleTab(null).second
            val settings = Jobs.open(tab, VehicleFragmentDirections.toVehicleSettings())
            repeat(3) { Jobs.idleUntil { "80%" in Jobs.texts(settings) } }
            val binding = FragmentVehicleSettingsBinding.bind(settings.requireView())
            val slider = ItemVehicleSettingsSliderBinding.bind(
                (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) }
                    .first { it.findViewById<View>(VehicleR.id.slider) != null },
            ).slider
            val y = slider.height / 2f
            val down = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, slider.width * 0.8f, y, 0))
            for (i in 1..10) slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, slider.width * (0.8f - 0.078f * i), y, 0))
            slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, slider.width * 0.02f, y, 0))
            StartApp.idle()
            binding.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!.performClick()
            fun put() = SignedIn.server!!.findAll(putRequestedFor(urlPathMatching("$vehicle/charging/settings"))
                .withRequestBody(matchingJsonPath("$.targetSOC_pct", equalTo("50")))).size
            Jobs.idleUntil { put() > 0 }
            // The vehicle's next status after the put (the status daemon reads it every 30 s).
            fun statuses() = SignedIn.server!!.findAll(getRequestedFor(urlPathMatching("$vehicle/selectivestatus"))).size
            val before = statuses()
            repeat(3) { Jobs.idleUntil { statuses() > before } }
            StartApp.idle()
            assertEquals(listOf(1, true, false), listOf(put(), "50%" in Jobs.texts(settings), "80%" in Jobs.texts(settings)))
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The departure timers' climate timer, Saturday and Sunday pressed on its editor and saved,
     * is sent in the climatisation timers and, after the vehicle's next status (the stand-in's
     * status follows the put: vehicle-commands-settings.json), the timers list it every day.
     */
    @Test
    fun changedTimerShowsInTheTimers() {
        val tab = vehicleTab(null).second
        val timers = Jobs.open(tab, VehicleFragmentDirections.toIxdaTor())
        val weekdays = timers.getString(TextR.string.departure_timer_subscreen_weekdays)
        val everyDay = timers.getString(TextR.string.departure_timer_subscreen_every_day)
        Jobs.idleUntil { weekdays in Jobs.texts(timers) }
        val list = FragmentIxdaTorBinding.bind(timers.requireView()).recyclerView
        val timer = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { it is IxdaTorListItem.ClimaTimerItem }
        list.findViewHolderForAdapterPosition(timer)!!.itemView.performClick()
        StartApp.idle()
        val edit = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(edit).size > 2 }
        val binding = FragmentEditIxdaTorBinding.bind(edit.requireView())
        binding.layoutWeekdays.ctaSaturday.performClick()
        binding.layoutWeekdays.ctaSunday.performClick()
        StartApp.idle()
        binding.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!.performClick()
        fun put() = SignedIn.server!!.findAll(putRequestedFor(urlPathMatching("$vehicle/climatisation/timers"))
            .withRequestBody(matchingJsonPath("$.timers[0].recurringTimer.recurringOn.sundays", equalTo("true")))).size
        Jobs.idleUntil { put() > 0 }
        // The vehicle's next status after the put (the status daemon reads it every 30 s).
        fun statuses() = SignedIn.server!!.findAll(getRequestedFor(urlPathMatching("$vehicle/selectivestatus"))).size
        val before = statuses()
        repeat(3) { Jobs.idleUntil { statuses() > before } }
        if (tab.navController.currentDestination?.id != NavR.id.ixdaTorFragment) tab.navController.popBackStack(NavR.id.ixdaTorFragment, false)
        StartApp.idle()
        val shown = Jobs.texts(tab.childFragmentManager.fragments.last())
        assertEquals(shown.toString(), listOf(1, true, false), listOf(put(), everyDay in shown, weekdays in shown))
    }

    /**
     * The honk and flash sheet, with the device's position as the fused location stand-in reports
     * it and the location permission given: the sheet's horn and turn signals, then its turn signals
     * only, pressed, each send the honk and flash to the vehicle with the mode and the device's position.
     */
    @Test
    @Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun honkAndFlashThenFlashOnly() {
        FusedLocationStandIn.at(52.4227, 10.7865)
        System.setProperty("start.granted", "${Manifest.permission.ACCESS_FINE_LOCATION},${Manifest.permission.ACCESS_COARSE_LOCATION}")
        val tab = try {
            vehicleTab(null).second
        } finally {
            System.clearProperty("start.granted")
        }
        val sheet = Jobs.open(tab, VehicleFragmentDirections.toTalneRoBottomSheet()) as DialogFragment
        fun sent(mode: String) = SignedIn.server!!.findAll(postRequestedFor(urlPathMatching("$vehicle/talnero"))
            .withRequestBody(matchingJsonPath("$.mode", equalTo(mode)))
            .withRequestBody(matchingJsonPath("$.userPosition.latitude"))).size
        val honk = sheet.getString(TextR.string.common_horn_and_turn_signals)
        val flash = sheet.getString(TextR.string.common_turn_signals)
        Jobs.idleUntil { honk in Jobs.texts(sheet) && flash in Jobs.texts(sheet) }
        press(sheet.requireDialog().window!!.decorView, honk)
        Jobs.idleUntil { sent("talnero") > 0 }
        press(sheet.requireDialog().window!!.decorView, flash)
        Jobs.idleUntil { sent("flash") > 0 }
        assertEquals(listOf(1, 1), listOf(sent("talnero"), sent("flash")))
    }

    /** Presses the innermost clickable node of [view]'s Compose content that holds the text [label] (a button). */
    private fun press(view: View, label: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::holds)
        fun button(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::button)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(view).firstNotNullOfOrNull { button(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No \"$label\" button")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Drags [slider]'s thumb from where it rests to the other end (past three quarters of the
     * width to the end, below a quarter back to the start), as a finger does.
     */
    private fun slide(slider: SlidingToggleButton, toEnd: Boolean) {
        val thumb = Rect().also { slider.findViewById<android.view.View>(ResourcesR.id.vwd_thumb_group)!!.getHitRect(it) }
        val y = thumb.exactCenterY()
        val from = thumb.exactCenterX()
        val to = if (toEnd) slider.width * 0.9f else slider.width * 0.1f
        val down = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        for (i in 1..10) slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, to, y, 0))
        StartApp.idle()
    }
}
