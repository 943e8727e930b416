/*
 * Maps four combined inputs to one list or view state, with the id choosing both the receiver type
 * and the mapping. Id 0 turns vehicles and two string lists into garage list items through the
 * garage view model's mapper. Ids 1 and 2 reduce mobile key, permission, device and async progress
 * flags to an invitation or key creation step, or to null when nothing is in progress. Any other
 * id builds a vehicle image view state through the delegate. The receiver and all four arguments
 * are cast without checks, so they must match the types the chosen branch expects.
 */
package app.vehicle3

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.creation.model.AcceptInvitationStep
import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.KeyCreationStep
import com.daldazo.dky.plugin.creation.model.SuAcceptInvitationState
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mobilekey.MobileKeyState
import com.daldazo.dky.plugin.mobilekey.PermissionState
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.image.VehicleImageStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.main.VehicleImageViewState
import com.daldazo.ui.vehicle.main.VehicleImageViewStateDelegate

// Combines four flow values for the given receiver; id selects which combination is built.
class StateCombiner(
  private val receiver: Any,
  private val id: Int
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

  /**
   * The List casts check only that each value is a List; element types are not verified until the
   * mapper reads the elements.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (id) {
      0 -> {
        // A null vehicle is allowed and passes a null vin to the mapper.
        val vehicle: Vehicle? = p1 as Vehicle?
        (receiver as GarageViewModel).listItemMapper.domainToListItems(p2 as List<Vehicle>, vehicle?.vin,
            p3 as List<String>, p4 as List<String>)
      }
      1 -> {
        val mobileKeyState: MobileKeyState = p1 as MobileKeyState
        val permissionState: PermissionState = p2 as PermissionState
        val deviceState: DeviceState = p3 as DeviceState
        val asyncResult: AsyncResult = p4 as AsyncResult
        val viewModel = receiver as KeyCreationSUViewModel
        // Key installation wins over cardlet installation: with creationInProgress and
        // installInProgress both true, the result is KEY_INSTALLATION; with every flag false, it
        // is null.
        when {
          mobileKeyState.creationInProgress || permissionState.acceptInProgress ->
            SuAcceptInvitationState(AcceptInvitationStep.KEY_INSTALLATION, viewModel.stateFlag)
          deviceState.installInProgress || deviceState.personalizationInProgress || asyncResult.isInProgress ->
            SuAcceptInvitationState(AcceptInvitationStep.CARDLET_INSTALLATION, viewModel.stateFlag)
          else -> null
        }
      }
      2 -> {
        val mobileKeyState: MobileKeyState = p1 as MobileKeyState
        val permissionState: PermissionState = p2 as PermissionState
        val deviceState: DeviceState = p3 as DeviceState
        val asyncResult: AsyncResult = p4 as AsyncResult
        val viewModel = receiver as KeyCreationViewModel
        // Branch order sets priority: grant, then confirm or accept, then key creation, then
        // device or async work. For example, grantInProgress and creationInProgress both true give
        // ENTER_VTAN. Only the first two steps pass isVtanStep = true explicitly.
        when {
          permissionState.grantInProgress ->
            KeyCreationState(KeyCreationStep.ENTER_VTAN, viewModel.stateFlag, isVtanStep = true, isErrorShown = false)
          permissionState.confirmInProgress || permissionState.acceptInProgress ->
            KeyCreationState(KeyCreationStep.VTAN_CHECK, viewModel.stateFlag, isVtanStep = true, isErrorShown = false)
          mobileKeyState.creationInProgress ->
            KeyCreationState(KeyCreationStep.KEY_INSTALLATION, viewModel.stateFlag)
          deviceState.installInProgress || deviceState.personalizationInProgress || asyncResult.isInProgress ->
            KeyCreationState(KeyCreationStep.CARDLET_INSTALLATION, viewModel.stateFlag)
          else -> null
        }
      }

        else -> {
          val delegate = receiver as VehicleImageViewStateDelegate
          val vehicle: Vehicle? = p1 as Vehicle?
          val capabilityStatus: CapabilityStatus? = p2 as CapabilityStatus?
          val vehicleImageStatus: VehicleImageStatus = p3 as VehicleImageStatus
          val statusList: List<*> = p4 as List<*>
          // p3 is cast as non-null before this check, so it must be a VehicleImageStatus even when
          // the vehicle is null; a missing vehicle then yields the default state and ignores the
          // other inputs.
          if (vehicle == null) {
            VehicleImageViewState()
          } else {
            // Only the State capability is looked up, and a null capabilityStatus leaves it null
            // for both delegate checks, while getImageAlpha receives the full status and list.
            val stateCapability: VehicleCapability? = capabilityStatus?.getCapabilityById(Capability.State)
            VehicleImageViewState(vehicleImageStatus, delegate.getImageAlpha(capabilityStatus, statusList),
                delegate.isStateCapabilityDisabled(stateCapability),
                delegate.isStateCapabilityUserDisablingAllowed(stateCapability))
          }
        }
    }
}
