/*
 * Builds the route-options screen's row widgets in Jetpack Compose: a notice text block, an
 * expandable row, a tappable icon row, a labelled integer slider and a text row with a switch. One
 * object implements RouteOptionsComposables, and callers supply all text, icons, flags and
 * callbacks to each composable. The only state held here is the expandable row's open flag and the
 * slider's in-drag position and rounded value. The slider row passes its value to the caller only
 * when a drag ends, and it uses the private scaling helper to place its value label along the
 * track.
 */
package technology.veltenor.cat.navigation.ui.vw.routeoptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.selection.Switch
import com.daldazo.ui.vwdHeadFamily
import technology.veltenor.cat.navigation.presentation.navblock.RouteOptionsComposables
import kotlin.math.roundToInt

internal object RouteOptionsComposablesImpl : RouteOptionsComposables {
    @Composable
    override fun AlternativeRoutesNotification(message: AnnotatedString) {
        // Column padding comes from the theme's screen spacing, so the notice lines up with the
        // other rows on the screen.
        Column(
            modifier = Modifier.padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only message.text is shown. Any spans or styles carried by the AnnotatedString are
            // dropped here.
            Text(
                text = message.text,
                style = VwdTheme.typography.vwdBody14Regular,
            )
            // The trailing s32 spacer separates the notice from whatever the caller composes below
            // it.
            Spacer(modifier = Modifier.height(s32))
        }
    }

