/*
 * Default drag tuning for the sheet: a drag settles past halfway between anchors, and a fling
 * needs 100 dp per second, converted to pixels.
 */
package technology.cariad.cat.navigation.ui.core.routesummary

import android.content.res.Resources
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.dp

object BottomSheetDefaults {

    val positionalThreshold: (Float) -> Float = { distance: Float -> distance * 0.5f }
    val velocityThreshold: () -> Float = { 100.dp.value * Resources.getSystem().displayMetrics.density }
    val animationSpec: SpringSpec<Float> = SpringSpec<Float>()
}
