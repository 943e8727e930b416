package com.daldazo.lorvenia

import android.app.Activity
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daldazo.common.navgraph.R as NavR
import app.departure.lambdas.ToLocationDetailDirections
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.daldazo.domain.vehicle.ixdator.FinalizeChargingLocationWorker
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.details.SERVICE_PARTNER_CHANGE_BUTTON_TAG
import com.daldazo.ui.cyretro.change.CyreTroListFragment
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroOnboardingBinding
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroSearchBinding
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersBinding
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersListBinding
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.CHARGING_LOCATION_PREFERRED_TIME_TAG
import com.daldazo.lorvenia.resources.databinding.VwdLayoutSearchToolbarBinding
import com.daldazo.ui.vehicle.databinding.ItemServiceNavigationBinding
import com.daldazo.ui.vehicle.databinding.FragmentChargingSettingsBinding
import com.daldazo.ui.vehicle.databinding.FragmentMinimumStateOfChargeSettingsBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderBinding
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoFragmentDirections
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.databinding.FragmentIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.FragmentChargingLocationOverviewBinding
import com.daldazo.ui.vehicle.databinding.FragmentEditIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import androidx.recyclerview.widget.ListAdapter
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.domain.repository.WireMockRepository
import com.github.tomakehurst.wiremock.client.WireMock.equalTo
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching
import com.daldazo.lorvenia.resources.R as ResourcesR
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's departure-time and service partner screens, signed in against the stand-in,
 * each opened with the Directions of the screen that calls it.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class DepartureAndServicePartnerJobsTest {

    private fun vehicleTab(activity: Activity = SignedIn.start()) = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)

    private fun destination(host: androidx.navigation.fragment.NavHostFragment) =
        host.resources.getResourceEntryName(host.navController.currentDestination!!.id)

    /** The service card's way to a service partner for a vehicle that has none yet. */
    @Test
    fun servicePartnerOnboarding() {
        val host = vehicleTab()
        val screen = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        assertEquals("cyreTroOnboardingFragment", destination(host))
        assertEquals(
            listOf("Service partner introduction button next", "Service partner introduction description", "Service partner introduction title"),
            Jobs.texts(screen),
        )
    }

    /** Next on the introduction opens the partner choice: a map page and a list page under tabs. */
    @Test
    fun changeServicePartnerFromTheOnboarding() {
        val host = vehicleTab()
        val onboarding = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        FragmentCyreTroOnboardingBinding.bind(onboarding.requireView()).action.performClick()
        StartApp.idle()
        assertEquals("changeCyreTroFragment", destination(host))
        assertEquals(
            listOf("Service partner map list segmented ctrl map", "Service partner map list segmented ctrl list"),
            Jobs.texts(host.childFragmentManager.fragments.last()).take(2),
        )
    }

    /**
     * The partners that the change screen finds around the map's camera (none far from the stand-in's
     * partners, nearest first around them); the first, picked in its list, opens its details with the
     * stand-in's partner; saving it makes it the vehicle's partner (once the garage daemon has selected
     * the stand-in's vehicle).
     */
    @Test
    fun servicePartnerDetails() {
        val host = vehicleTab(SignedIn.start().also(SignedIn::awaitVehicle))
        val onboarding = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        FragmentCyreTroOnboardingBinding.bind(onboarding.requireView()).action.performClick()
        StartApp.idle()
        val change = host.childFragmentManager.fragments.last()
        // The map's part: its camera comes to rest over the North Sea, then over the stand-in's partner.
        val model = change.viewModelForClass(ChangeCyreTroViewModel::class).value
        model.onCameraMoved(54.5, 3.0)
        FragmentServicePartnersBinding.bind(change.requireView()).tabs.getTabAt(1)!!.select()
        StartApp.idle()
        val list = change.childFragmentManager.fragments.filterIsInstance<CyreTroListFragment>().single()
        Jobs.idleUntil { "Service partner search no results text" in Jobs.texts(list) }
        model.onCameraMoved(52.42, 10.78)
        Jobs.idleUntil { "Stand-in service partner" in Jobs.texts(list) }
        assertEquals(
            listOf("Stand-in service partner", "Stand-in Oker workshop"),
            model.cyreTroList.value!!.filterIsInstance<CyreTroListItem.CyreTroItem>().map { it.name },
        )
        FragmentServicePartnersListBinding.bind(list.requireView()).list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.idle()
        assertEquals("cyreTroDetailsFragment", destination(host))
        val details = host.childFragmentManager.fragments.last()
        val texts = Jobs.texts(details)
        assertTrue(texts.toString(), texts.containsAll(listOf("Stand-in service partner", "Standstrasse 1\n38440 Wolfsburg", "Service partner button saveservicepartner")))
        // The footer's label lies over its button: the button under the footer's tag takes the tap.
        clickTagged(details.requireView(), SERVICE_PARTNER_CHANGE_BUTTON_TAG)
        Jobs.idleUntil { "Service partner button changeservicepartner" in Jobs.texts(details) }
        assertTrue(Jobs.texts(details).toString(), "Service partner button changeservicepartner" in Jobs.texts(details))
    }

    /**
     * The change screen's search bar opens the service partner search; a typed query lists the
     * stand-in's partners whose name or town holds it, and the partner, picked, opens its details.
     */
    @Test
    fun servicePartnerSearch() {
        // The search sends the selected vehicle's brand and VIN along.
        val host = vehicleTab(SignedIn.start().also(SignedIn::awaitVehicle))
        val onboarding = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        FragmentCyreTroOnboardingBinding.bind(onboarding.requireView()).action.performClick()
        StartApp.idle()
        FragmentServicePartnersBinding.bind(host.childFragmentManager.fragments.last().requireView()).searchBar.performClick()
        StartApp.idle()
        assertEquals("cyreTroSearchFragment", destination(host))
        val search = host.childFragmentManager.fragments.last()
        val binding = FragmentCyreTroSearchBinding.bind(search.requireView())
        val input = VwdLayoutSearchToolbarBinding.bind(binding.toolbar).vwdSearchInput
        input.setText("isar")
        Jobs.idleUntil { "Stand-in Isar service" in Jobs.texts(search) }
        assertEquals(listOf("Stand-in Isar service"), Jobs.texts(search).filter { it.startsWith("Stand-in") })
        input.setText("Wolfsburg")
        Jobs.idleUntil { "Stand-in service partner" in Jobs.texts(search) }
        assertEquals(listOf("Stand-in service partner"), Jobs.texts(search).filter { it.startsWith("Stand-in") })
        (0 until binding.list.childCount).map { binding.list.getChildAt(it) }.first { "Stand-in service partner" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        assertEquals("cyreTroDetailsFragment", destination(host))
    }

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

    /**
     * A one ton cargo vehicle's departure times: the stand-in's climate timer, then its charging
     * location (veldeRen), which opens its settings; their preferred times row the one ton cargo's
     * read-only preferred times.
     */
    @Test
    fun oneTonCargoDepartureTimes() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        val screen = Jobs.open(host, VehicleFragmentDirections.toOneTonCargoFragment())
        assertEquals("oneTonCargoFragment", destination(host))
        Jobs.idleUntil { "Home" in Jobs.texts(screen) }
        assertEquals(
            listOf(
                "Vehiclescreen ixdator", "Departure times timer oneton title", "Departure times timer oneton read only text",
                "07:30", "Departure timer subscreen weekdays",
                "Common departure times charging locations", "Departure times locations oneton read only text", "Home",
            ),
            Jobs.texts(screen),
        )

        SignedIn.click(screen.requireView(), "Home")
        StartApp.idle()
        assertEquals("chargingLocationSettingsFragment", destination(host))
        val settings = host.childFragmentManager.fragments.last()
        val rows = FragmentChargingSettingsBinding.bind(settings.requireView()).recyclerView
        Jobs.idleUntil { rows.childCount > 0 }
        // The one ton cargo's settings: the location's name and its charge target, no sliders or toggles of their own.
        assertEquals(
            listOf(
                "Name of the charging location", "Home", "Vehiclesettingsscreen footnote charginglimit", "Screen charging settings chargeto", "80%",
                "Active timers 1", "Common preferred times",
            ),
            Jobs.texts(settings),
        )

        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Common preferred times" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        assertEquals("oneTonCargoPreferredFragment", destination(host))
        val times = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(times).size > 2 }
        assertEquals(
            listOf("Departure times preferred times read only oneton text", "10:00 PM", "-", "6:00 AM", "Departure timer subscreen weekdays window one"),
            Jobs.texts(times),
        )
    }

    /**
     * The location "Home"'s settings as a charging location's own (its settings' Directions, not
     * the one ton cargo's): the final charge level dragged above the battery care target of 80 %
     * (the stand-in's care mode is on; the state `battery care` adds the capability) keeps saving
     * off, also after the next change.
     */
    @Test
    fun finalChargeLevelAboveTheCareTargetKeepsSavingOff() {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging locations", "battery care") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        Jobs.open(host, VehicleFragmentDirections.toOneTonCargoFragment())
        val settings = Jobs.open(host, OneTonCargoFragmentDirections.toChargingLocationSettings(1))
        val binding = FragmentChargingSettingsBinding.bind(settings.requireView())
        fun slider(title: String) = ItemChargingSettingsSliderBinding.bind(
            (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) }.first { title in Jobs.texts(it) },
        ).slider
        Jobs.idleUntil { "80%" in Jobs.texts(settings) }
        drag(slider("Screen charging settings chargeto"), 0.6f, 1f)
        drag(slider("Screen charging settings chargeimmediatelyto"), 0.4f, 0.9f)
        val save = binding.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!
        assertEquals(listOf(true, true, false), listOf("100%" in Jobs.texts(settings), save.isShown, save.isEnabled))
    }

    /**
     * The remote departure timers' settings button opens their minimum state of charge: the
     * slider, moved off the stand-in's 20 % and cancelled, shows the stored 20 % again.
     */
    @Test
    fun minimumStateOfChargeCancelShowsTheStoredValue() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        val overview = FragmentChargingLocationOverviewBinding.bind(
            Jobs.open(host, VehicleFragmentDirections.toChargingLocationOverviewFragment()).requireView(),
        )
        Jobs.idleUntil { overview.vwdSettingButton.isShown }
        overview.vwdSettingButton.performClick()
        StartApp.idle()
        assertEquals("minimumStateOfChargeSettingsFragment", destination(host))
        val binding = FragmentMinimumStateOfChargeSettingsBinding.bind(host.childFragmentManager.fragments.last().requireView())
        Jobs.idleUntil { binding.labelActualValue.text == "20%" }
        drag(binding.slider, 0.4f, 0.8f)
        val moved = binding.labelActualValue.text.toString()
        binding.toolbar.findViewById<View>(ResourcesR.id.vwd_navigation_button)!!.performClick()
        StartApp.idle()
        val save = binding.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!
        assertEquals(
            listOf(true, "20%", 20f, false),
            listOf(moved != "20%", binding.labelActualValue.text.toString(), binding.slider.value, save.isShown),
        )
    }

    /** Drags [slider]'s thumb from [from] to [to] (fractions of its width) as a finger does, and lets go. */
    private fun drag(slider: View, from: Float, to: Float) {
        val y = slider.height / 2f
        val down = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, slider.width * from, y, 0))
        for (i in 1..10) slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, slider.width * (from + (to - from) * i / 10), y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, slider.width * to, y, 0))
        StartApp.idle()
    }

    /**
     * The departure timers (VelraRelNavHandler's Automation branch), with the charging locations
     * capability (the stand-in's scenario `charging locations`): the climate section with the
     * stand-in's timer, then the charging section with its two locations; the timer opens its
     * editor. A location's row opens its timers, whose editor's preferred times row opens the
     * location's preferred times, or, for the location without any, the sheet saying so.
     */
    @Test
    fun departureTimers() {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging locations", "two locations") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        val screen = Jobs.open(host, VehicleFragmentDirections.toIxdaTor())
        assertEquals("ixdaTorFragment", destination(host))
        Jobs.idleUntil { "Home" in Jobs.texts(screen) }
        assertEquals(
            listOf(
                "Common airconditioning", "Departure timer subscreen climadeactivated footer", "Departure timer subscreen weekdays", "7:30 AM",
                "Common charging", "Screen departure times charging text", "Active chargingtimes option 1", "Home",
            ),
            Jobs.texts(screen),
        )
        // The stand-in's climatisation timer opens its editor at its time.
        val list = FragmentIxdaTorBinding.bind(screen.requireView()).recyclerView
        val timer = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { it is IxdaTorListItem.ClimaTimerItem }
        list.findViewHolderForAdapterPosition(timer)!!.itemView.performClick()
        StartApp.idle()
        assertEquals("editIxdaTorFragment", destination(host))
        val edit = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(edit).size > 2 }
        assertEquals(
            listOf("Departure timer subscreen climadeactivated footer", "Departure timer subscreen text clima and or charging", "7", ":", "30", "AM", "PM"),
            Jobs.texts(edit),
        )
        // The location "Home"'s row opens its timers: the stand-in's charging timer opens its editor, whose
        // preferred times row the location's preferred times.
        host.navController.popBackStack()
        StartApp.idle()
        val overview = openLocation(host, host.childFragmentManager.fragments.last(), "Home")
        assertEquals("chargingLocationOverviewFragment" to listOf("Departure timer subscreen weekdays", "6:15 AM", "Home"), destination(host) to Jobs.texts(overview))
        val chargingEdit = openTimer(host, overview)
        assertEquals(
            "editIxdaTorFragment" to listOf(
                "Departure timer subscreen climadeactivated footer", "Departure times timer repeats settings text", "6", ":", "15", "AM", "PM",
            ),
            destination(host) to Jobs.texts(chargingEdit),
        )
        FragmentEditIxdaTorBinding.bind(chargingEdit.requireView()).layoutPreferredTimes.performClick()
        StartApp.idle()
        assertEquals(
            "preferredChargingTimesFragment" to listOf("Screen chargingsettings preferredtimes text", "10:00 PM", "-", "6:00 AM"),
            destination(host) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
        // The location "Work" has no preferred times: its timer's preferred times row opens the sheet saying so.
        host.navController.popBackStack(NavR.id.ixdaTorFragment, false)
        StartApp.idle()
        val workEdit = openTimer(host, openLocation(host, host.childFragmentManager.fragments.last(), "Work"))
        assertEquals(listOf("8", ":", "45"), Jobs.texts(workEdit).drop(2).take(3))
        FragmentEditIxdaTorBinding.bind(workEdit.requireView()).layoutPreferredTimes.performClick()
        StartApp.idle()
        val sheet = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Common button got it" in Jobs.texts(sheet) }
        // The sheet's window is the last one (the start's notification consent alert lies below it).
        assertEquals(
            "noPreferredTimesFragment" to listOf(
                "Screen chargingsettings preferredtimes notyetsetinfo headline", "Screen chargingsettings preferredtimes notyetsetinfo text", "Common button got it",
            ),
            destination(host) to Jobs.texts(sheet).takeLast(3),
        )
    }

    /**
     * In the state `two locations`, the location "Home"'s charging timer, Saturday and Sunday pressed
     * on its editor and saved, is sent in the charging profile (UpdateIxdaTorUseCase) and, after the
     * vehicle's next status (which follows the put: vehicle-commands-settings.json), the location's
     * timers opened again list it every day.
     */
    @Test
    fun changedChargingTimerShowsInItsLocation() {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging locations", "two locations") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        val screen = Jobs.open(host, VehicleFragmentDirections.toIxdaTor())
        Jobs.idleUntil { "Home" in Jobs.texts(screen) }
        val edit = FragmentEditIxdaTorBinding.bind(openTimer(host, openLocation(host, screen, "Home")).requireView())
        edit.layoutWeekdays.ctaSaturday.performClick()
        edit.layoutWeekdays.ctaSunday.performClick()
        StartApp.idle()
        edit.toolbar.findViewById<View>(ResourcesR.id.vwd_save_button)!!.performClick()
        val vehicle = "/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1"
        fun put() = SignedIn.server!!.findAll(putRequestedFor(urlPathMatching("$vehicle/charging/profiles"))
            .withRequestBody(matchingJsonPath("$.profile.timers[0].recurringTimer.recurringOn.sundays", equalTo("true")))).size
        Jobs.idleUntil { put() > 0 }
        // The vehicle's next status after the put (the status daemon reads it every 30 s).
        fun statuses() = SignedIn.server!!.findAll(getRequestedFor(urlPathMatching("$vehicle/selectivestatus"))).size
        val before = statuses()
        repeat(3) { Jobs.idleUntil { statuses() > before } }
        host.navController.popBackStack(NavR.id.ixdaTorFragment, false)
        StartApp.idle()
        val shown = Jobs.texts(openLocation(host, host.childFragmentManager.fragments.last(), "Home"))
        assertEquals(listOf(1, listOf("Departure timer subscreen every day", "6:15 AM", "Home")), listOf(put(), shown))
    }

    /** Taps the departure timers' row of the charging location [name] and returns its timers once shown. */
    private fun openLocation(host: androidx.navigation.fragment.NavHostFragment, timers: androidx.fragment.app.Fragment, name: String): androidx.fragment.app.Fragment {
        val list = FragmentIxdaTorBinding.bind(timers.requireView()).recyclerView
        val row = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { it is IxdaTorListItem.ChargingLocationItem && it.name == name }
        list.scrollToPosition(row)
        StartApp.idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        StartApp.idle()
        val overview = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { FragmentChargingLocationOverviewBinding.bind(overview.requireView()).timers.childCount > 0 }
        return overview
    }

    /** Taps the first timer of a charging location's timers and returns its editor once shown. */
    private fun openTimer(host: androidx.navigation.fragment.NavHostFragment, overview: androidx.fragment.app.Fragment): androidx.fragment.app.Fragment {
        ItemTorneToBinding.bind(FragmentChargingLocationOverviewBinding.bind(overview.requireView()).timers.getChildAt(0)).cardViewLayout.performClick()
        StartApp.idle()
        val edit = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(edit).size > 2 }
        return edit
    }

    /**
     * A new charging location's preferred charging times, opened from its details' preferred time
     * row (reached from the list with the add button's Directions).
     */
    @Test
    fun preferredChargingTimes() {
        val host = vehicleTab()
        host.navController.navigate(NavR.id.chargingLocationsListFragment)
        StartApp.idle()
        val details = Jobs.open(host, ToLocationDetailDirections(1, true, false))
        val row = details.requireView().findViewWithTag<View>(CHARGING_LOCATION_PREFERRED_TIME_TAG)
        ItemServiceNavigationBinding.bind(row).labelText.performClick()
        StartApp.idle()
        assertEquals("preferredChargingTimesRdpFragment", destination(host))
        assertEquals(listOf("Screen chargingsettings preferredtimes text"), Jobs.texts(host.childFragmentManager.fragments.last()))
    }

    /**
     * Saving a new charging location (the list's add Directions) sends it to the vehicle and
     * enqueues the worker that finalizes it, which succeeds.
     */
    @Test
    fun savingANewChargingLocationRunsItsFinalizeWorker() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        host.navController.navigate(NavR.id.chargingLocationsListFragment)
        StartApp.idle()
        Jobs.open(host, ToLocationDetailDirections(2, true, false))
        SignedIn.click(activity.window.decorView, "Common button save")
        val workManager = WorkManager.getInstance(activity)
        fun states() = workManager.getWorkInfosByTag(FinalizeChargingLocationWorker::class.java.name).get().map { it.state }
        Jobs.idleUntil { states().isNotEmpty() && states().all { it.isFinished } }
        // Saved, the details go back to the list; the worker gets the request's successful status,
        // sends the profiles update and ends.
        assertEquals("chargingLocationsListFragment", destination(host))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), states())
    }

    /**
     * The departure profiles' timer opens its details (DepartureProfilesViewModel.onItemPressed);
     * their manage button the charging locations, with the stand-in's location and the add
     * button; adding opens a new location's details, whose charging current field opens the
     * maximum charging current (ChargingLocationDetailViewModel.onMaxChargingCurrentPressed).
     */
    @Test
    fun departureProfileDetailsToMaxChargingCurrent() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val host = vehicleTab(activity)
        val list = Jobs.open(host, VehicleFragmentDirections.toDepartureProfiles())
        val timers = FragmentClimaTimersListBinding.bind(list.requireView()).timers
        Jobs.idleUntil { timers.childCount > 0 }
        val row = (0 until timers.childCount).map { timers.getChildAt(it) }.first { "7:00 AM" in Jobs.texts(it) }
        firstClickable(row)!!.performClick()
        Jobs.idleUntil { destination(host) != "departureProfilesFragment" }
        assertEquals("departureProfileDetailsFragment", destination(host))
        val details = host.childFragmentManager.fragments.last()
        val detailsTexts = Jobs.texts(details)
        assertTrue(detailsTexts.toString(), detailsTexts.containsAll(listOf("Departure timer subscreen managecharginglocations button", "7", "00")))

        SignedIn.click(details.requireView(), "Departure timer subscreen managecharginglocations button")
        StartApp.idle()
        assertEquals("chargingLocationsListFragment", destination(host))
        val locations = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Departure timer subscreen managecharginglocations add button" in Jobs.texts(locations) }
        assertEquals(
            listOf(
                "Departure timer managecharginglocations subscreen header", "Departure timer subscreen managecharginglocations infotext",
                "Home", "Departure timer subscreen managecharginglocations add button",
            ),
            Jobs.texts(locations),
        )

        SignedIn.click(locations.requireView(), "Departure timer subscreen managecharginglocations add button")
        StartApp.idle()
        assertEquals("chargingLocationDetailFragment", destination(host))
        val location = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { editTexts(location.requireView()).any { it.inputType == InputType.TYPE_NULL } }
        editTexts(location.requireView()).single { it.inputType == InputType.TYPE_NULL }.performClick()
        StartApp.idle()
        assertEquals("maxChargingCurrentFragment", destination(host))
        val current = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(current).size > 1 }
        assertTrue(Jobs.texts(current).toString(), "Maxchargingcurrent subscreen header" in Jobs.texts(current))
        // Each row shows its label, not the item's toString().
        assertTrue(Jobs.texts(current).toString(), Jobs.texts(current).none { it.startsWith("MaxChargingCurrent(") })
    }

    private fun firstClickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstClickable(g.getChildAt(it)) } }

    private fun editTexts(view: View): List<EditText> =
        if (view is EditText) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editTexts(g.getChildAt(it)) } } ?: emptyList()
}
