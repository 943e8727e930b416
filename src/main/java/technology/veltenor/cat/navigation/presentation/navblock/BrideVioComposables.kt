/*
 * Declares a set of composable building blocks as an interface, so callers pass only values and
 * callbacks while the implementation in use decides how each block looks. Each block holds no
 * state of its own: checked, isEnabled and selectedIndex arrive as parameters and changes leave
 * through lambdas, so the caller must keep that state and recompose with new values.
 */
package technology.veltenor.cat.navigation.presentation.navblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType

@InternalApi
interface BrideVioComposables {

    /**
     * The selection comes in as an index into segments but goes out as a ChargingPowerType, so the
     * caller must keep selectedIndex consistent with segments.
     */
    @Composable
    fun ChargingPowerSelector(
        label: AnnotatedString,
        isEnabled: Boolean,
        onEnabledChanged: (isChecked: Boolean) -> Unit,
        segments: ImmutableList<ChargingPowerSegment>,
        selectedIndex: Int,
        onSegmentSelected: (ChargingPowerType) -> Unit
    )

    @Composable
    fun ViewResults(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit,
    )

    @Composable
    fun CheckBoxRow(
        text: String,
        onClick: () -> Unit,
        checked: Boolean
    )

    @Composable
    fun ChargingOperatorsRow(
        onClick: () -> Unit,
        title: String,
        subtitle: String,
        icon: Painter
    )

    @Composable
    fun Info(
        text: String
    )

    @Composable
    fun Gradient(
        enabled: Boolean
    )
}
