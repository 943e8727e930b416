/*
 * Supplies the customer feedback UI with a demo painter for the checklist success image, loaded
 * from a drawable in the customer feedback UI module's resources.
 */
package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.cariad.cat.customerfeedbackui.R
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
class CustomerFeedbackDemoResourcesVolkswagen : CustomerFeedbackResources {
    @Composable
    override fun checkListSuccessImage(): Painter = painterResource(R.drawable.success_illustration)
}
