/*
 * Draws one log row: a strip on the left, tinted by the entry's priority and showing its short
 * level id, then a white column with the local time, the optional tag and the message. A 1 dp
 * divider follows the row. The caller owns the expanded flag and gets the row's database id on a
 * tap, so it can decide which rows show their full message.
 */
package com.daldazo.lib.trees.ui.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.lib.trees.LogLevel
import com.daldazo.lib.trees.PRINT_FORMAT
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.ui.content.Text
import java.time.ZoneId

/**
 * The opt-in is needed because combinedClickable, which separates taps from long presses, is
 * marked experimental in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LogItem(item: LogcatEntity, expanded: Boolean, onClick: (id: Long) -> Unit, onLongClick: () -> Unit) {
    // The priority colour covers the whole row, but the white inner column paints over it, so it
    // stays visible only in the 18 dp strip on the left.
    Column(
        modifier = Modifier
            .combinedClickable(onLongClick = onLongClick, onClick = { onClick(item.dbId) })
            .background(
                color = LogLevel.colorOf(item.priority),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = LogLevel.shortIdOf(item.priority),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The stored instant is converted to the device's default time zone on every
                // recomposition, then formatted with the shared PRINT_FORMAT.
                Text(
                    text = PRINT_FORMAT.format(item.instant.atZone(ZoneId.systemDefault())),
                    color = Color.DarkGray
                )

                // If the tag is null, the row has no tag line at all, not an empty one.
                item.tag?.let {
                    Text(
                        text = it,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Both branches show "(no message)" when the message is null. When collapsed, the
                // text stops at five lines and ends with an ellipsis.
                if (expanded) {
                    Text(text = item.message ?: "(no message)")
                } else {
                    Text(
                        text = item.message ?: "(no message)", maxLines = 5, overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // A 1 dp light grey line separates this row from the next one.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.LightGray))
    }
}
