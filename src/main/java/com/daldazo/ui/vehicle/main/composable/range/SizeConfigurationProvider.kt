/*
 * Supplies four fixed width and height pairs to Compose previews, so a preview using this provider
 * renders once per size, in the listed order.
 */
package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SizeConfigurationProvider : PreviewParameterProvider<SizeConfiguration> {
    private val sizeConfigurations = sequenceOf(
        SizeConfiguration(120, 138),
        SizeConfiguration(150, 150),
        SizeConfiguration(170, 170),
        SizeConfiguration(200, 170),
    )

    override val values = sizeConfigurations
}
