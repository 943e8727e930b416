/*
 * Sets up the appointment-booking feature on the host's navigation graph. initialize keeps the
 * host's data and UI dependencies and, when they changed, swaps the feature's Koin modules in its
 * own Koin context for new ones built from them. It then registers a nested graph of seven routes
 * whose start destination depends on the module version. Each route renders NavGraphScreens with
 * its own number inside ComposableKoinContext, so screens resolve objects from the modules just
 * loaded. The graph exists only after initialize has run on the host's builder.
 */
package technology.veltenor.appointmentbooking.base

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.nav2.NavGraphScreens
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingScreenProvider
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.api.UiDependencies
import technology.veltenor.appointmentbooking.base.common.Analytics
import technology.veltenor.appointmentbooking.base.di.AppointmentBookingKoinContext
import technology.veltenor.appointmentbooking.base.di.ComposableKoinContext
import technology.veltenor.appointmentbooking.base.di.modules.appointmentBookingUseCaseModule
import technology.veltenor.appointmentbooking.base.di.modules.appointmentBookingViewModelModule
import technology.veltenor.appointmentbooking.base.di.modules.createAppointmentBookingDataSourceModule
import technology.veltenor.appointmentbooking.base.di.modules.createAppointmentBookingLocaleModule
import technology.veltenor.appointmentbooking.base.di.modules.createAppointmentBookingRepositoryModuleModule

object BaseAppointmentBookingEntryPoint {

    /**
     * Modules currently loaded in the booking Koin context, kept so a reload can unload exactly
     * these before loading new ones. Empty until the first load.
     */
    private var koinModules: List<org.koin.core.module.Module> = emptyList()
    @Volatile
    private var dataDependencies: DataDependencies? = null
    /**
     * Paired with dataDependencies. Only its moduleVersion is compared on the next call.
     */
    @Volatile
    private var uiDependencies: UiDependencies? = null

