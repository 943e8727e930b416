/*
 * Supplies the app's resources to the customer feedback UI; its checklist success image is the
 * shared empty placeholder drawable, loaded as a Compose painter.
 */
package com.daldazo.cat.app2case.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.daldazo.lorvenia.common.resources.R
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources

object CatCustomerFeedbackResources: CustomerFeedbackResources {

    @Composable
    override fun checkListSuccessImage(): Painter {
        return painterResource(R.drawable.ic_empty_placeholder)
    }
}
