/*
 * Renders a row of numberOfSteps equal-width columns, each a two-digit number above a 3dp bar.
 * Each column's 1-based index is compared with currentStep through getCurrentStepColor to mark it
 * as done, current or upcoming. Both inputs must be positive, or composition throws.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.accentPrimaryColor
import theme.foregroundPrimaryColor
import com.daldazo.ui.VwdTheme

@Composable
internal fun VWSteps(modifier: Modifier = Modifier, currentStep : Int, numberOfSteps : Int) {
    // Only lower bounds are checked, so a currentStep above numberOfSteps is accepted and every
    // step is drawn as done.
    if (currentStep <= 0) throw IllegalArgumentException("This component don't support step 0")
    if (numberOfSteps <= 0 ) throw IllegalArgumentException("This component don't support numberOfSteps 0")
    Row(modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
        // column is 0-based; each use adds 1 so that labels and color lookups match the 1-based
        // currentStep.
        repeat(numberOfSteps){ column ->
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Pads to two digits, so step 3 shows "03" and step 12 shows "12".
                VWText(text = if(column+1 < 10) "0${column+1}" else "${column+1}",
                    style = VwdTheme.typography.vwdLabel14Regular,
                    color = getCurrentStepColor(currentStep = currentStep, stepIndex = column+1))
                Spacer(modifier = Modifier.height(7.dp))
                // The bar uses the same color as the label above it, so each step reads as one
                // unit.
                Spacer(modifier = Modifier
                    .height(3.dp)
                    .fillMaxWidth()
                    .background(getCurrentStepColor(currentStep = currentStep, stepIndex = column + 1)))
            }
        }
    }
}

/**
 * Picks a step's color by comparing its index with currentStep. With currentStep 3 of 5, step 3
 * gets the foreground color, steps 4 and 5 get the disabled color, and steps 1 and 2 get the
 * accent color.
 */
@Composable
private fun getCurrentStepColor(currentStep: Int, stepIndex: Int) : Color {
    return if( currentStep == stepIndex) {
        VwdTheme.foregroundPrimaryColor()
    } else if (currentStep < stepIndex){
        VwdTheme.semColors.disabledSubdued
    } else {
        VwdTheme.accentPrimaryColor()
    }
}

@Preview
@Composable
internal fun PreviewVWSteps() {
    VwPreview {
    }
}
