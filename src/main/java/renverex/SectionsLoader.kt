/*
 * Drives the view model's section updates from climatisation and charging results, then returns a
 * new list.
 */
package renverex

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel

class SectionsLoader(private val viewModel: OneTonCargoViewModel) {

    suspend operator fun invoke(
        climatisationResult: AsyncResult<List<*>?>?,
        chargingResult: AsyncResult<List<*>?>?
    ): ArrayList<Any?> {
        val sections = arrayListOf<Any?>()
        // A null climatisation result skips this step.
        climatisationResult?.let { viewModel.addClimatisationSection(viewModel.getClimaItems(it.value)) }
        // The charging section is added only when this use case returns true, and it may get a
        // null value.
        if (viewModel.veldeRenEnabledUseCase.invoke()) {
            viewModel.addTorneToSection(chargingResult?.value)
        }
        return sections
    }
}
