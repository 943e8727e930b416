/*
 * Renders the detail screen in one of three states (loading, loaded or failure), each wrapped in
 * UIScreen with zero horizontal padding and marked with its own test tag, so a test can tell which
 * state is on screen. The loading and failure states show a single message string. The loaded
 * state hands DetailData to Content, which draws the header and then one Period block per entry,
 * in list order. Period stacks a period label, a description and percentage row, and the label and
 * value rows for total and electric distance, separated by fixed spacers. Each state also has a
 * preview wrapped in VwdTheme.
 */
package technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.electricdrivingshareui.volkswagen.ui.TopHeaderInformation
import technology.veltenor.cat.rcc.common.ui.UIScreen

@Composable
fun DetailScreenLoading(loadingMessage: String) {
    // The message uses the plain material3 Text, while the loaded blocks use the themed
    // com.daldazo.ui.content.Text with explicit colours and styles.
    UIScreen(modifier = Modifier.testTag(LOADING_STATE_TEST_TAG), horizontalPadding = 0.dp) { Text(loadingMessage) }
}

@Preview(showBackground = true)
@Composable
fun DetailScreenLoadingPreview() =
    VwdTheme {
        DetailScreenLoading("Detail Data is loading...")
    }

/**
 * With horizontalPadding at 0.dp, the side inset of the loaded content comes only from the s20
 * padding inside each Period.
 */
@Composable
fun DetailScreenLoaded(detailData: DetailData) =
    UIScreen(
        modifier = Modifier.testTag(LOADED_STATE_TEST_TAG),
        horizontalPadding = 0.dp,
        content = { Content(detailData) })

@Preview(showBackground = true, heightDp = 1300, widthDp = 300)
@Composable
fun DetailScreenLoadedPreview() = VwdTheme {
    DetailScreenLoaded(
        // A sample period (the test factories the preview was written against are not part of the
        // app).
        DetailData(
            header = "Share of electric driving",
            data = listOf(
                DetailData.Data(
                    periodLabel = "Last 30 days",
                    periodDescription = "Driven electrically",
                    electricPercentage = "55 %",
                    totalLabel = "Total distance",
                    totalDistance = "1,200 km",
                    electricLabel = "Electric distance",
                    electricDistance = "660 km",
                ),
            ),
        ))
}

/** The header, then one block per period. */
@Composable
private fun Content(detailData: DetailData) {
    TopHeaderInformation(detailData.header)
    // An empty data list shows just the header with no period blocks, and two entries give two
    // stacked Period blocks under one header.
    detailData.data.forEach { data -> Period(data) }
}

/**
 * One period: its label, its description with the electric share, then the total and electric
 * distance rows (the body the merged app/compose/lambdas/ScreenLambda holds as its kind 3).
 */
@Composable
private fun Period(data: DetailData.Data) {
    // The outer Column carries the s20 side and s08 vertical padding, so consecutive periods are
    // separated by their vertical padding, s08 from each of the two blocks.
    Column(modifier = Modifier.padding(horizontal = s20, vertical = s08)) {
        // The gap logic below checks rows.size, so adding a third pair here would add a second s12
        // gap automatically, with still no gap after the last row.
        val rows = listOf(
            Pair(data.totalLabel, data.totalDistance),
            Pair(data.electricLabel, data.electricDistance),
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            com.daldazo.ui.content.Text(
                text = data.periodLabel,
                color = VwdTheme.semColors.foregroundSubdued,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdLabel14Regular,
            )
            Spacer(Modifier.height(s16))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The weights split whatever the s08 spacer leaves in a 60/40 ratio between
                // description and percentage.
                com.daldazo.ui.content.Text(
                    text = data.periodDescription,
                    modifier = Modifier.weight(0.6f),
                    color = VwdTheme.semColors.foregroundPrimary,
                    style = VwdTheme.typography.vwdTitle20Regular,
                )
                Spacer(Modifier.width(s08))
                // maxLines = 1 keeps the percentage on one line inside its 40 share, while the
                // description has no line limit and can wrap within its 60 share.
                com.daldazo.ui.content.Text(
                    text = data.electricPercentage,
                    modifier = Modifier.weight(0.4f),
                    color = VwdTheme.semColors.foregroundPrimary,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdTitle20Regular,
                )
            }
            Spacer(Modifier.height(s16))
            // With two rows there is one s12 gap, between total and electric.
            rows.forEachIndexed { index, pair ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The same 0.6 to 0.4 weight split as the description row keeps the labels and
                    // values aligned in the same columns as the row above.
                    com.daldazo.ui.content.Text(
                        text = pair.first,
                        modifier = Modifier.weight(0.6f),
                        color = VwdTheme.semColors.foregroundSubdued,
                        style = VwdTheme.typography.vwdLabel14Regular,
                    )
                    Spacer(Modifier.width(s08))
                    com.daldazo.ui.content.Text(
                        text = pair.second,
                        modifier = Modifier.weight(0.4f),
                        color = VwdTheme.semColors.foregroundSubdued,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = VwdTheme.typography.vwdLabel14Regular,
                    )
                }
                // no gap after the last row
                if (index != rows.size - 1) {
                    Spacer(Modifier.height(s12))
                }
            }
            // Bottom gap that mirrors the s16 above the rows.
            Spacer(Modifier.height(s16))
        }
    }
}

@Composable
fun DetailScreenFailure(failureMessage: String) {
    // Mirrors the loading state: zero horizontal padding, a single plain Text, and only the test
    // tag differs.
    UIScreen(modifier = Modifier.testTag(FAILURE_STATE_TEST_TAG), horizontalPadding = 0.dp) { Text(failureMessage) }
}

@Preview(showBackground = true)
@Composable
fun DetailScreenFailurePreview() =
    VwdTheme {
        DetailScreenFailure("Detail Data cannot be provided")
    }

/**
 * The state test tags are applied through Modifier.testTag on each state's UIScreen, and any
 * lookup by tag must use these exact strings.
 */
const val LOADING_STATE_TEST_TAG = "loadingStateTestTag"
const val LOADED_STATE_TEST_TAG = "loadedStateTestTag"
const val FAILURE_STATE_TEST_TAG = "failureStateTestTag"
