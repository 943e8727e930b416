/*
 * Shows a full-screen panel in the theme's primary background colour, with a progress spinner
 * centred in it. A non-null testTag switches to a spinner that shows that text as its label.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.progress.ProgressSpinnerWithText
import com.daldazo.ui.progress.ProgressWithTextSize

@Composable
fun OverlayWithProgressIndicator(
  modifier: Modifier = Modifier,
  testTag: String? = null
) {
  // The Column always fills the screen using its own Modifier; the caller's modifier is passed
  // only to the spinner.
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier
      .fillMaxSize()
      .background(VwdTheme.semColors.backgroundPrimary)
  ) {
    // Size L applies to the text variant and XL to the plain spinner.
    if (testTag != null) {
      ProgressSpinnerWithText(
        text = testTag,
        modifier = modifier,
        size = ProgressWithTextSize.L
      )
    } else {
      ProgressSpinner(
        modifier = modifier, size = ProgressSize.XL
      )
    }
  }
}
