/*
 * Shows caller content in a Material modal bottom sheet that opens half expanded, with an Imprint
 * button added below that content. A click on the button starts a coroutine in the composition's
 * scope. That coroutine publishes ImprintClicked through BottomSheetEventFlow, so the click is
 * handled by whichever subscriber is registered rather than by a callback parameter. The preview
 * fills the sheet with a BottomModal holding two full-width buttons.
 */
package com.daldazo.lorvenia.resources.composables.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The state is remembered across recompositions, and HalfExpanded makes the sheet visible as
    // soon as it is first composed.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.HalfExpanded)
    // BottomSheetEventFlow.emit is a suspend function, so it needs a coroutine; this scope is
    // cancelled when BottomSheet leaves the composition.
    val scope = rememberCoroutineScope()
    // Only the top corners are rounded; the bottom edge stays square.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    // The trailing screen-content lambda is empty, so this composable draws nothing behind the
    // sheet. The 12dp padding is applied after the caller's modifier.
    ModalBottomSheetLayout(
        sheetContent = {
            content()
            // Imprint clicks are published to subscribers of BottomSheetEventFlow
            TextButton(
                onClick = {
                    scope.launch {
                        // The flow keeps no replay, so a click made while no subscriber is
                        // collecting is not delivered later.
                        BottomSheetEventFlow.emit(BottomSheetEvent.ImprintClicked)
                    }
                }
            ) {
                Text(text = "Imprint")
            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetElevation = 0.dp,
        modifier = modifier.padding(12.dp)
    ) {
    }

}

@Preview()
@ExperimentalMaterialApi
@Composable
fun PreviewBottomSheet() {
    BottomSheet {
        BottomModal(
            title = stringResource(R.string.text_wallpaper_switch),
            description = stringResource(R.string.text_wallpaper_switch_description),
        ) {
            Column {
                TextButton(onClick = { },
                    modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Deine Bilder",
                        style = VwdTheme.typography.vwdText14Regular
                    )
                }
                // A 3dp gap separates the two full-width buttons.
                Spacer(modifier = Modifier.height(3.dp))
                TextButton(onClick = { },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = "Farben",
                        style = VwdTheme.typography.vwdText14Regular
                    )
                }
            }
        }
    }
}