    fun initialize(
        dependencies: DataDependencies,
        uiDependencies: UiDependencies,
        screenProvider: AppointmentBookingScreenProvider,
    ) {
        // Set on every call, whether or not modules are reloaded below.
        Analytics.isEnabled = dependencies.analyticsEnabled

        val currentDataDependencies = this.dataDependencies
        // Calls the earlier dependencies' VIN function now, not a value saved last time. It is
        // null when there were no earlier dependencies.
        val vin = currentDataDependencies?.getVinVehicle?.invoke()
        val newVin = dependencies.getVinVehicle.invoke()
        val current = BaseAppointmentBookingEntryPoint.uiDependencies
        // Modules are only reloaded when the vehicle, language or module version changed
        if (!(currentDataDependencies != null && currentDataDependencies.electricVehicle == dependencies.electricVehicle
                        && currentDataDependencies.languageTag == dependencies.languageTag
                        && current?.moduleVersion == uiDependencies.moduleVersion && vin == newVin)) {
            // Reached on the first call and whenever any compared value differs. For example, the
            // same language, version and electric flag but a VIN different from what the earlier
            // dependencies now report still reloads. When nothing differs, the stored dependencies
            // and loaded modules stay as they were.
            BaseAppointmentBookingEntryPoint.dataDependencies = dependencies
            BaseAppointmentBookingEntryPoint.uiDependencies = uiDependencies
            val koinContext = AppointmentBookingKoinContext.koin
            // Old definitions leave the context before the new ones go in. This is skipped on the
            // first load, when the list is still empty.
            if (koinModules.isNotEmpty()) {
                koinContext.unloadModules(koinModules)
            }
            // Only the data-source, repository and locale modules are built from the new values.
            // The use-case and view-model modules are the same shared instances on every reload.
            koinModules =  listOf(
                createAppointmentBookingDataSourceModule(
                    dependencies,
                ),
                createAppointmentBookingRepositoryModuleModule(
                    uiDependencies.moduleVersion,
                    dependencies.electricVehicle
                ),
                appointmentBookingUseCaseModule,
                appointmentBookingViewModelModule,
                createAppointmentBookingLocaleModule(
                    dependencies.languageTag,
                ),
            )
            koinContext.loadModules(koinModules)
        }

        // Runs on every call, even without a reload. The screens receive the uiDependencies passed
        // to this call, which may be newer than the stored ones.
        with(uiDependencies.navGraphBuilder) {
            destination(
                NavGraphBuilder(
                    provider = provider,
                    startDestination = when (uiDependencies.moduleVersion) {
                        // Any version other than SBO and AUTOMATIC starts at the MSL inquiry. With
                        // AUTOMATIC the router opens first with its defaults: mock false, electric
                        // null, odometer -1.
                        ModuleVersion.SBO -> SBO_NEW_INQUIRY_SCREEN
                        ModuleVersion.AUTOMATIC -> MODULE_VERSION_ROUTER_SCREEN
                        else -> MSL_NEW_INQUIRY_SCREEN
                    },
                    route = ACF_ROUTE
                ).apply {
                    // Each route renders its screen through NavGraphScreens (the kind picks the
                    // screen) in the booking's own Koin context (ComposableKoinContext). The routes differ in the arguments they declare, and each name must
                    // match a placeholder in its route string. Each has a default, as the graph's
                    // start destination is entered without arguments.
                    composable(
                        route = MODULE_VERSION_ROUTER_SCREEN,
                        arguments = listOf(
                            navArgument(
                                name = MOCK_KEY,
                                builder = {
                                    type = NavType.BoolType
                                    defaultValue = false
                                }
                            ),
                            navArgument(
                                name = ELECTRIC_KEY,
                                builder = {
                                    // Text, as the view models read it; when it is missing or not
                                    // "true"/"false" they use the stored config.
                                    type = NavType.StringType
                                    nullable = true
                                    defaultValue = null
                                }
                            ),
                            navArgument(
                                name = ODOMETER_KEY,
                                builder = {
                                    type = NavType.IntType
                                    defaultValue = -1
                                }
                            )
                        )
                    ) {
                        // The result of NavGraphScreens is cast to a composable lambda and invoked
                        // at once. Number 3 is the one used for the router route.
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 3) as @Composable () -> Unit)() }
                    }
                    composable(
                        route = MSL_NEW_INQUIRY_SCREEN,
                        arguments = listOf(
                            navArgument(
                                name = MOCK_KEY,
                                builder = {
                                    type = NavType.BoolType
                                    defaultValue = false
                                }
                            ),
                            navArgument(
                                name = VERSION_KEY,
                                builder = {
                                    // Text (a ModuleVersion key), as the view model reads it; when it
                                    // is missing or unknown the stored config is used.
                                    type = NavType.StringType
                                    nullable = true
                                    defaultValue = null
                                }
                            ),
                            navArgument(
                                name = ELECTRIC_KEY,
                                builder = {
                                    // Text, as the view models read it; when it is missing or not
                                    // "true"/"false" they use the stored config.
                                    type = NavType.StringType
                                    nullable = true
                                    defaultValue = null
                                }
                            )
                        )
                    ) {
                        // Number 4, for the MSL inquiry. Only this route declares the version
                        // argument.
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 4) as @Composable () -> Unit)() }
                    }
                    composable(
                        route = SBO_NEW_INQUIRY_SCREEN,
                        arguments = listOf(
                            navArgument(
                                name = MOCK_KEY,
                                builder = {
                                    type = NavType.BoolType
                                    defaultValue = false
                                }
                            ),
                            navArgument(
                                name = ODOMETER_KEY,
                                builder = {
                                    type = NavType.IntType
                                    defaultValue = -1
                                }
                            )
                        )
                    ) {
                        // Number 0, for the SBO inquiry, which takes mock and odometer but no
                        // electric value.
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 0) as @Composable () -> Unit)() }
                    }
                    // Declares no arguments and its route has no placeholders, so it is entered by
                    // its plain name and renders number 2.
                    composable(
                        route = MSL_APPOINTMENT_SCHEDULE_SCREEN
                    ) {
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 2) as @Composable () -> Unit)() }
                    }
                    composable(
                        route = SBO_APPOINTMENT_SCHEDULE_SCREEN,
                        arguments = listOf(
                            navArgument(
                                name = MOCK_KEY,
                                builder = {
                                    type = NavType.BoolType
                                    // The route has no {mock} and the SBO inquiry navigates here
                                    // without one; an argument outside the path needs a default.
                                    defaultValue = false
                                }
                            )
                        )
                    ) {
                        // Number 6. mock here comes from the default or a query argument, since
                        // the path has no placeholder for it.
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 6) as @Composable () -> Unit)() }
                    }
                    composable(
                        route = MSL_SUMMARY_SCREEN
                    ) {
                        // Numbers 1 and 5 serve the MSL and SBO summaries, both entered by their
                        // plain names.
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 1) as @Composable () -> Unit)() }
                    }
                    composable(
                        route = SBO_SUMMARY_SCREEN
                    ) {
                        ComposableKoinContext { (NavGraphScreens(uiDependencies, screenProvider, 5) as @Composable () -> Unit)() }
                    }
                }
            )
        }
    }

    private fun logAnalyticsUserModuleAccess(sbo: Boolean) {
        Analytics.trackState(
            "CAT-AppointmentBooking-UserModuleAccess",
            "platform" to "Android",
            "sbo" to sbo.toString(),
        )
    }

    //<editor-fold desc="Constants">
    const val ACF_ROUTE = "technology.veltenor.cat.appointmentbooking.FEATURES"
    /**
     * Every route name is the full navigation string. A caller must use it exactly, with its path
     * placeholders filled in order.
     */
    const val MSL_APPOINTMENT_SCHEDULE_SCREEN = "technology.veltenor.cat.appointmentbooking.MSL_SCHEDULE_SCREEN"
    const val SBO_APPOINTMENT_SCHEDULE_SCREEN = "technology.veltenor.cat.appointmentbooking.SBO_SCHEDULE_SCREEN"
    const val MSL_NEW_INQUIRY_SCREEN = "technology.veltenor.cat.appointmentbooking.MSL_NEW_INQUIRY_SCREEN/{mock}/{version}/{electric}"
    const val MSL_SUMMARY_SCREEN = "technology.veltenor.appointmentbooking.MSL_SUMMARY_SCREEN"
    /**
     * For example, "…SBO_NEW_INQUIRY_SCREEN/false/12000" yields mock false and odometer 12000.
     */
    const val SBO_NEW_INQUIRY_SCREEN = "technology.veltenor.cat.appointmentbooking.SBO_NEW_INQUIRY_SCREEN/{mock}/{odometer}"
    const val SBO_SUMMARY_SCREEN = "technology.veltenor.appointmentbooking.SBO_SUMMARY_SCREEN"
    const val MODULE_VERSION_ROUTER_SCREEN = "technology.veltenor.cat.appointmentbooking.MODULE_VERSION_ROUTER/{mock}/{odometer}/{electric}"
    /**
     * These names must equal the placeholder names in the route strings above, or the values are
     * not taken from the path.
     */
    const val MOCK_KEY = "mock"
    const val ELECTRIC_KEY = "electric"
    const val VERSION_KEY = "version"
    const val ODOMETER_KEY = "odometer"
    //</editor-fold>
}
