/*
 * Draws a board of square cells with two round markers over it and a score line below, all read
 * from one ProgressProcess. The process is remembered across recompositions, its two side states
 * are collected so every emission recomposes the markers and scores, and restartProcess is
 * launched once on entry. Cells, then markers, are stacked in one Box, so markers paint on top.
 */
package com.daldazo.lorvenia.common.resources.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Edge of one cell and of each marker, in dp; cell (2, 3) is offset to (50dp, 75dp).
 */
const val SQUARE_SIZE = 25

@Composable
fun EndlessProgress(
    modifier: Modifier = Modifier,
    progress: Float = 350f,
) {
    // remember has no key, so progress is read only on first composition; a later different value
    // keeps the old process.
    val progressProcess = remember { ProgressProcess(progress) }

    val dayProgress = progressProcess.dayProgressSide.collectAsState()
    val nightProgress = progressProcess.nightProgressSide.collectAsState()

    // The Unit key runs this once per entry into composition; the coroutine is cancelled when the
    // composable leaves.
    LaunchedEffect(Unit) {
        progressProcess.restartProcess()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the board all height left after the score column.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // Outer index is the column (x), inner the row (y); each cell is placed by
                // absolute offset, not by layout flow.
                progressProcess.squares.forEachIndexed { indexX, array ->
                    array.forEachIndexed { indexY: Int, pixel: Pixel ->
                        Box(
                            Modifier
                                .offset(
                                    x = (indexX * SQUARE_SIZE).dp,
                                    y = (indexY * SQUARE_SIZE).dp
                                )
                                .background(pixel.color)
                                .size(SQUARE_SIZE.dp)
                        )
                    }
                }
            }
            // Positions are used directly as dp, on the same scale as cell offsets; the day marker
            // is filled with the Night colour, the night marker below with the Day colour.
            Box(
                Modifier
                    .offset(
                        x = dayProgress.value.position.x.dp,
                        y = dayProgress.value.position.y.dp
                    )
                    .clip(CircleShape)
                    .background(Pixel.Night.color)
                    .size(SQUARE_SIZE.dp)
            )
            Box(
                Modifier
                    .offset(
                        x = nightProgress.value.position.x.dp,
                        y = nightProgress.value.position.y.dp
                    )
                    .clip(CircleShape)
                    .background(Pixel.Day.color)
                    .size(SQUARE_SIZE.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            // Reads both collected states, so either side's update refreshes the text.
            Text(
                text = "Day ${dayProgress.value.score} | Night ${nightProgress.value.score}",
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * Shows the default board inside the app theme.
 */
@Preview
@Composable
fun SamplePongPreview() {
    VwdTheme {
        EndlessProgress()
    }
}
