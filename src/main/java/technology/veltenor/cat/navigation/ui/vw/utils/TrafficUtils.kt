/*
 * Chooses a theme color for a traffic intensity level; it reads the current theme, so it can only
 * be called from composable code.
 */
package technology.veltenor.cat.navigation.ui.vw.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import theme.criticalPrimaryColor
import theme.foregroundPrimaryColor

import com.daldazo.ui.VwdTheme

import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity

/**
 * NONE gets the success color, MID and HIGH share the critical color, and any other intensity gets
 * the primary foreground color.
 */
@Composable
fun getTrafficColor(trafficIntensity: TrafficIntensity): Color =
    when (trafficIntensity) {
        TrafficIntensity.NONE -> VwdTheme.semColors.successPrimary
        TrafficIntensity.MID -> criticalPrimaryColor(VwdTheme)
        TrafficIntensity.HIGH -> criticalPrimaryColor(VwdTheme)
        else -> foregroundPrimaryColor(VwdTheme)
    }
