/*
 * Supplies the details view model to Compose, along with two helpers that split a diagnose's
 * problems by matching each error cause's recommendation criticality. A null list counts as empty,
 * and causes without a recommendation never match.
 */
@file:JvmName("AlveTraDetailsViewModelKt")

package technology.veltenor.cat.remotediagnosticsui.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.remotediagnosticsui.EventCriticality
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.eventCriticality

// Called from Java (app/navigation2/NavGraphContentLambda), so it keeps its plain JVM name.
@Composable
@JvmName("detailsViewModel")
internal fun detailsViewModel(alveTraRepository: AlveTraRepository): AlveTraDetailsViewModel {
    // viewModel reuses a stored instance for the current owner, so this lambda runs only on first
    // creation.
    return viewModel { AlveTraDetailsViewModel(alveTraRepository) }

}

fun List<Diagnose.Problem>?.countByCriticality(criticality: EventCriticality): Int {
    this ?: return 0

    // Counts causes, not problems: problems with one and two matching causes give 3.
    return this.flatMap { problem ->
        problem.diagnosticErrorCauses.filter { errorCause ->
            errorCause.recommendation?.eventCriticality == criticality
        }
    }.size
}

fun List<Diagnose.Problem>?.filterByCriticality(criticality: EventCriticality): List<Diagnose.Problem> {
    this ?: return emptyList()

    return this
        .map { problem ->
            problem.copy(
                diagnosticErrorCauses = problem.diagnosticErrorCauses.filter { errorCause ->
                    errorCause.recommendation?.eventCriticality == criticality
                }
            )
        }
        .filter {
            // Kept problems hold only their matching causes; a problem left with none is dropped.
            it.diagnosticErrorCauses.isNotEmpty()
        }
}
