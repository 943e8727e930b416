/*
 * Wraps the sheet library's BottomSheet in two composables: one driven by a visible flag, and one
 * that gives callers a BottomSheetScope with expand and collapse lambdas. Both remember their own
 * sheet state, skip the peeked stop and use dialog behaviors. Both also install two state
 * extensions: a back press collapses the sheet while it is visible, and a change into Collapsed
 * fires the collapse callback.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.BottomSheetValue
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch

@Composable
fun BottomSheet(
    visible: Boolean,
    shape: Shape,
    backgroundColor: Color,
    onCollapsed: () -> Unit,
    cancelable: Boolean = true,
    header: @Composable (() -> Unit)? = {},
    content: @Composable () -> Unit,
) {
    val state = rememberBottomSheetState()

    state.HandleBackButton()
    state.HandleOnCollapse(onCollapsed = onCollapsed)

    // Keyed on visible, so the effect restarts only when the flag flips; recompositions with an
    // unchanged flag do not expand or collapse again.
    LaunchedEffect(visible) {
        if (visible) {
            state.expand()
        } else {
            state.collapse()
        }
    }

    BottomSheet(
        state = state,
        skipPeeked = true,
        shape = shape,
        backgroundColor = backgroundColor,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(
            cancelable = cancelable,
        ),
        header = header,
    ) {
        content()
    }
}

@Composable
fun BottomSheet(
    bottomSheetContent: @Composable (BottomSheetScope.() -> Unit),
    shape: Shape,
    header: @Composable (() -> Unit)? = {},
    backgroundColor: Color,
    cancelable: Boolean = true,
    content: @Composable (BottomSheetScope.() -> Unit),
) {
    val state = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    // Remembered per scope and state, so the same lambda survives recompositions; each call
    // launches a new coroutine.
    val expandBottomSheet = remember(scope, state) { { scope.launch { state.expand() } } }
    val collapseBottomSheet = remember(scope, state) { { scope.launch { state.collapse() } } }
    val bottomSheetScope = BottomSheetScope(
        expandBottomSheet = { expandBottomSheet() },
        collapseBottomSheet = { collapseBottomSheet() },
    )

    state.HandleBackButton()
    // The lambda reads onCollapsed when it runs, not when it is created, so an assignment made
    // inside content below still takes effect.
    val onCollapsed = remember(bottomSheetScope) { { bottomSheetScope.onCollapsed() } }
    state.HandleOnCollapse(onCollapsed = onCollapsed)

    // Runs in the caller's layout, outside the sheet, so content can wire up triggers and set
    // onCollapsed before the sheet composes.
    bottomSheetScope.content()

    BottomSheet(
        state = state,
        skipPeeked = true,
        shape = shape,
        backgroundColor = backgroundColor,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(
            cancelable = cancelable,
        ),
        header = header,
    ) {
        bottomSheetScope.bottomSheetContent()
    }
}

@Composable
fun BottomSheetState.HandleBackButton() {
    val scope = rememberCoroutineScope()
    val collapseBottomSheet = remember(scope, this) {
        { scope.launch { this@HandleBackButton.collapse() }; Unit }
    }
    BackHandler(
        enabled = this.visible,
        onBack = collapseBottomSheet,
    )
}

@Composable
fun BottomSheetState.HandleOnCollapse(
    onCollapsed: () -> Unit,
) {
    // Seeded with the state at first composition, so a sheet that starts collapsed does not fire
    // onCollapsed.
    val lastBottomSheetEvent = remember { mutableStateOf(this.value) }
    // Checked on each composition: for example, going from Expanded to Collapsed calls onCollapsed
    // once, and storing the new value stops it repeating.
    if (this.value != lastBottomSheetEvent.value) {
        when (this.value) {
            BottomSheetValue.Collapsed -> {
                onCollapsed()
            }

            BottomSheetValue.Expanded -> {
            }

            BottomSheetValue.Peeked -> {
            }
        }
        lastBottomSheetEvent.value = this.value
    }
}
