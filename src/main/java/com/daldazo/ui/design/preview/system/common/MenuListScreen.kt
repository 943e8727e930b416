/*
 * Renders a tappable menu list driven by MenuListViewModel. MenuListScreen collects the model's
 * state, sends the caller's sections to the model once, and passes the current state to
 * MenuScreenContent. MenuScreenContent has no view-model dependency and lays the items out in a
 * LazyColumn of fixed-height rows. Tapping a row sends that item's Destination back to
 * model::onMenuItem.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.MenuListViewModel
import com.daldazo.ui.s20
import com.daldazo.ui.utils.HorizontalSpacer

@Composable
fun MenuListScreen(
    sections: List<Destination>,
    model: MenuListViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state.value only updates when the
    // screen is visible.
    val state = model.states.collectAsStateWithLifecycle()

    // Keyed on Unit, so the sections are sent only on the first composition; a different sections
    // list passed later is not forwarded.
    LaunchedEffect(Unit) {
        model.updateSections(sections)
    }

    // The method reference keeps MenuScreenContent independent of the view model, so any State
    // value can drive it.
    MenuScreenContent(state = state.value, onItemClick = model::onMenuItem)
}

@Composable
fun MenuScreenContent(
    state: MenuListViewModel.State,
    onItemClick: (Destination) -> Unit
) {
    // Remembered so the scroll position survives recompositions caused by new states.
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        content = {
            menuItems(state.items, onItemClick)
        })
}

private fun LazyListScope.menuItems(
    menuItems: List<MenuListViewModel.State.MenuItem>,
    onItemClick: (Destination) -> Unit
) {
    // No key is given, so each row's identity follows its position in the list.
    items(menuItems) { item ->
        ListItem(
            text = item.label,
            modifier = Modifier.padding(horizontal = s20),
            onClick = { onItemClick.invoke(item.destination) },
        )
    }
}

@Composable
private fun ListItem(text: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // clickable comes before the caller's modifier, so the horizontal padding falls inside the tap
    // area; the 64dp height is applied last.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .then(modifier)
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Column {
                // weight(1f) gives this row all the height the divider leaves, so the text and
                // chevron stay vertically centred.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Box(
                            modifier = Modifier.weight(1f),
                            content = {
                                Text(
                                    text = text,
                                    maxLines = 1,
                                    style = VwdTheme.typography.vwdLabel16Regular
                                )
                            },
                            contentAlignment = Alignment.TopStart
                        )

                        HorizontalSpacer(s20)

                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_aligned_12),
                            contentDescription = null,
                            tint = VwdTheme.semColors.accentSubdued,
                        )
                    })

                // Drawn under every item, including the last one.
                LineDivider(strength = LineStrength.Default)
            }
        }
    )
}