    @Composable
    override fun ExpandableIconValueRow(
        subtitle: String?,
        text: String,
        isExpanded: Boolean,
        showDivider: Boolean,
        resetText: String,
        icon: Painter,
        hasDivider: Boolean?,
        actionText: String?,
        actionIcon: Painter?,
        onClick: (() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        // The open state is held locally with rememberSaveable, so it survives recreation such as
        // rotation. It starts closed and is not tied to the isExpanded parameter.
        var expanded by rememberSaveable { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isExpanded controls only whether the subtitle header appears. Whether the content is
            // shown follows the local expanded flag.
            if (isExpanded) {
                subtitle?.let {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = s20)
                            .padding(bottom = s12),
                        text = it,
                        fontFamily = vwdHeadFamily,
                        textAlign = TextAlign.Start,
                        style = VwdTheme.typography.vwdTitle18Bold,
                    )
                }
            }
            // A tap anywhere in this column flips expanded. The test tag lets UI tests find the
            // row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .testTag("Expandable Icon Value Row")
                    .padding(
                        start = VwdTheme.dimensions.screenHorizontalSpacing,
                        end = VwdTheme.dimensions.screenHorizontalSpacing,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.requiredHeight(s12))
                Row(
                    modifier = Modifier.requiredHeight(s40).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the label all the width left over after the action text,
                    // which pushes the action to the row's end.
                    Text(
                        text = AnnotatedString(text),
                        modifier = Modifier.weight(1f),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                    // The action text appears only when actionText is non-null. While collapsed it
                    // shows actionText, and while expanded it shows resetText.
                    if (actionText != null) {
                        Text(
                            modifier = Modifier
                                .testTag("ExpandableIconValueRow action")
                                .clickable {
                                    // The caller's onClick runs before the flag flips. Because
                                    // expanded is read for the label text, the action text
                                    // switches on the next recomposition.
                                    onClick?.invoke()
                                    expanded = !expanded
                                },
                            text = AnnotatedString(if (!expanded) actionText else resetText),
                            color = VwdTheme.semColors.accentPrimary,
                            style = VwdTheme.typography.vwdLabel16Regular,
                        )
                    }
                }
                Spacer(modifier = Modifier.requiredHeight(s12))
                // content is composed only while expanded. AnimatedVisibility animates its
                // appearance and removal.
                AnimatedVisibility(visible = expanded) {
                    content()
                }
                // hasDivider is nullable, and null is treated like false. The row then ends with
                // an s12 spacer instead of a line.
                if (hasDivider == true) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = VwdTheme.semColors.linePrimary,
                        thickness = 1.dp,
                    )
                } else {
                    Spacer(modifier = Modifier.height(s12))
                }
            }
        }
    }

    @Composable
    override fun IconValueRow(
        text: String,
        trailingIcon: Painter,
        showDivider: Boolean,
        onClick: () -> Unit,
        count: Int?,
        secondary: String?,
    ) {
        // The whole column is one click target that calls onClick. Padding is applied after
        // clickable, so the ripple covers the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .testTag("IconValue Row")
                .padding(
                    start = VwdTheme.dimensions.screenHorizontalSpacing,
                    end = VwdTheme.dimensions.screenHorizontalSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When secondary is given, it is drawn as a bold heading above the row, using the
            // material3 Text rather than the theme's Text.
            secondary?.let {
                androidx.compose.material3.Text(
                    text = AnnotatedString(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = s12),
                    style = VwdTheme.typography.vwdTitle18Bold,
                    textAlign = TextAlign.Start,
                )
            }
            Spacer(modifier = Modifier.height(s20))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) keeps the count and icon at the end. TextOverflow.Visible means a
                // long label is not ellipsized.
                Text(
                    text = AnnotatedString(text),
                    modifier = Modifier.weight(1f),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdLabel16Regular,
                    overflow = TextOverflow.Visible,
                )
                // The count is shown only when non-null. A zero count still shows as "0".
                count?.let {
                    Spacer(modifier = Modifier.width(s20))
                    Text(
                        text = it.toString(),
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                }
                Spacer(modifier = Modifier.width(s08))
                // The icon is decorative, so a null contentDescription keeps accessibility
                // services from announcing it.
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(s12),
                    tint = VwdTheme.semColors.accentSubdued,
                )
            }
            Spacer(modifier = Modifier.height(s20))
            // With showDivider false, an s12 spacer keeps the bottom spacing close to that of a
            // divided row.
            if (showDivider) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = VwdTheme.semColors.linePrimary,
                )
            } else {
                Spacer(modifier = Modifier.height(s12))
            }
        }
    }

    @Composable
    override fun SliderRowWithText(
        labelResId: Int,
        value: Int,
        min: Int,
        max: Int,
        text: String,
        onValueChange: (Int) -> Unit,
    ) {
        val density = LocalDensity.current
        // The range and step count depend only on min and max, so they are recomputed only when
        // the bounds change.
        val range = remember(min, max) { min.toFloat()..max.toFloat() }
        // This gives one stop per integer. For example, min 1 and max 5 gives 3 inner steps (2, 3
        // and 4) plus the two ends.
        val steps = remember(min, max) { max - min - 1 }
        // Both local values are keyed on value. A new value from the caller resets them, and
        // during a drag they hold the position the user is moving.
        var sliderValue by remember(value) { mutableFloatStateOf(value.toFloat()) }
        // tempValue is the rounded integer shown in the label and later reported to the caller.
        // For example, a raw slider value of 3.6 becomes 4.
        var tempValue by remember(value) { mutableIntStateOf(value) }
        // cacheSize = 0 turns off the measurer's layout cache, so the label is measured again on
        // each composition.
        val measurer = rememberTextMeasurer(cacheSize = 0)
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keeps the value label above the thumb without running past the row's end
                val label = stringResource(labelResId, tempValue)
                // The label width is subtracted from maxWidth inside the scaling helper, so that
                // at the top value the label's right edge sits at the row's end. For example,
                // maxWidth 300dp, label 40dp, range 0..10 and value 5 gives an offset of 130dp.
                val labelWidth = with(density) { measurer.measure(label).size.width.toDp() }
                Text(
                    modifier = Modifier.offset(x = scaleInRangeToDp(sliderValue, range, maxWidth, labelWidth)),
                    text = label,
                )
            }
            // Each drag frame updates only local state. onValueChangeFinished sends tempValue once
            // per gesture, so the caller is not called for every intermediate position.
            Slider(
                modifier = Modifier.testTag("SliderRow slider"),
                value = sliderValue,
                onValueChange = {
                    sliderValue = it
                    tempValue = it.roundToInt()
                },
                valueRange = range,
                steps = steps,
                onValueChangeFinished = {
                    onValueChange(tempValue)
                },
                colors = SliderDefaults.colors(
                    thumbColor = VwdTheme.semColors.foregroundPrimary,
                    activeTrackColor = VwdTheme.semColors.gradientBlue,
                    inactiveTrackColor = VwdTheme.semColors.lineFilled,
                    activeTickColor = VwdTheme.semColors.gradientBlue,
                    inactiveTickColor = VwdTheme.semColors.lineFilled,
                ),
            )
            // Helper text sits under the slider in the subdued colour. It is shown as plain text
            // with no styling of its own.
            Text(
                text = AnnotatedString(text),
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdBody14Regular,
            )
            Spacer(modifier = Modifier.requiredHeight(s16))
        }
    }

    @Composable
    override fun TextToggleRow(
        checked: Boolean,
        onClick: (Boolean) -> Unit,
        title: AnnotatedString,
        subtitle: AnnotatedString?,
        description: AnnotatedString?,
        footer: AnnotatedString?,
        hasDivider: Boolean?,
        enabled: Boolean,
        icon: Painter?,
    ) {
        // This row uses a fixed 20.dp horizontal inset rather than the theme's screen spacing used
        // by the other rows.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtitle works as a bold heading above the toggle. Only its plain text is used.
            subtitle?.let {
                Text(
                    text = it.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = s12),
                    style = VwdTheme.typography.vwdTitle18Bold,
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text column takes all width except the switch's, so long titles wrap instead
                // of pushing the switch off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = title.text,
                            style = VwdTheme.typography.vwdLabel16Regular,
                        )
                        // The optional icon follows the title with an 8dp gap and is tinted to
                        // match the primary foreground.
                        icon?.let {
                            Icon(
                                painter = icon,
                                contentDescription = null,
                                modifier = Modifier.size(s24),
                                tint = VwdTheme.semColors.foregroundPrimaryVariant,
                            )
                        }
                    }
                    // The description is passed as an AnnotatedString, so its styles are kept,
                    // unlike the title, subtitle and footer, which pass .text.
                    description?.let {
                        Text(
                            text = it,
                            color = VwdTheme.semColors.foregroundSubdued,
                            style = VwdTheme.typography.vwdBody14Regular,
                        )
                    }
                }
                // The new checked state goes straight to onClick. The row keeps no copy, so the
                // switch moves only when the caller recomposes it with the updated checked value.
                Switch(
                    checked = checked,
                    onCheckedChange = onClick,
                    enabled = true,
                    modifier = Modifier.testTag("${title.text} Toggle"),
                )
            }

            // A null hasDivider counts as no divider, the same as false.
            if (hasDivider == true) {
                Divider(
                    color = VwdTheme.semColors.linePrimary,
                )
            }
            // The footer is always followed by an s32 spacer, which separates it from the next
            // row.
            footer?.let {
                Text(
                    text = it.text,
                    style = VwdTheme.typography.vwdBody14Regular,
                )
                Spacer(modifier = Modifier.height(s32))
            }
            // Without a divider an extra s12 spacer is added, so a footer with no divider leaves
            // s32 plus s12 of bottom space.
            if (hasDivider != true) {
                Spacer(modifier = Modifier.height(s12))
            }
        }
    }

    /**
     * The helper maps value to an offset between 0 and maxDp minus minDp. It clamps the value into
     * the range, normalises it to 0..1 and scales the result. For example, range 0..10 with value
     * 12 clamps to 10, which returns the full maxDp minus minDp.
     */
    private fun scaleInRangeToDp(value: Float, range: ClosedFloatingPointRange<Float>, maxDp: Dp, minDp: Dp): Dp {
        val clampedValue = value.coerceIn(range.start, range.endInclusive)
        val rangeLength = range.endInclusive - range.start
        // A zero-length range, where min equals max, returns 0 rather than dividing by zero. This
        // places the label at the start of the row.
        val normalizedValue = (if (rangeLength == 0f) 0f else (clampedValue - range.start) / rangeLength)
            .coerceIn(0f, 1f)
        return (maxDp - minDp) * normalizedValue
    }
}
