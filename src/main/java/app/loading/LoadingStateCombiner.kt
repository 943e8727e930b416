/*
 * Combines the device state, the user view, the login flag and the identification status into one
 * InitialLoadingState that picks where the loading screen navigates next. Callers invoke it as a
 * suspend function of those four inputs. A logged-out user always goes to the message screen. A
 * logged-in user gets null while identification is still running, and a navigation decision once
 * it has settled.
 */
package app.loading

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.base.DkyLoadingFragmentDirections
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatus
import com.daldazo.lorvenia.plugin.Vehicle
import timber.log.Timber

internal class LoadingStateCombiner(
    private val requireCapability: Boolean,
    private val capability: Vehicle.VehicleCapability?,
    private val allowOverview: Boolean,
) : suspend (
    DeviceState,
    AsyncResult<UserView>,
    AsyncResult<Boolean>,
    AsyncResult<TelvaTiaStatus?>,
) -> InitialLoadingState? {
    /**
     * loggedIn.value and, on the decision path, userView.value must already be non-null, because
     * the !! throws otherwise.
     */
    override suspend fun invoke(
        deviceState: DeviceState,
        userView: AsyncResult<UserView>,
        loggedIn: AsyncResult<Boolean>,
        identificationState: AsyncResult<TelvaTiaStatus?>,
    ): InitialLoadingState? {
        if (loggedIn.value!!) {
            // Identification counts as settled on an error or a non-null status; a success
            // carrying null returns null, meaning no decision yet.
            val identificationFinished = identificationState.isError || identificationState.value != null
            return when {
                identificationFinished -> {
                    val isEligible = deviceState.eligibilityState == EligibilityState.ELIGIBLE
                    val identifiedServices = identificationState.value?.isFinished == true
                    // Stays false unless requireCapability is set. Example: the capability still
                    // lists 3003 while the status is finished, so this yields true; otherwise it
                    // is true only while the status is pending.
                    val requiresIdentification = if (requireCapability) {
                        if (capability?.statusCodes?.contains(3003) == true && identifiedServices) {
                            Timber.i("Identification is finished, but DKY still has 3003")
                            true
                        } else if (requireCapability) {
                            identificationState.value?.isPending == true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Vehicles are present when the user view's mobileKeyElement is not empty.
                    val hasVehicles = !userView.value!!.mobileKeyElement.isEmpty()
                    // Example: requireCapability is true and the status is not finished, so
                    // !identifiedServices holds; with vehicles present, the user goes to the
                    // overview even if not eligible.
                    if (hasVehicles && (deviceState.eCheckInProgress || requiresIdentification || requireCapability && !identifiedServices)) {
                        InitialLoadingState(
                            false,
                            false,
                            DkyLoadingFragmentDirections.actionLoadingToOverview(),
                        )
                    } else if (allowOverview && isEligible && (!requireCapability || identifiedServices)) {
                        // Without the vehicle case, the overview needs allowOverview, an ELIGIBLE
                        // device, and either no capability requirement or identified services.
                        InitialLoadingState(
                            false,
                            false,
                            DkyLoadingFragmentDirections.actionLoadingToOverview(),
                        )
                    } else {
                        // Any other settled, logged-in case, such as allowOverview being false
                        // with no vehicles, lands on the device check.
                        InitialLoadingState(
                            false,
                            false,
                            DkyLoadingFragmentDirections.actionLoadingToDeviceCheck(),
                        )
                    }
                }
                else -> null
            }
        } else {
            // Not logged in leads to the message screen, whatever the other three inputs hold.
            return InitialLoadingState(
                false,
                false,
                DkyLoadingFragmentDirections.actionLoadingToMessage(),
            )
        }
    }
}
