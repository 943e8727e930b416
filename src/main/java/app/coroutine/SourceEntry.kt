/*
 * A zero-argument function object that runs one fixed call on a stored receiver, with the call
 * chosen by an action index. invoke casts the receiver to the type that index expects. It then
 * either runs a view model or use case action and returns Unit, or calls a use case and returns
 * that call's value.
 */
package app.coroutine

import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowViewModelCompat
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel as PrivorioPairingViewModel2
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.identitykit.internal.token.GetTokenSyncUseCase
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewModel
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel

/**
 * No-argument action bound to [receiver]; [actionIndex] selects which call is made.
 */
class SourceEntry(
    arity: Int,
    private val receiver: Any,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int,
) : () -> Any {

    /**
     * The receiver must be the type the index expects, or the cast throws ClassCastException
     * before any call runs.
     */
    override fun invoke(): Any {
        // Branches that return a value exit here; all others fall through to the Unit return at
        // the end.
        when (actionIndex) {
            0 -> {
                val viewModel = receiver as TripSummaryViewModel
                // The view model call's outcome is not passed on; this index yields Unit.
                viewModel.onShareTripClicked()
            }
            1 -> {
                // Indices 1, 2, 9, 10 and 11 all invoke GetNowUseCase and return its result
                // unchanged.
                val useCase = receiver as GetNowUseCase
                return useCase()
            }
            2 -> {
                val useCase = receiver as GetNowUseCase
                return useCase()
            }
            3 -> {
                val viewModel = receiver as PrivorioPairingViewModel
                viewModel.dispatchPairPrivorio()
            }
            4 -> {
                val viewModel = receiver as PairedKeyViewModel
                viewModel.unpair()
            }
            5 -> {
                val viewModel = receiver as PairedKeyViewModel
                viewModel.retryUnpair()
            }
            6 -> {
                val viewModel = receiver as ServiceCardViewModel
                viewModel.onConfirmDeactivation()
            }
            7 -> {
                val viewModel = receiver as ServiceCardViewModel
                viewModel.retryDeactivation()
            }
            8 -> {
                val viewModel = receiver as RtsRalreTraViewModel
                viewModel.getShortTermGroupedTrips()
            }
            9 -> {
                val useCase = receiver as GetNowUseCase
                return useCase()
            }
            10 -> {
                val useCase = receiver as GetNowUseCase
                return useCase()
            }
            11 -> {
                val useCase = receiver as GetNowUseCase
                return useCase()
            }
            12 -> {
                val viewModel = receiver as PrivorioPairingViewModel2
                viewModel.dispatchPairPrivorio()
            }
            13 -> {
                val useCase = receiver as GetTokenSyncUseCase
                // Any result of the token refresh is dropped; index 13 yields Unit, like the view
                // model branches.
                useCase.refreshToken()
            }
            14 -> {
                val useCase = receiver as GetVehicleTargetStateOfChargeUseCase
                // Index 14 is the only branch outside GetNowUseCase that returns its call's
                // result.
                return useCase()
            }
            15 -> {
                val viewModel = receiver as ElmeRexFlowViewModelCompat
                viewModel.retry()
            }
            16 -> {
                val viewModel = receiver as BrideVioViewModel
                viewModel.onResetClicked()
            }
            else -> {
                // Any index not listed above lands here, including negatives and values above 16,
                // so both 17 and -1 call onSetArriveDepartTimeClicked.
                val viewModel = receiver as TripEditViewModel
                viewModel.onSetArriveDepartTimeClicked()
            }
        }
        // Reached only by branches that don't return, so every view model action and the token
        // refresh give callers Unit.
        return Unit
    }
}
