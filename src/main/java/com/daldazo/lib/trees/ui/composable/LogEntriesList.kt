package com.daldazo.lib.trees.ui.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.daldazo.lib.trees.db.LogcatEntity

/**
 * The stored lines, one [LogItem] each; the line whose id is [selectedId] shows in full.
 */
@Composable
fun LogEntriesList(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    contentPadding: PaddingValues,
    logEntries: List<LogcatEntity>,
    selectedId: Long,
    onClick: (LogcatEntity) -> Unit,
    onLongClick: (LogcatEntity) -> Unit,
) {
    LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
        items(
            count = logEntries.size,
            key = { index -> logEntries[index].dbId },
            itemContent = LogEntriesListItems4(logEntries, selectedId, onClick, onLongClick).content,
        )
    }
}

/**
 * Item content of [LogEntriesList]: the line at an index. As a [Function4] it is the lowered
 * form of [content], for callers that hand it to the runtime themselves.
 */
class LogEntriesListItems4(
    private val logEntries: List<LogcatEntity>,
    private val selectedId: Long,
    private val onClick: (LogcatEntity) -> Unit,
    private val onLongClick: (LogcatEntity) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val entry = logEntries[index]
        LogItem(
            item = entry,
            expanded = entry.dbId == selectedId,
            onClick = { onClick(entry) },
            onLongClick = { onLongClick(entry) },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
