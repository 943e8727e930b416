/*
 * Runs one suspending view model task, chosen by an integer variant fixed at construction; flow
 * branches collect into a VehicleFlowCollector, the rest call a single model action.
 */
package app.vehicle.lambdas

import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.ui.vehicle.main.VehicleViewModel

internal class VehicleMainCoroutine(
    private val variant: Int,
    private val model: VehicleViewModel,
) {

    // Runs the view model coroutine body selected by the variant.
    suspend fun run() {
        // Variants 4 and 10 both refresh; any value above 10 or below 0 reloads.
        when (variant) {
            // Collect suspends until the flow completes, so this run lasts as long as the
            // capability flow.
            0 -> model.dataSavingModeUseCase.hasDataSavingModeCapability().collect(VehicleFlowCollector(model, 1))
            1 -> model.flowProvider.invoke().collect(VehicleFlowCollector(model, 2))
            2 -> model.catObriLioUseCase.setupObriLioData()
            3 -> model.initAction()
            4 -> model.refreshAction()
            5 -> {
                val result = model.setMelriNiaMode(MelriNiaMode.Activated)
                // A success deletes the smart card, a failure shows an error, and loading is
                // switched off in either case.
                if (result.isSuccess) model.deleteSmartCard()
                if (result.exceptionOrNull() != null) model.showError()
                model.setLoading(false)
            }
            6 -> model.loadAction()
            7 -> model.updateAction()
            8 -> model.fetchAction()
            9 -> {
                model.stopAction()
                // The job reference is cleared only after stopAction returns.
                model.pendingJob = null
            }
            10 -> model.refreshAction()
            else -> model.reloadAction()
        }
    }
}
