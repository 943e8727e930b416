/*
 * Android view that hosts Compose and draws a snowfall animation only while the remote
 * ChristmasEasterEggsEnabled flag is true. The flag is read as a flow. A Box reports its measured
 * size to Snowfall. Snowfall runs SnowfallEffect, which updates a shared SnowfallState and an
 * Animatable progress, and a Canvas draws both through drawSnowfall.
 */
package com.daldazo.ui.vehicle.utils.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize

import app.ui.effects.SnowfallEffect
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.ui.vehicle.utils.customviews.snowfall.SnowfallState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SnowfallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Koin's inject() resolves the repository lazily, on first access during composition.
     */
    private val configRepository: ConfigRepository by inject()

    // The snowfall is only drawn while the remote easter egg flag is enabled
    @Composable
    override fun Content() {
        // The initial value false means nothing is drawn until the flow emits true. A later false
        // removes the snowfall from composition and discards its remembered state.
        if (configRepository.getBooleanFlow(RemoteFeatureConfig.ChristmasEasterEggsEnabled).collectAsState(false).value) {
            // Starts at IntSize.Zero, so Snowfall first composes with a zero size and recomposes
            // once layout reports the real size.
            var size by remember { mutableStateOf(IntSize.Zero) }

            Box(
                modifier = Modifier
                    .onSizeChanged { size = it }
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Snowfall(size)
            }
        }
    }
}

@Composable
private fun Snowfall(size: IntSize) {
    val progress = remember { Animatable(0F) }
    val state = remember { mutableStateOf(SnowfallState(emptyList())) }
    // A size change cancels the running effect and starts a new one. The remembered progress
    // instance stays the same, so it does not restart the effect.
    LaunchedEffect(key1 = size, key2 = progress) { SnowfallEffect(this, size, state, progress) }
    // clipToBounds keeps flakes outside the canvas from being drawn over neighbouring views.
    Canvas(modifier = Modifier.fillMaxSize().clipToBounds()) { drawSnowfall(progress, state, this) }
}
