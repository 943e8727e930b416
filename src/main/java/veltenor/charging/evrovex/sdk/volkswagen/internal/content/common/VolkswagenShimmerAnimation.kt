/*
 * Wraps the given content in the shared shimmer loading effect, with shimmer colours taken from
 * the theme's primary line colour at varying opacity.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.ShimmerLoading

import com.daldazo.ui.VwdTheme

@Composable
fun VolkswagenShimmerLoading(content: @Composable () -> Unit) =
    ShimmerLoading(content = content, shimmerColors = VwdTheme.semColors.linePrimary.run {
        // Eleven colour stops that dip to 0.4 alpha and climb to 0.8, then end on two stops at the
        // colour's own alpha.
        listOf(
            copy(alpha = 0.6f),
            copy(alpha = 0.5f),
            copy(alpha = 0.4f),
            copy(alpha = 0.5f),
            copy(alpha = 0.5f),
            copy(alpha = 0.6f),
            copy(alpha = 0.6f),
            copy(alpha = 0.8f),
            copy(alpha = 0.8f),
            this,
            this
        )
    }, transitionLabel = "vw-shimmer-transition")
