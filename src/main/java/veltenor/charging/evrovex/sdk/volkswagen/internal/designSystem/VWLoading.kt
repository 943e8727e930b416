/*
 * Thin Compose wrappers around the design library's progress components that add brand defaults
 * for color and size. The size parameters are nullable, and each wrapper turns null into the same
 * value as its default before delegating, so callers can pass an optional size straight through.
 * The preview composable draws several spinner variants inside VwPreview, which supplies the brand
 * UI wrapper.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressLinearIndicator
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.progress.ProgressSpinnerWithText
import com.daldazo.ui.progress.ProgressWithTextSize

/**
 * Stacks each spinner and spinner-with-text variant vertically (default, indeterminate, other
 * size, fixed 30 percent progress), with a spacer padded by 100 dp between each pair.
 */
@Preview
@Composable
fun PreviewVWLoading() {
    VwPreview {
        Column(modifier = Modifier.fillMaxSize()) {
            VWProgressSpinner()
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinner(indeterminate = true)
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinner(size = ProgressSize.L)
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinner(progress = 0.30f, size = ProgressSize.L)
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinnerWithText(text = "Loading...")
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinnerWithText(text = "Loading...", indeterminate = true)
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinnerWithText(text = "Loading...", size = ProgressWithTextSize.S)
            Spacer(modifier = Modifier.padding(100.dp))
            VWProgressSpinnerWithText(
                text = "Loading...", progress = 0.30f,
                size = ProgressWithTextSize.S
            )
            Spacer(modifier = Modifier.padding(100.dp))
        }
    }
}

@Composable
fun VWProgressLinearIndicator(
    modifier: Modifier = Modifier,
    color: Color = VwdTheme.semColors.accentPrimary,
) {
    // The transparent surface keeps the modifier's area from painting a background, so only the
    // bar shows; progress is always null here, and the bar fills the surface's width.
    Surface(modifier = modifier, color = Color.Transparent) {
        ProgressLinearIndicator(
            progress = null,
            progressColor = color,
            progressModifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun VWProgressSpinner(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    size: ProgressSize? = ProgressSize.XL,
    indeterminate: Boolean = false,
) {
    // A null size becomes XL, so VWProgressSpinner(size = null) renders the same as the default
    // call.
    ProgressSpinner(
        modifier,
        progress,
        size ?: ProgressSize.XL,
        indeterminate
    )
}

@Composable
fun VWProgressSpinnerWithText(
    text: String,
    modifier: Modifier = Modifier,
    progress: Float? = null,
    indeterminate: Boolean = false,
    size: ProgressWithTextSize? = ProgressWithTextSize.L,
) {
    // Size is passed by name after the positional arguments, and a null size falls back to L,
    // matching the default.
    ProgressSpinnerWithText(
        text,
        modifier,
        progress,
        indeterminate,
        size = size ?: ProgressWithTextSize.L
    )
}
