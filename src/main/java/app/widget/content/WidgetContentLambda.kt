/*
 * Draws one block of the widget for a success state, chosen by id. Id 0 draws the size-dependent
 * body plus the refresh control, 1 the vehicle image, 2 and 3 the row bottom content, and any
 * other id the small box's fuel-percentage column. The state is fixed at construction, so every
 * block of one instance reads the same values.
 */
package app.widget.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalSize
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight

import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.composables.LargeRow
import com.daldazo.appwidget.ui.composables.MediumRow
import com.daldazo.appwidget.ui.composables.Refresh
import com.daldazo.appwidget.ui.composables.RowBottomContent
import com.daldazo.appwidget.ui.composables.SmallBox
import com.daldazo.appwidget.ui.composables.getVehicleImage

import appwidget2.CommonContentRowLambda

/**
 * Composable content blocks of the widget layouts; [id] selects the block that is drawn.
 */
class WidgetContentLambda(
    val state: AppWidgetState.SuccessState,
    val id: Int,
) {
    /**
     * Must run inside a Glance composition, because it reads LocalSize and calls composables.
     */
    @Composable
    operator fun invoke() {
        when (id) {
            // Widget body picked by the current widget size, followed by the refresh control
            0 -> {
                val size = LocalSize.current
                // Sizes are compared for equality with the widget's fixed sizes; small and medium
                // share the small box, huge and extra large share the large row.
                if (size == AppWidget.sizeSmall || size == AppWidget.sizeMedium) {
                    SmallBox(state)
                } else if (size == AppWidget.sizeLarge) {
                    MediumRow(state)
                } else if (size == AppWidget.sizeHuge || size == AppWidget.sizeExtraLarge) {
                    // A size that matches none of the fixed sizes draws no body, only the refresh
                    // control below.
                    LargeRow(state)
                }

                // Drawn after the body for every size, taking the loading flag, theme and text
                // color from the state.
                Refresh(
                    state.isLoading,
                    state.isDarkTheme,
                    state.textColor(),
                )
            }

            // Vehicle image of the common content
            1 -> {
                // getVehicleImage gets both the image and a fallback image, and ContentScale.Fit
                // scales the result inside the padded area while keeping its aspect ratio.
                Image(
                    provider = getVehicleImage(
                        state.image,
                        state.fallbackImage,
                    ),
                    contentDescription = null,
                    modifier = GlanceModifier.padding(
                        start = (-20).dp,
                        top = (-5).dp,
                        end = (-20).dp,
                        bottom = (-5).dp,
                    ),
                    contentScale = ContentScale.Fit,
                )
            }

            // Bottom content of the large row
            2 -> {
                RowBottomContent(state)
            }

            // Bottom content of the medium row
            3 -> {
                // Ids 2 and 3 draw the same content from the same state.
                RowBottomContent(state)
            }

            // Fuel percentages of the small box
            else -> {
                // With this flag off, the id draws nothing at all.
                if (state.showFuelPercentagesForSmallBox) {
                    // The column wraps its content height and aligns it to the bottom; its rows
                    // come from CommonContentRowLambda with id 5, applied to the column scope.
                    Column(
                        modifier = GlanceModifier
                            .wrapContentHeight()
                            .padding(top = 5.dp),
                        verticalAlignment = Alignment.Vertical.Bottom,
                        content = {
                            CommonContentRowLambda(state, 5)(this)
                        },
                    )
                }
            }
        }
    }
}
