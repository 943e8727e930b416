/*
 * Routes the user into the right new-inquiry screen as soon as the view model is created. It reads
 * mock, electric and odometer values, then looks up the favourite partner and picks SBO or MSL_1_5
 * from that partner's SBO support. It then stores the version and flags through the config update
 * use case and records an analytics state. Finally it fills the chosen route template and
 * navigates there.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.router

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.common.Analytics
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetFavouriteCyreTroUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

internal class ModuleVersionRouterViewModel(
    private val navHostController: NavHostController,
    private val getConfigUseCase: GetConfigUseCase,
    private val getFavouriteCyreTroUseCase: GetFavouriteCyreTroUseCase,
    private val updateConfigUseCase: UpdateConfigUseCase,
    private val savedStateHandle: SavedStateHandle,
) : MviViewModel<ModuleVersionRouterViewState, Nothing>(ModuleVersionRouterViewState()) {

    init {
        viewModelScope.launch {
            // Computing electric can call getConfigUseCase, so the stored config is read here
            // before the partner lookup.
            val (mock, electric, odometer) = getConfigProperties(savedStateHandle)
            // The mock flag is passed to the lookup, so mock mode also affects which partner comes
            // back.
            val favouriteCyreTro = getFavouriteCyreTroUseCase(GetFavouriteCyreTroUseCase.Params(mock)).getOrNull()
            // A missing favourite partner (or a failed lookup) yields MSL_1_5. Only an explicit true
            // selects SBO.
            navigateToNewRequest(
                moduleVersion = getModuleVersion(favouriteCyreTro?.sboSupport == true),
                mock = mock,
                electric = electric,
                odometer = odometer
            )
        }
    }

    /**
     * Reads mock mode, electric flag and odometer from the saved state; the electric flag
     * falls back to the stored config when it is missing or not a strict boolean.
     */
    private fun getConfigProperties(savedStateHandle: SavedStateHandle): Triple<Boolean, Boolean, Int> {
        val mock = savedStateHandle.get<Boolean>("mock") ?: false
        // The parse is strict and case-sensitive: "true" gives true, while "TRUE" or "yes" give
        // null. In those cases the stored config's electricVehicle is used, then false.
        val electric = savedStateHandle.get<String>("electric")?.toBooleanStrictOrNull()
            ?: getConfigUseCase()?.electricVehicle
            ?: false
        // -1 is used when no odometer was passed; only the SBO route template carries this value.
        val odometer = savedStateHandle.get<Int>("odometer") ?: -1
        return Triple(mock, electric, odometer)
    }

    private fun getModuleVersion(isSbo: Boolean): ModuleVersion {
        if (isSbo) {
            return ModuleVersion.SBO
        }
        return ModuleVersion.MSL_1_5
    }

    private fun navigateToNewRequest(
        moduleVersion: ModuleVersion,
        mock: Boolean,
        electric: Boolean,
        odometer: Int
    ) {
        updateState {
            copy(isLoading = false)
        }

        // The version and flags are stored before navigation starts.
        updateConfigUseCase.invoke(
            UpdateConfigUseCase.Params(
                moduleVersion = moduleVersion,
                shouldMockData = mock,
                electricVehicle = electric
            )
        )

        // The "sbo" attribute is the string "true" or "false", based on whether the version is
        // SBO.
        Analytics.trackState(
            identifier = "CAT-AppointmentBooking-UserModuleAccess",
            "platform" to "Android",
            "sbo" to (moduleVersion == ModuleVersion.SBO).toString()
        )

        // The SBO route takes mock and odometer, and every other version takes the MSL route with
        // mock, the version key and electric.
        val newRequestRouteTemplate = when (moduleVersion) {
            ModuleVersion.SBO -> "technology.veltenor.cat.appointmentbooking.SBO_NEW_INQUIRY_SCREEN/{mock}/{odometer}"
            else -> "technology.veltenor.cat.appointmentbooking.MSL_NEW_INQUIRY_SCREEN/{mock}/{version}/{electric}"
        }

        val mockArg = "{mock}"
        val odoArg = "{odometer}"
        val electricArg = "{electric}"

        // All four replacements run on either template, and any placeholder the template lacks is
        // left unchanged. For example, SBO with mock false and odometer 1200 becomes
        // ".../SBO_NEW_INQUIRY_SCREEN/false/1200".
        navHostController.navigate(
            route = newRequestRouteTemplate
                .replace(newValue = mock.toString(), oldValue = mockArg)
                .replace(newValue = moduleVersion.key, oldValue = "{version}")
                .replace(newValue = odometer.toString(), oldValue = odoArg)
                .replace(newValue = electric.toString(), oldValue = electricArg)
        ) {
            // If this destination is already on top of the back stack, no second copy is added.
            launchSingleTop = true
        }
    }
}
