/*
 * Lays out a progress spinner with a one-line label, picking spinner size, direction and gap from
 * the ProgressWithTextSize value. The progress, animated and visible values go straight to
 * ProgressSpinner as its progress, inverted and secondary arguments, and color and textStyle go to
 * the label, so the content keeps no state of its own.
 */
package app.progress.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.progress.ProgressWithTextSize
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Content for [ProgressSpinnerWithText].
 */
@Composable
fun ProgressSpinnerWithTextContent(
    size: ProgressWithTextSize,
    progress: Float?,
    animated: Boolean,
    visible: Boolean,
    text: String,
    color: Color,
    textStyle: TextStyle
) {
    // L pairs with spinner size XL, M with S and S with XS. L stacks the label under the spinner,
    // while M and S put it to the right.
    when (size) {
        ProgressWithTextSize.L -> {
            // The column packs the spinner and label from the top and centres both on the
            // horizontal axis.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProgressSpinner(
                    size = ProgressSize.XL,
                    progress = progress,
                    inverted = animated,
                    secondary = visible
                )
                // A 20 dp gap sits between the XL spinner and the label below; the row sizes use
                // 12 dp and 8 dp, shrinking with the spinner.
                VerticalSpacer(20.dp)
                // The label is held to one line and cut with an ellipsis when it runs out of
                // width, so a long text never makes the block taller.
                Text(
                    text = text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }

        ProgressWithTextSize.M -> {
            // The row starts at the leading edge and centres its children vertically, so the label
            // stays level with the spinner's middle whichever of the two is taller.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProgressSpinner(
                    size = ProgressSize.S,
                    progress = progress,
                    inverted = animated,
                    secondary = visible
                )
                HorizontalSpacer(12.dp)
                Text(
                    text = text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }

        ProgressWithTextSize.S -> {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProgressSpinner(
                    size = ProgressSize.XS,
                    progress = progress,
                    inverted = animated,
                    secondary = visible
                )
                // The XS spinner gets the narrowest gap of the three sizes.
                HorizontalSpacer(8.dp)
                Text(
                    text = text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}
