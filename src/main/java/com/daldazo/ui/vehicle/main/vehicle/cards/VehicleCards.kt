/*
 * Renders the recommendation-card UI for the vehicle screen from a VehicleCardsUIModel: an action
 * state shown as a bottom sheet or an alert dialog, plus the list of cards itself. The model's
 * module flag gates everything. The sheet and the dialog appear only when it is on, and
 * RecommendationCards switches between the library's system composable (on) and the app's own card
 * list (off). Button taps go back to the model's onCatRecommendationCardAction, and dismissals go
 * to onDismiss. recommendationCards wraps the model in a RecommendationCards object, so callers
 * only pass the debounce limiter when they invoke it.
 */
package com.daldazo.ui.vehicle.main.vehicle.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.cat.recommendation.cards.RecommendationCardActionState
import com.daldazo.cat.recommendation.cards.BottomUiSheetContent
import com.daldazo.ui.layer.TrailingItemType
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues
import com.daldazo.lorvenia.resources.composables.dialogs.VwdAlertDialog
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.Companion.BottomSheetContent
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.Companion.BottomSheetContent.Theme
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.Companion.Button

@ExperimentalMaterial3Api
@Composable
fun RecommendationCardsBottomSheet(
    recommendationCardActionState: RecommendationCardActionState,
    viewModel: VehicleCardsUIModel
) {
    // Either a non-BottomSheet state or a disabled module shows nothing. Passing the type check
    // smart-casts the state, which is what lets the next lines read bottomSheet.
    if (recommendationCardActionState !is RecommendationCardActionState.BottomSheet || !viewModel.isRecommendationCardsModuleEnabled) {
        return
    }
    val bottomSheet = recommendationCardActionState.bottomSheet
    // Primary and secondary taps share one handler; the tapped button's own action tells the model
    // which one fired.
    RecommendationCardsBottomSheetContent(
        content = bottomSheet,
        onDismiss = viewModel::onDismiss,
        onPrimaryAction = viewModel::onCatRecommendationCardAction,
        onSecondaryAction = viewModel::onCatRecommendationCardAction
    )
}

@ExperimentalMaterial3Api
@Composable
fun RecommendationCardsBottomSheetGrid(
    theme: Theme,
    primaryButtonAction: RecommendationCardAction,
    secondaryButtonAction: RecommendationCardAction,
    isDismissVisible: Boolean = false
) {
    // Builds fixed content from the caller's theme and actions, so each theme and action pair can
    // be rendered through the same private path as the real sheet. isDismissVisible maps onto
    // showFooter, which also controls the dismiss icon.
    val content = BottomSheetContent(
        heading = "Title",
        text = "LoremIpsum",
        illustration = R.drawable.img_success_vehicle,
        theme = theme,
        showFooter = isDismissVisible,
        primaryButton = Button(
            label = "Primary",
            action = primaryButtonAction
        ),
        secondaryButton = Button(
            label = "Secondary",
            action = secondaryButtonAction
        )
    )

    // The trailing lambda binds to onSecondaryAction, so every handler here ignores its event.
    RecommendationCardsBottomSheetContent(
        content = content,
        onDismiss = { },
        onPrimaryAction = { }
    ) {
        // no-op
    }
}

@Composable
private fun RecommendationCardsBottomSheetContent(
    content: BottomSheetContent?,
    onDismiss: () -> Unit,
    onPrimaryAction: (action: RecommendationCardAction) -> Unit,
    onSecondaryAction: (action: RecommendationCardAction) -> Unit
) {
    // A null content renders no sheet at all, so RecommendationCardsBottomSheet shows nothing when
    // the state carries no bottomSheet.
    content?.let { cardContent ->
        // The dismiss icon shows with the sheet's footer; the content draws its theme's
        // background itself.
        BottomSheet(
            onDismiss = onDismiss,
            trailingType = if (cardContent.showFooter) TrailingItemType.Icon else null,
        ) {
            BottomUiSheetContent(
                bottomSheetContent = cardContent,
                primaryButtonAction = onPrimaryAction,
                secondaryButtonAction = onSecondaryAction
            )
        }
    }
}

@ExperimentalMaterial3Api
@Composable
fun RecommendationCardsDialog(
    recommendationCardActionState: RecommendationCardActionState,
    viewModel: VehicleCardsUIModel
) {
    if (
        recommendationCardActionState !is RecommendationCardActionState.Dialog ||
        !viewModel.isRecommendationCardsModuleEnabled
    ) {
        return
    }
    // A Dialog state without a dialogAlert also renders nothing.
    val dialog = recommendationCardActionState.dialogAlert ?: return

    VwdAlertDialog(
        title = dialog.title,
        message = dialog.message,
        onDismiss = { viewModel.onDismiss() },
        confirmButton = AlertDialogButtonValues(
            dialog.primaryButton.label,
            onClick = { viewModel.onCatRecommendationCardAction(dialog.primaryButton.action) }
        ),
        dismissButton = dialog.secondaryButton?.let { button ->
            AlertDialogButtonValues(
                button.label,
                onClick = { viewModel.onCatRecommendationCardAction(button.action) }
            )
        }
    )
}

@Composable
internal fun RecommendationCards(
    model: VehicleCardsUIModel,
    debounceLimiter: DebounceEventsLimiter
) {
    val isModuleEnabled = model.isRecommendationCardsModuleEnabled

    // The flow is collected before the branch, starting from an empty list, so the collection
    // exists whichever branch renders. Only the disabled branch reads the value.
    val recommendationCards by model.recommendationCards.collectAsState(emptyList())
    if (isModuleEnabled) {
        // The fully qualified names separate the library and app composables from this file's own
        // internal RecommendationCards. Without them, the call would resolve to this function and
        // recurse.
        technology.veltenor.cat.recommendationcardsui.system.RecommendationCards(
            modifier = Modifier.padding(bottom = 24.dp),
            onAction = model::onCatRecommendationCardAction
        )
    } else {
        com.daldazo.ui.vehicle.main.composable.RecommendationCards(
            recommendationCards = recommendationCards,
            onCloseClicked = model::onCardClosePressed,
            onCardClicked = model::onCardPressed,
            onCardShown = model::onCardShown,
            limiter = debounceLimiter
        )
    }
}

@ExperimentalMaterial3Api
@Composable
fun recommendationCards(viewModel: VehicleCardsUIModel): RecommendationCards {
    // The anonymous object holds on to viewModel. Each invoke renders RecommendationCards with
    // that model and the limiter passed at call time.
    return object : RecommendationCards {
        @Composable
        override fun invoke(debounceEventsLimiter: DebounceEventsLimiter) {
            RecommendationCards(viewModel, debounceEventsLimiter)
        }
    }
}
