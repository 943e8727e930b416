package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSpinnerWithText
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Passing null is allowed and shows the spinner with an empty text.
 * With no argument, the common loading string is shown.
 */
@Composable
fun FullScreenLoading(progressText: TextResource? = TextResource.Id(R.string.volkswagen_cat_common_loading)) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ProgressSpinnerWithText(
            text = progressText?.resolveToString().orEmpty(),
        )
    }
}

@Composable
@Preview(showBackground = true)
fun FullScreenLoadingPreview() {
    VwdTheme {
        FullScreenLoading()
    }
}
