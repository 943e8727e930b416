/*
 * Shows a modal bottom sheet that lists push-type strings under a search field and reports a
 * picked entry or a dismissal to the caller. The caller controls visibility through isOpened,
 * which one effect turns into show or hide calls on the sheet state. A second effect watches the
 * sheet's settled value and calls onDismiss when it goes from visible to hidden. The query filters
 * the list case-insensitively, and a preview renders the sheet with a fixed sample list.
 */
package com.daldazo.ui.profile.development.pushnotification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Preview that opens the sheet on sample push-type names so the list and search field can be
 * checked.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    val pushTypeItemList = listOf(
        "VEHICLE_ANTITHEFTALARM_INTERIOR",
        "VEHICLE_ANTITHEFTALARM_EXTERIOR",
        "VEHICLE_ANTITHEFTALARM_TRAILER",
        "VEHICLE_ANTITHEFTALARM_UNKNOWN",
        "CMP_GBB_LOWER_TWENTY",
        "CMP_GBB_HIGHER_TWENTY",
        "CMP_BCM_RECOMMENDATION"
    )
    com.daldazo.ui.profile.development.pushnotification.PushTypeBottomSheetWithSearch(
        items = pushTypeItemList,
        isOpened = true,
        onDismiss = { },
        onItemClicked = { }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PushTypeBottomSheetWithSearch(
    items: List<String> = emptyList(),
    isOpened: Boolean,
    onDismiss: () -> Unit,
    onItemClicked: (String) -> Unit
) {
    // The query is remembered, so it keeps its text across close and reopen while this composable
    // stays in composition.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // Case-insensitive search over the push types; an empty query shows all of them
    val optionsList = remember(searchText.value.text, items) {
        if (searchText.value.text.isEmpty()) {
            items
        } else {
            // For example, the query "alarm" keeps the four VEHICLE_ANTITHEFTALARM entries and
            // drops the three CMP ones.
            items.filter { it.contains(searchText.value.text, ignoreCase = true) }
        }
    }

    // This restarts only when isOpened changes, and a swipe-away leaves it unchanged, so the
    // caller must set it false in onDismiss or a later true will not show the sheet again.
    LaunchedEffect(isOpened) {
        if (isOpened) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Reports the dismissal once the sheet has been hidden
    val wasShown = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // A hide caused by isOpened becoming false also reaches Hidden and reports here.
            if (wasShown.value) onDismiss()
        }
        // This keeps the initial Hidden value from firing onDismiss, so Hidden, then Expanded,
        // then Hidden fires it once.
        wasShown.value = sheetState.currentValue != ModalBottomSheetValue.Hidden
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetBackgroundColor = VwdTheme.semColors.backgroundPrimary,
        sheetContent = {
            Column {
                TextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
                LazyColumn {
                    items(optionsList) { item ->
                        val itemModifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)

                        Text(
                            item,
                            Modifier
                                .then(itemModifier)
                                .clickable(
                                    onClick = {
                                        onDismiss()
                                        onItemClicked(item)
                                    },
                                ),
                            color = Color.Black,
                        )
                    }
                }
            }
        },
        scrimColor = Color.Black.copy(alpha = 0.6f),
    ) {}
}
