/*
 * Shared Glance building blocks for the widget's success layout, plus a refresh tap target and
 * size and text helpers. CommonContent stacks the optional fuel row from RowBottomContent above
 * whatever bottomContent the caller passes. BottomContent pairs a tinted icon with single-line
 * text in one color. Text sizes go through asFixedTextUnit so the user's font scale is divided
 * back out, and Refresh sends taps to AppWidgetUpdateAction.
 */
package com.daldazo.appwidget.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.AppWidgetUpdateAction
import timber.log.Timber

@Composable
internal fun CommonContent(
    widgetState: AppWidgetState.SuccessState,
    horizontalCenterAlign: Boolean = true,
    xsWidgetSpaceBottom: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.Vertical.Bottom,
    bottomContent: @Composable () -> Unit
) {

    // The Row only centers vertically. With horizontalCenterAlign, the Column's defaultWeight
    // makes it take the Row's remaining width; otherwise the Column wraps its content.
    Row(verticalAlignment = Alignment.Vertical.CenterVertically) {

        Column(
            modifier = if (horizontalCenterAlign) GlanceModifier.defaultWeight() else GlanceModifier,
            verticalAlignment = verticalAlignment
        ) {

            // The fuel row comes first, so it always sits above the caller's content, and it draws
            // nothing when showFuelPercentages is false.
            RowBottomContent(widgetState = widgetState)

            bottomContent.invoke()

            // extra space below the content for the extra small widget
            if (xsWidgetSpaceBottom) {
                Spacer(modifier = GlanceModifier.height(10.dp))
            }
        }
    }

}

@Composable
internal fun BottomContent(
    modifier: GlanceModifier,
    @DrawableRes icon: Int,
    contentText: @Composable () -> String,
    rangeUnitColor: @Composable () -> Color
) {
    // The caller's modifier sets size and placement, and the children are centered vertically so
    // the 20dp icon lines up with the text.
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically) {

        // rangeUnitColor is called once for the icon and once for the text, so both use the color
        // it returns.
        BottomContentIcon(icon = icon, color = rangeUnitColor())

        BottomContentText(text = contentText(),  color = rangeUnitColor())
    }


}
@Composable
private fun BottomContentIcon(@DrawableRes icon: Int, color: Color){
    // The same color for day and night keeps the tint from switching with the system theme, and
    // the 5dp end padding sits inside the 20dp size.
    Image(
        provider = ImageProvider(icon),
        contentDescription = null,
        modifier =GlanceModifier.size(20.dp).padding(end = 5.dp),
        colorFilter = ColorFilter.tint(ColorProvider(day = color, night = color))
    )
}
@Composable
private fun BottomContentText(text: String, color: Color)
{
    Text(
        text = text,
        style = TextStyle(color = ColorProvider(day = color, night = color), fontSize = 16.asFixedTextUnit(),
            fontWeight = FontWeight.Normal),
        maxLines = 1
    )

}
@Composable
internal fun RowBottomContent(widgetState: AppWidgetState.SuccessState) {
    val bottomRangeSpaceToss = 5.dp
    // When showFuelPercentages is false nothing is emitted, so no 5dp top gap is left either.
    if (widgetState.showFuelPercentages) {
        Row(
            modifier = GlanceModifier.wrapContentHeight().padding(top = bottomRangeSpaceToss),
            verticalAlignment = Alignment.Vertical.CenterVertically
        ) {
            widgetState.BottomContentFuelMileage()
        }
    }
}

@Composable
internal fun Refresh(isXsWidget: Boolean, isUpdating: Boolean, color: Color) {

    // size(40.dp) after fillMaxSize sets the tap area to 40dp, and any tap runs
    // AppWidgetUpdateAction with no parameters.
    Box(
        modifier = GlanceModifier.fillMaxSize().size(40.dp).clickable(actionRunCallback<AppWidgetUpdateAction>(parameters = actionParametersOf())),
        contentAlignment = Alignment.Center
    ) {
        RefreshIndicator(isXsWidget = isXsWidget, isUpdating = isUpdating, color = color)
    }

}
@Composable
internal fun getModifier() = run {

    // The transparent background lets the widget's own background show through.
    GlanceModifier.fillMaxWidth().wrapContentHeight().background(Color.Transparent)

}
/**
 * Returns a Float, not a Dp: the value is logged and then capped, so 100f gives 118f while 90f
 * stays 90f.
 */
@Composable
internal fun Float.toDp() =
     run {   Dp(this).apply {
         Timber.d("AppWidget - widgetHeightDp ${this.toString()}")
     }
        }.value.let {
            // heights above 90dp are shown at a fixed 118dp
            if (it > 90)
                118f
            else
                it
         }

// text size that ignores the user's font scale
@Composable
private fun Int.asFixedTextSize(): Float = toFloat() / LocalContext.current.resources.configuration.fontScale
/**
 * For example, 16 at font scale 1.3 becomes about 12.3sp, which the system scales back to about 16
 * on screen.
 */
@Composable
private fun Int.asFixedTextUnit(
): TextUnit =
    asFixedTextSize().sp
