/*
 * Bundles what a feature module needs from its host: navigation setup, strings, a version choice,
 * and callbacks for app bar titles and booking steps.
 */
package technology.veltenor.appointmentbooking.base.api

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

data class UiDependencies(
    val navGraphBuilder: NavGraphBuilder,
    val navController: NavHostController,
    val moduleVersion: ModuleVersion = ModuleVersion.AUTOMATIC,
    val appointmentBookingStrings: AppointmentBookingStrings,
    val setAppBarTitle: (String) -> Unit,
    val onFeatureStep: (AppointmentStep) -> Unit
)
