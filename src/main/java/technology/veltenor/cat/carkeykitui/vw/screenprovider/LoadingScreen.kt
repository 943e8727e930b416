/*
 * Shows a full-screen loading spinner on the theme's primary background, centred on both axes. If
 * a message is given, a large spinner with that text is drawn. Otherwise a bare extra-large
 * spinner is drawn.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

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
fun LoadingScreen(stringInfo: String? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This inner column also fills the whole screen, so the primary background colour covers
        // all of it rather than only the spinner's bounds.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only null selects the textless spinner. An empty string still takes the text branch.
            if (stringInfo != null) {
                ProgressSpinnerWithText(
                    text = stringInfo,
                    modifier = Modifier,
                    size = ProgressWithTextSize.L
                )
            } else {
                ProgressSpinner(
                    modifier = Modifier,
                    size = ProgressSize.XL
                )
            }
        }
    }
}
