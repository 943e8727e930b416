/*
 * Supplies the Compose widgets behind the BrideVioComposables interface, built from VwdTheme
 * design tokens: a full-width results button, a clickable charging-operator row with a badge and
 * trailing icon, a power selector shown only while its toggle is on, a checkbox row, an info line
 * and a fading gradient strip. Each function draws only from its parameters and theme values and
 * remembers no state of its own. Callers therefore own every selection and toggle, and must pass
 * updated values back in for the UI to change.
 */
package technology.veltenor.cat.navigation.ui.vw.bridevio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s64
import com.daldazo.ui.selection.CheckBox
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.presentation.navblock.BrideVioComposables
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * Declared as an object because it carries no fields, so one instance can serve every caller.
 */
object BrideVioComposablesImpl : BrideVioComposables {

    @Composable
    override fun ViewResults(
        modifier: Modifier,
        title: String,
        onClick: () -> Unit,
    ) {
        // The caller's modifier applies first, then full width, background and padding; because
        // padding comes after background, the surface colour also fills the padded margin around
        // the button.
        Box(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .background(color = VwdTheme.semColors.backgroundSurface)
                    .padding(
                        start = s40,
                        top = s16,
                        end = s40,
                        bottom = s32,
                    ),
            ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            ButtonPrimary(
                text = title,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * The badge is measured with vwdLabel16Regular on every recomposition, and that pixel width
     * goes to ChargingOperatorRowContent together with the width left over for the row's text.
     */
    @Composable
    override fun ChargingOperatorsRow(
        onClick: () -> Unit,
        badge: String,
        title: String,
        trailingIcon: Painter,
    ) {
        // Measured badge width in pixels
        val labelWidth = rememberTextMeasurer().measure(
            text = AnnotatedString(badge),
            style = VwdTheme.typography.vwdLabel16Regular,
        ).size.width
        // Density is read here and handed on with the pixel badge width and the Dp maxWidth,
        // because those two values are in different units.
        val density = LocalDensity.current
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(
                horizontal = VwdTheme.dimensions.screenHorizontalSpacing,
                vertical = 0.dp,
            ),
        ) {
            // requiredHeight fixes the row at s64 whatever the parent's constraints; clickable
            // covers the text and the icon but not the Divider, which sits outside the Row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .requiredHeight(s64)
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
            ) {
                // weight(1f) gives this box whatever width remains after the spacer and icon, and
                // BoxWithConstraints exposes that remainder as maxWidth.
                BoxWithConstraints(modifier = Modifier.weight(1f)) {
                    ChargingOperatorRowContent(
                        title = title,
                        badge = badge,
                        labelWidth = labelWidth,
                        maxWidth = maxWidth,
                        density = density,
                    )
                }
                Spacer(
                    modifier = Modifier.width(s08),
                )
                // A null contentDescription keeps the trailing icon silent to accessibility
                // services; the row's click handler is the only action.
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(s12),
                    tint = VwdTheme.semColors.accentSubdued,
                )
            }
            Divider(
                color = VwdTheme.semColors.linePrimary,
            )
        }
    }

    /**
     * The toggle row is always shown, while the segment picker below it appears and disappears
     * with toggleValue; turning the toggle off hides the picker but leaves selectedIndex as the
     * caller passed it.
     */
    @Composable
    override fun ChargingPowerSelector(
        title: AnnotatedString,
        toggleValue: Boolean,
        onToggleValueChanged: (Boolean) -> Unit,
        segments: ImmutableList<ChargingPowerSegment>,
        selectedIndex: Int,
        onChargingPowerSelected: (ChargingPowerType) -> Unit,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Arguments are positional, so their order must match TextToggleRow's parameter list;
            // only the first three carry data from this call, and the rest are fixed.
            NavTheme.navBlocks.TextToggleRow(
                toggleValue,
                onToggleValueChanged,
                title,
                null,
                null,
                null,
                null,
                false,
                null,
            )
            // Entering fades in while expanding and exiting shrinks while fading out, so the
            // column height animates instead of jumping.
            AnimatedVisibility(
                visible = toggleValue,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // segments and selectedIndex pass through unchecked, so any bounds handling is
                // left to ChargingPowerSelectorContent.
                ChargingPowerSelectorContent(
                    modifier = Modifier,
                    segments = segments,
                    selectedIndex = selectedIndex,
                    onChargingPowerSelected = onChargingPowerSelected,
                )
            }
        }
    }

    @Composable
    override fun CheckBoxRow(
        name: String,
        onItemSelected: () -> Unit,
        checked: Boolean,
    ) {
        // The s12 vertical padding is taken from inside the fixed s64 height, which leaves less
        // room for the single-line name and the checkbox.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .requiredHeight(s64)
                .fillMaxWidth()
                .padding(
                    horizontal = VwdTheme.dimensions.screenHorizontalSpacing,
                    vertical = s12,
                ),
        ) {
            Text(
                text = name,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )
            // onItemSelected takes no value, so a tap only notifies the caller, which must update
            // its own state and pass the new checked back in; taps on the name text do nothing.
            CheckBox(checked = checked) {
                onItemSelected()
            }
        }
    }

    @Composable
    override fun Info(text: String) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(s20),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = s20),
        ) {
            // The icon's content description is fixed and does not change with text.
            Icon(
                painter = painterResource(R.drawable.attention_circle),
                contentDescription = "No search results found icon",
                modifier = Modifier.size(s24),
                tint = VwdTheme.semColors.foregroundPrimary,
            )
            Text(
                text = AnnotatedString(text),
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 2,
            )
        }
    }

    /**
     * Draws a 32 dp strip that fades in and out with visible, running from opaque surface colour
     * at the top to the same colour at alpha 0 at the bottom.
     */
    @Composable
    override fun Gradient(visible: Boolean) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Ending on the surface colour at alpha 0 instead of transparent black keeps the
            // intermediate colours in the surface hue rather than greying midway.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                VwdTheme.semColors.backgroundSurface,
                                VwdTheme.semColors.backgroundSurface.copy(alpha = 0f),
                            ),
                        ),
                    ),
            )
        }
    }
}
