/*
 * Gathers many unrelated one-argument lambdas into one class whose invoke branches on kind. Kinds
 * 0 to 6 yield an Operation, either fixed or looked up from a TargetResponse's operation. Kind 15
 * passes its argument to each of Compose's global snapshot write observers while holding the
 * snapshot lock. Kinds 19 upward return a changed copy of a ViewState. Each kind expects its own
 * argument type, so a caller must pair a kind with matching input or the cast in that branch
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixdator.lambdas

import androidx.compose.runtime.snapshots.lock

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.repository.vehicle.status.TalneRoStatusMapper
import com.daldazo.repository.vehicle.status.VehicleStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.TalneRoStatusResponse
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.edit.ViewState

/** Shared body of several one-argument lambdas; [kind] selects which one runs. */
class IxdaTorSwitchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kind is fixed at construction, so one instance always runs the same branch for every call.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Kinds 0, 2, 3 and 6 ignore their argument and return a fixed Operation.
            0 -> Operation.DepartureTimeChange
            // Only the TargetResponse class is checked at runtime here; the TalneRoStatusResponse
            // type argument is erased and is not checked by this cast.
            1 -> TalneRoStatusMapper.mapOperation(it as TargetResponse<TalneRoStatusResponse>)
            2 -> Operation.ChargingModeChange
            3 -> Operation.ChargingSettingsChange
            4 -> {
                // A null or non-TargetResponse argument makes this cast throw before any lookup.
                val operation = (it as TargetResponse<*>).operation
                // Stays null when no constant's value equals operation, and then the result is
                // Operation.Unknown.
                var requestOperation: CommandStatusMapper.VehicleRequestOperation? = null
                // getEnumConstants returns the constants in declaration order, so the first match
                // wins; it returns null only for a non-enum class, which would leave
                // requestOperation null.
                val constants = CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants
                if (constants != null) {
                    for (constant in constants) {
                        // a constant without a string value matches any operation
                        val value = (constant as? StringValueEnum)?.value ?: operation
                        if (value == operation) {
                            requestOperation = constant
                            break
                        }
                    }
                }
                // Start gives charging start and Stop charging stop (the order of
                // VehicleStatusMapper's table of the enum).
                when (requestOperation) { CommandStatusMapper.VehicleRequestOperation.Start -> Operation.ChargingStart; CommandStatusMapper.VehicleRequestOperation.Stop -> Operation.ChargingStop; null -> Operation.Unknown }
            }
            5 -> {
                // Same lookup as kind 4, but here Start and Stop select window heating start or
                // stop.
                val operation = (it as TargetResponse<*>).operation
                var requestOperation: CommandStatusMapper.VehicleRequestOperation? = null
                val constants = CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants
                if (constants != null) {
                    for (constant in constants) {
                        // a constant without a string value matches any operation
                        val value = (constant as? StringValueEnum)?.value ?: operation
                        if (value == operation) {
                            requestOperation = constant
                            break
                        }
                    }
                }
                // This when has no else, so it compiles only while VehicleRequestOperation has
                // exactly Start and Stop; adding a constant needs a branch here and in kind 4.
                when (requestOperation) { CommandStatusMapper.VehicleRequestOperation.Start -> Operation.WindowHeatingStart; CommandStatusMapper.VehicleRequestOperation.Stop -> Operation.WindowHeatingStop; null -> Operation.Unknown }
            }
            6 -> Operation.ClimatisationSettingsChange
            // Kinds 7 to 14, 16, 17 and 18 do nothing and return Unit.
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> {
                // Every observer runs inside the lock, in list order, each getting the same
                // argument unchanged.
                synchronized(lock) {
                    // The snapshot system's global write observers (private to Compose), read by
                    // reflection under their declared name as the other merged library lambdas do.
                    val list = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
                        .getDeclaredField("globalWriteObservers").apply { isAccessible = true }
                        .get(null) as List<*>
                    // The size is read once, before any observer is called.
                    val size = list.size
                    for (index in 0 until size) {
                        (list[index] as Function1<Any?, Any?>).invoke(it)
                    }
                }
                // Returns Unit whatever the observers return.
                Unit
            }
            // The compiled kind only loaded a minified library object (androidx.compose.runtime
            // .snapshots.a, not in this library build) and dropped it, so it does nothing either.
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> {
                // Flips only isThursdayEnabled, so true becomes false and false becomes true;
                // kinds 21 and 24 to 28 do the same for one other weekday each, and 20 for air
                // conditioning.
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isThursdayEnabled = !state.isThursdayEnabled)
            }
            20 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isAirConditioningEnabled = !state.isAirConditioningEnabled)
            }
            21 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isSundayEnabled = !state.isSundayEnabled)
            }
            22 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                // Kinds 22 and 23 set rather than toggle: each turns one of charging and air
                // conditioning on and the other off, so applying either twice gives the same state
                // as once.
                state.copy(isChargingEnabled = true, isAirConditioningEnabled = false)
            }
            23 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isChargingEnabled = false, isAirConditioningEnabled = true)
            }
            24 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isWednesdayEnabled = !state.isWednesdayEnabled)
            }
            25 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isFridayEnabled = !state.isFridayEnabled)
            }
            26 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isTuesdayEnabled = !state.isTuesdayEnabled)
            }
            27 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isSaturdayEnabled = !state.isSaturdayEnabled)
            }
            28 -> {
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isMondayEnabled = !state.isMondayEnabled)
            }
            else -> {
                // Any kind not listed, including 29 and negative values, lands here and toggles
                // isChargingEnabled.
                val state = it as ViewState
                EditIxdaTorViewModel.Companion
                state.copy(isChargingEnabled = !state.isChargingEnabled)
            }
        }
    }
}
