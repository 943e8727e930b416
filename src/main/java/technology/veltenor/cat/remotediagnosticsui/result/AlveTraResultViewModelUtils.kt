/*
 * Counts the critical and technical error causes of a diagnosis, and supplies a composable factory
 * for the result view model. The JvmName puts these top-level functions into the
 * AlveTraResultViewModelKt class.
 */
@file:JvmName("AlveTraResultViewModelKt")

package technology.veltenor.cat.remotediagnosticsui.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.EventCriticality
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.eventCriticality

/**
 * Sums, over all problems of the test plan, the error causes whose recommendation has Critical or
 * Technical criticality, and skips causes without a recommendation. A null diagnosis, test plan or
 * problem list gives 0. For example, problems with causes [Critical, none] and [Technical,
 * Technical] give 1 + 2 = 3.
 */
fun Diagnose?.countRelevantEvents(): Int =
    this?.testPlan?.problems?.sumOf { problem ->
        problem.diagnosticErrorCauses.count { diagnosticErrorCause ->
            diagnosticErrorCause.recommendation?.eventCriticality == EventCriticality.Critical ||
                    diagnosticErrorCause.recommendation?.eventCriticality == EventCriticality.Technical
        }
    } ?: 0

@Composable
@CatInternalApi
fun resultViewModel(alveTraRepository: AlveTraRepository): AlveTraResultViewModel {
    return viewModel(
        factory = remember(alveTraRepository) {
            viewModelFactory {
                initializer {
                    AlveTraResultViewModel(
                        alveTraRepository = alveTraRepository
                    )
                }
            }
        }
    )
}
