package technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.rcc.common.ui.UIScreen

@Composable
fun DetailScreenLoading(loadingMessage: String) {
    // Each state tags its screen root with its own test tag, so a test can tell which of the three
    // states is showing.
    UIScreen(modifier = Modifier.testTag(LOADING_STATE_TEST_TAG), horizontalPadding = 0.dp) { Text(loadingMessage) }
}

@Preview(showBackground = true)
@Composable
fun DetailScreenLoadingPreview() =
    VwdTheme {
        DetailScreenLoading("Detail Data is loading...")
    }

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
        DetailData(
            EnergyDataTestFactory.get(EnergyDataTestFactoryRecord.NATURE_DRIVE),
            TripDataTestsFactory.get(TripDataTestsRecord.OPTIMAL_DISTANCE_AND_RANGE)))
}

@Composable
fun DetailScreenFailure(failureMessage: String) {
    UIScreen(modifier = Modifier.testTag(FAILURE_STATE_TEST_TAG), horizontalPadding = 0.dp) { Text(failureMessage) }
}

@Preview(showBackground = true)
@Composable
fun DetailScreenFailurePreview() =
    VwdTheme {
        DetailScreenFailure("Detail Data cannot be provided")
    }

/**
 * Tests find each state by these values, so the three must stay distinct.
 */
const val LOADING_STATE_TEST_TAG = "loadingStateTestTag"
const val LOADED_STATE_TEST_TAG = "loadedStateTestTag"
const val FAILURE_STATE_TEST_TAG = "failureStateTestTag"
