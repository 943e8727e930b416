/*
 * Renders a panel of log display options: a three-column checkbox grid for each log level, another
 * for each additional filter, and two centered action buttons. It keeps no state of its own. Every
 * toggle and click goes out through the callbacks, so the caller must pass back updated
 * excludedLogLevels and additionalFilters for the checkboxes to change.
 */
package com.daldazo.lib.trees.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.daldazo.lib.trees.LogLevel
import com.daldazo.lib.trees.ui.LoggingViewModel
import com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonSecondary
import com.daldazo.lorvenia.resources.composables.buttons.VwdSpecialButton

@Composable
fun LogOptionsSheet(
    excludedLogLevels: List<Int>,
    additionalFilters: List<LoggingViewModel.AdditionalFilters>,
    onLogLevelChecked: (Boolean, Int) -> Unit,
    onAdditionalFilterChanged: (Boolean, LoggingViewModel.AdditionalFilters) -> Unit,
    onScrollToTopClick: () -> Unit,
    onClearLogsClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .shadow(2.dp)
            .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
    ) {
        Text(text = "Show/Hide Levels")

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
        ) {
            items(LogLevel.values()) { logLevel ->
                val enabled =
                    !excludedLogLevels.contains(logLevel.level)
                LogLevelCheckBox(
                    label = logLevel.label,
                    checked = enabled,
                    onChecked = { checked ->
                        onLogLevelChecked(checked, logLevel.level)
                    }
                )
            }
        }

        Text(
            text = "Additional filters",
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
        ) {
            items(LoggingViewModel.AdditionalFilters.values()) {
                // Unlike levels, filters are stored as inclusions: a filter is checked only when
                // it is in the list, so an empty list leaves all unchecked.
                val enabled = additionalFilters.contains(it)
                LogLevelCheckBox(
                    label = it.name,
                    checked = enabled,
                    onChecked = { checked ->
                        onAdditionalFilterChanged(checked, it)
                    }
                )
            }
        }

        // The buttons only forward their clicks and are centered through the Column's align.
        VwdSpecialButton(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = "Scroll to top",
            onClick = onScrollToTopClick,
        )
        VwdCautionButtonSecondary(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = "Clear all logs",
            onClick = onClearLogsClick,
        )
    }
}
