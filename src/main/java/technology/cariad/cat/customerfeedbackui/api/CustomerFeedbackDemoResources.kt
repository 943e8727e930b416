/*
 * Test-only CustomerFeedbackResources that returns the bundled success illustration as the check
 * list success image.
 */
package technology.cariad.cat.customerfeedbackui.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.cariad.cat.customerfeedbackui.R
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
class CustomerFeedbackDemoResources : CustomerFeedbackResources {
    /**
     * This is Composable because painterResource must be called during composition.
     */
    @Composable
    override fun checkListSuccessImage(): Painter = painterResource(R.drawable.success_illustration)
}
