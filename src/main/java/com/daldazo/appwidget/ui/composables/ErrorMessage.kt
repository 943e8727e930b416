/*
 * Shows a single text message centered both ways over the widget's background drawable, at
 * whatever size the caller's modifier gives.
 */
package com.daldazo.appwidget.ui.composables

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.text.Text
import com.daldazo.appwidget.ui.R

@Composable
internal fun ErrorMessage(modifier: GlanceModifier, message: String) {

    // The background is added to the caller's modifier, so the caller still controls the size.
    Column(modifier = modifier.background(ImageProvider(R.drawable.background)), verticalAlignment = Alignment.Vertical.CenterVertically,
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally) {

        Text(text = message)
    }


}
