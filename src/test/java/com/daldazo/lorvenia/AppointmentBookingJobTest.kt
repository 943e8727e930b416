/*
 * Builds a navigation graph on a Robolectric activity, lets the Volkswagen entry point register
 * the booking destinations in it, and then resolves the new-request view model the way the
 * destination does. The view model comes from the booking's own Koin root scope and is stored in
 * the current back stack entry's ViewModelStore. The main looper is then polled until the view
 * model's state lists default services. The single test runs this twice, once for a combustion car
 * and once for an electric one, and compares the offered titles with the preview strings.
 */
package com.daldazo.lorvenia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import app.nav2.ScreenParametersFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsMSL
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsSBO
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingSummaryStringsMSL
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingStrings
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.api.UiDependencies
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingEntryPoint
import technology.veltenor.cat.acf.library.koin.di.IsolatedKoinContext

/**
 * The new-request step of the MSL booking, as the booking screen starts it: the Volkswagen entry
 * point registers the graph and its Koin modules, the graph opens the new-request destination, and
 * its view model is made the way that destination makes it (NavGraphScreens 4). The servers are
 * not there, so only the default services, which come from the strings, fill the list.
 */
@RunWith(HostRunner::class)
class AppointmentBookingJobTest {

    /**
     * Puts the preview string sets for MSL and SBO into one AppointmentBookingStrings, so the
     * module shows the same default service titles that the test later compares against.
     */
    private val strings = object : AppointmentBookingStrings {
        override val datePickerStringsMSL = technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsMSL
        override val datePickerStringsSBO = technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsSBO
        override val newRequestStringsMSL = appointmentBookingNewRequestStringsMSL
        override val newRequestStringsSBO = appointmentBookingNewRequestStringsSBO
        override val summaryStringsMSL = appointmentBookingSummaryStringsMSL
        override val summaryStringsSBO = appointmentBookingSummaryStringsSBO
    }

    // The booking's own Koin context, which the entry point loads (an internal object of the module).
    private val bookingKoin = (Class.forName("technology.veltenor.appointmentbooking.base.di.AppointmentBookingKoinContext")
        .getField("INSTANCE").get(null) as IsolatedKoinContext).koin

    /**
     * Returns the titles of the view model's selectable default services, or an empty list if none
     * appear within the polling rounds. An empty list then fails the caller's assertion.
     */
    private fun defaultServicesOffered(electric: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Back stack entries only get a ViewModelStore once the controller has one. The
        // ComposeNavigator has to be registered before the graph is set, because the graph's
        // destinations need it.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
        }
        // UiDependencies needs the NavGraphBuilder, which exists only inside the builder lambda,
        // so it is assigned there and read once the graph is built.
        lateinit var uiDependencies: UiDependencies
        navController.graph = navController.createGraph(startDestination = BaseAppointmentBookingEntryPoint.ACF_ROUTE) {
            uiDependencies = UiDependencies(this, navController, ModuleVersion.MSL, strings, {}, {})
            VolkswagenAppointmentBookingEntryPoint.initialize(
                DataDependencies({ "WVWZZZE1ZSTANDIN1" }, "http://127.0.0.1:9090/", HttpClient(OkHttp), "en-GB", electric),
                uiDependencies
            )
        }
        // The graph starts at ACF_ROUTE, yet the current entry is the new-inquiry screen reached
        // from that start, which the assertion checks before the view model is made.
        val entry = navController.currentBackStackEntry!!
        assertEquals(BaseAppointmentBookingEntryPoint.MSL_NEW_INQUIRY_SCREEN, entry.destination.route)
        // The view model is keyed by class in the entry's own store, with no key or qualifier, and
        // resolved from the booking's root scope rather than the global Koin context.
        val viewModel = resolveViewModel(
            NewRequestViewModel::class, entry.viewModelStore, null, entry.defaultViewModelCreationExtras, null,
            bookingKoin.scopeRegistry.rootScope,
            ScreenParametersFactory(uiDependencies, 2) as () -> ParametersHolder
        )
        // Each round runs the posted main-thread work and checks the state, then sleeps 50 ms so
        // background work can finish. That is at most 200 rounds, about 10 s of sleeping, and it
        // returns as soon as the list is non-empty.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.getState().selectableDefaultServices.isNotEmpty()) {
                return viewModel.getState().selectableDefaultServices.map { it.defaultService.title }
            }
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun newRequestOffersTheDefaultServicesAndNoOilChangeForAnElectricCar() {
        // The expected titles are the first seven default service strings. For titles A to G, a
        // combustion car expects A to G and an electric car A to F, since the seventh is removed.
        val all = appointmentBookingNewRequestStringsMSL.defaultServices.take(7)
        assertEquals(all, defaultServicesOffered(electric = false))
        assertEquals(all - all[6], defaultServicesOffered(electric = true))
    }
}
