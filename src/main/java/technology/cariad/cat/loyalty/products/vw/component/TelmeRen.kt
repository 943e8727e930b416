/*
 * Holds ready-made composable lambdas for three slot shapes: a RowScope title, a bottom block and
 * a content area that receives PaddingValues. Each lambda draws one themed Text with fixed sample
 * wording. The "Two" lambdas repeat the "One" lambdas line for line, so both sets render the same
 * output.
 */
package technology.cariad.cat.loyalty.products.vw.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16

/**
 * The RowScope receiver is needed for Modifier.weight; weight(1f) gives the text the row width
 * left over by unweighted siblings.
 */
val rowLambdaOne: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Sehr geehrte Frau Dr. Lena Musterfrau",
        style = VwdTheme.headlineTwo,
        color = VwdTheme.semColors.foregroundSubdued,
        textAlign = TextAlign.Start,
        modifier = Modifier.weight(1f),
    )
}
/**
 * The top padding of s16 sets this block apart from whatever is above it, and fillMaxWidth lets
 * TextAlign.Start line it up with the left edge.
 */
val bottomLambdaOne: @Composable () -> Unit = {
    Text(
        text = "Testing bottomSlot.",
        style = VwdTheme.headlineOne,
        color = VwdTheme.semColors.red500,
        textAlign = TextAlign.Start,
        modifier = Modifier
            .padding(
                top = s16,
            )
            .fillMaxWidth(),
    )
}
/**
 * The host's padding is applied before fillMaxSize, so the text fills only the area inside those
 * insets; TextAlign.Center centres it horizontally, not vertically.
 */
val paddingLambdaOne: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Text(
        text = "Content Inside Wrapper.",
        style = VwdTheme.headlineOne,
        color = VwdTheme.semColors.red500,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
    )
}

/**
 * Same content and weight behaviour as rowLambdaOne.
 */
val rowLambdaTwo: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Sehr geehrte Frau Dr. Lena Musterfrau",
        style = VwdTheme.headlineTwo,
        color = VwdTheme.semColors.foregroundSubdued,
        textAlign = TextAlign.Start,
        modifier = Modifier.weight(1f),
    )
}
/**
 * Same as bottomLambdaOne, including the s16 top gap.
 */
val bottomLambdaTwo: @Composable () -> Unit = {
    Text(
        text = "Testing bottomSlot.",
        style = VwdTheme.headlineOne,
        color = VwdTheme.semColors.red500,
        textAlign = TextAlign.Start,
        modifier = Modifier
            .padding(
                top = s16,
            )
            .fillMaxWidth(),
    )
}
/**
 * Same as paddingLambdaOne: insets first, then fill the remaining space.
 */
val paddingLambdaTwo: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Text(
        text = "Content Inside Wrapper.",
        style = VwdTheme.headlineOne,
        color = VwdTheme.semColors.red500,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
    )
}
