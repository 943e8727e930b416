/*
 * Renders one of three selectable service lists for a new request: warning lights for variant 0,
 * predictions for variant 1, and default services for any other value. Each list is a top-aligned,
 * horizontally centred column with one BaseServiceItem per entry in the current view state. Each
 * row's click action is remembered under keys for the focus manager, the select callback, the
 * entry's value, its index and the entry itself, so it is rebuilt only when one of these changes.
 * A warning that has an icon gets a leading icon built from WarningIconLambda. invoke forwards the
 * caller's composer to a ComposableLambda that is created once per instance.
 */
package app.newrequest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager

import services.DefaultServiceClickAction
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItem

class VehicleServiceLambda(
    val state: NewRequestViewState,
    val focusManager: FocusManager,
    val onSelect: (Any) -> Unit,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * The branch is fixed by the constructor's variant, so one instance always draws the same
     * list.
     */
    private val section: @Composable () -> Unit = {
        when (variant) {
            0 -> WarningItems()
            1 -> PredictionItems()
            else -> DefaultServiceItems()
        }
    }

    // Holds the section as a composable lambda so it can run with the composer passed to invoke.
    private val content: ComposableLambda = composableLambdaInstance(
        when (variant) {
            0 -> 772290629
            1 -> -824369604
            else -> 789361002
        },
        true,
        section
    )

    /**
     * The composer and change flags go straight to the wrapped lambda, so recomposition follows
     * the caller's composition.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    @Composable
    private fun WarningItems() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An empty selectableWarnings list draws an empty column. Each warning yields
                // exactly one row, in list order.
                state.selectableWarnings.forEachIndexed { index, warning ->
                    val warningLight = warning.warning
                    val lastIndex = index < state.selectableWarnings.lastIndex

                    // The index is one of the keys, so moving a warning to another position builds
                    // a new click action for it even if the warning itself is unchanged.
                    val onClickWarning = remember(onSelect, focusManager, warningLight, index, warning) { WarningClickAction(focusManager, onSelect, warningLight, index, warning, 0) }
                    // A warning whose warningIcon is null gets no leading icon. Otherwise its
                    // bitmap and light are handed to WarningIconLambda, and
                    // rememberComposableLambda keeps that icon lambda across recompositions.
                    BaseServiceItem(
                        title = warningLight.name,
                        isSelected = warning.isSelected,
                        onClick = onClickWarning,
                        isLastItem = lastIndex,
                        leadingIcon = warning.warningIcon?.let { icon ->
                            rememberComposableLambda(814139104, true, WarningIconLambda(icon, warningLight, 0)) as (@Composable RowScope.() -> Unit)
                        }
                    )
                }
            }
    }

    @Composable
    private fun PredictionItems() {
        // The list is read once into a local, so the rows and the lastIndex comparison use the
        // same list instance during this composition.
        val selectablePredictions = state.selectablePredictions
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            selectablePredictions.forEachIndexed { index, prediction ->
                val predictionValue = prediction.prediction
                // The action is rebuilt when the focus manager, the callback, the prediction
                // value, its position or the entry changes. Otherwise the same instance is passed
                // to every recomposition.
                val onClickPrediction = remember(focusManager, onSelect, predictionValue, index, prediction) { PredictionClickAction(focusManager, onSelect, predictionValue, index, prediction, 0) }
                BaseServiceItem(
                    title = predictionValue.name,
                    isSelected = prediction.isSelected,
                    onClick = onClickPrediction,
                    isLastItem = index < selectablePredictions.lastIndex,
                    leadingIcon = null
                )
            }
        }
    }

    @Composable
    private fun DefaultServiceItems() {
        // Read once, like the predictions, so each row's isLastItem check compares against the
        // list being iterated.
        val selectableDefaultServices = state.selectableDefaultServices
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            selectableDefaultServices.forEachIndexed { index, service ->
                val defaultService = service.defaultService
                // The keys match the other two lists. An entry that moves to another index gets a
                // fresh click action.
                val onClickService = remember(focusManager, onSelect, defaultService, index, service) { DefaultServiceClickAction(focusManager, onSelect, defaultService, index, service, 2) }
                BaseServiceItem(
                    title = defaultService.title,
                    isSelected = service.isSelected,
                    onClick = onClickService,
                    isLastItem = index < selectableDefaultServices.lastIndex,
                    leadingIcon = null
                )
            }
        }
    }
}
