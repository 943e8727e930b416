/*
 * Draws a grid of coloured squares from a ProgressProcess and two round markers whose positions
 * come from its two side state flows. The score line below also comes from those flows.
 * EndlessProgressEffect is started once to act on the same ProgressProcess instance. Recomposition
 * follows each new value of either flow.
 */
package com.daldazo.lorvenia.resources.composables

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Edge length in dp of each grid cell and marker. Cell (x, y) is drawn at (x*25, y*25) dp, so cell
 * (2, 3) sits at (50, 75) dp.
 */
const val SQUARE_SIZE = 25

@Composable
fun EndlessProgress(
	modifier: Modifier = Modifier,
	screenWidth: Float = 350f,
) {
	// remember keeps one ProgressProcess across recompositions. screenWidth is read only on the
	// first composition, so later changes to it have no effect.
	val progress = remember { ProgressProcess(screenWidth) }
	val dayProgressSide by progress.dayProgressSide.collectAsState()
	val nightProgressSide by progress.nightProgressSide.collectAsState()
	// Keyed on Unit, the effect starts when the composable enters composition and is cancelled
	// when it leaves.
	LaunchedEffect(Unit) { EndlessProgressEffect(progress) }

	Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
		// weight(1f) gives the playfield whatever height the column has left after the score row.
		Box(Modifier.weight(1f)) {
			Box {
				// The outer list is taken as columns (x) and the inner list as rows (y).
				progress.squares.forEachIndexed { x, column ->
					column.forEachIndexed { y, pixel ->
						Box(
							modifier = Modifier
								.offset(x = (x * SQUARE_SIZE).dp, y = (y * SQUARE_SIZE).dp)
								.background(pixel.color)
								.size(SQUARE_SIZE.dp),
						)
					}
				}
			}
			// The day side's marker is filled with the night colour, and the night side's marker
			// with the day colour.
			Box(
				modifier = Modifier
					.offset(dayProgressSide.position.x.dp, dayProgressSide.position.y.dp)
					.clip(CircleShape)
					.background(Pixel.Night.color)
					.size(SQUARE_SIZE.dp),
			)
			Box(
				modifier = Modifier
					.offset(nightProgressSide.position.x.dp, nightProgressSide.position.y.dp)
					.clip(CircleShape)
					.background(Pixel.Day.color)
					.size(SQUARE_SIZE.dp),
			)
		}
		Column(verticalArrangement = Arrangement.Top) {
			Divider()
			Text(
				text = "Day ${dayProgressSide.score} | Night ${nightProgressSide.score}",
				modifier = Modifier.padding(8.dp),
			)
		}
	}
}

@Preview
@Composable
fun SamplePongPreview() {
	VwdTheme {
	}
}
