/*
 * Runs one of many small Compose UI snippets through a single three-argument invoke, chosen by an
 * integer kind that is fixed when the object is built. The first argument carries the receiver or
 * input each snippet needs, such as a Modifier, a layout or toolbar scope, a Player, a
 * DropDownItem or ChipLColors. Each branch casts that argument to its type before use. Only kind
 * 28 reads the second and third arguments and returns an object, a DualSurfaceProcessor; every
 * other kind emits UI and returns Unit. Several kinds repeat the same body, so editing one kind
 * leaves its copies unchanged.
 */
package app.compose.content

import androidx.camera.core.CompositionSettings
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.payment.PreviewGreyBox
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.listItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.headline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.footer
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairingImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioDescription
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.dropdown.DropDownItem
import com.daldazo.ui.map.viewtype.ChipLImageThumbnail
import com.daldazo.ui.s72
import com.daldazo.ui.selection.slider.Slider
import com.daldazo.ui.selection.slider.SliderColorSettings
import com.daldazo.lorvenia.resources.theme.VwdTheme
import technology.veltenor.cat.videoplayer.system.ControlsOverlayScreen
import technology.veltenor.cat.videoplayer.system.PlayerErrorScreen

// Shared body for several composable lambdas; kind selects which one runs.
class PreviewLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1 with as, so passing null or a value of the wrong type for the chosen
     * kind throws before any UI is emitted. Every kind except 28 ignores p2 and p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The caller's modifier sizes and places the whole column. The headline sits above
                // the pairing image with 24 dp between them, and both are aligned to the top
                // start.
                val modifier = p1 as Modifier
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    headline()
                    Spacer(Modifier.height(24.dp))
                    pairingImage()
                }
            }
            1 -> {
                // The cast only requires a LazyItemScope receiver; the spacer itself does not use
                // it. Kind 9 emits the same 20 dp gap.
                p1 as LazyItemScope
                Spacer(Modifier.height(20.dp))
            }
            2 -> {
                p1 as LazyItemScope
                // Shows the shared data-accuracy disclaimer in the secondary on-surface color,
                // using 14 regular type.
                Text(
                    text = stringResource(com.daldazo.common.translations.R.string.common_disclaimer_displayed_data_accuracy),
                    color = VwdTheme.colors.onSurfaceSecondary,
                    style = VwdTheme.typography.vwdText14Regular,
                )
            }
            3 -> {
                p1 as ColumnScope
                // The name is fully qualified because the imported headline is the onboarding one
                // used by kind 0. This calls the inner-screen headline instead, then leaves 32 dp
                // before the footer.
                veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.headline()
                Spacer(Modifier.height(32.dp))
                footer()
            }
            4 -> {
                p1 as ColumnScope
                // All four sliders share this one plain Modifier.
                val modifier = Modifier
                // The four sliders have 2, 4, 6 and 8 labels. Only the last two set currentValue
                // (4 and 2) and a charge limit from SliderColorSettings.getMaximumChargeLevel().
                // Only the last one turns on reading the current value to a screen reader.
                Slider(
                    modifier = modifier,
                    labels = listOf("20%", "30%"),
                )
                Slider(
                    modifier = modifier,
                    labels = listOf("20%", "30%", "40%", "50%"),
                )
                Slider(
                    modifier = modifier,
                    labels = listOf("0%", "10%", "20%", "30%", "40%", "50%"),
                    currentValue = 4,
                    chargeLimit = SliderColorSettings.getMaximumChargeLevel(),
                )
                Slider(
                    modifier = modifier,
                    labels = listOf("0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%"),
                    showCurrentValueForScreenReader = true,
                    currentValue = 2,
                    chargeLimit = SliderColorSettings.getMaximumChargeLevel(),
                )
            }
            5 -> {
                p1 as LazyItemScope
                Spacer(Modifier.height(24.dp))
            }
            6 -> {
                p1 as ToolbarScope
            }
            7 -> {
                p1 as ToolbarScope
                // Builds a toolbar titled with the charging history list title. Kind 25 builds the
                // same toolbar with a different title, and kind 17 uses VWToolbar instead.
                veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar(
                    getAsStringResource(R.string.multi_volkswagen_chargingHistory_listView_title),
                )
            }
            8 -> {
                p1 as LoadingScope
                // Kinds 8, 18 and 26 all show this same loading indicator under a LoadingScope.
                VolkswagenLoading()
            }
            9 -> {
                p1 as LazyItemScope
                Spacer(Modifier.height(20.dp))
            }
            10 -> {
                p1 as AnimatedVisibilityScope
                // Draws a full-width strip of height s72 with a vertical gradient. It runs from
                // transparent at the top (stop 0) to the surface background color at the bottom
                // (stop 1), so content above it fades into the background.
                Spacer(
                    modifier = Modifier.height(s72)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                0F to Color.Transparent,
                                1F to com.daldazo.ui.VwdTheme.semColors.backgroundSurface,
                            ),
                        ),
                )
            }
            11 -> {
                val player = p1 as Player
                // Kinds 11, 13 and 15 each show the error screen, while kinds 12 and 14 show the
                // controls overlay. All of them receive the Player taken from p1.
                PlayerErrorScreen(player = player)
            }
            12 -> {
                val player = p1 as Player
                ControlsOverlayScreen(player = player)
            }
            13 -> {
                val player = p1 as Player
                PlayerErrorScreen(player = player)
            }
            14 -> {
                val player = p1 as Player
                ControlsOverlayScreen(player = player)
            }
            15 -> {
                val player = p1 as Player
                PlayerErrorScreen(player = player)
            }
            16 -> {
                p1 as ColumnScope
                // Lists five steps in order, each with its own title, copy and matching
                // illustration, numbered 1 to 5.
                listItem(
                    title = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_title),
                    copy = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_copy),
                    illustration = R.drawable.multi_vw_cpoi_how_charging_works_illustration_1,
                )
                listItem(
                    title = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_connectCable_title),
                    copy = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_connectCable_copy),
                    illustration = R.drawable.multi_vw_cpoi_how_charging_works_illustration_2,
                )
                listItem(
                    title = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_authorizeCharging_title),
                    copy = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_authorizeCharging_copy),
                    illustration = R.drawable.multi_vw_cpoi_how_charging_works_illustration_3,
                )
                listItem(
                    title = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_stopCharging_title),
                    copy = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_stopCharging_copy),
                    illustration = R.drawable.multi_vw_cpoi_how_charging_works_illustration_4,
                )
                // Only this last step passes topLine = false; the first four leave that parameter
                // at its default.
                listItem(
                    title = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_unplugCable_title),
                    copy = getAsStringResource(R.string.multi_volkswagen_howChargingWorks_unplugCable_copy),
                    illustration = R.drawable.multi_vw_cpoi_how_charging_works_illustration_5,
                    topLine = false,
                )
                // Adds 16 dp of space after the last step.
                Spacer(Modifier.height(16.dp))
            }
            17 -> {
                p1 as ToolbarScope
                // Unlike the toolbar in kind 7, this one also gets a go-back use case.
                // createGoBackUseCase builds it again each time this kind is invoked.
                VWToolbar(
                    getAsStringResource(R.string.multi_volkswagen_telveRio_title),
                    goBackUseCase = createGoBackUseCase(),
                )
            }
            18 -> {
                p1 as LoadingScope
                VolkswagenLoading()
            }
            19 -> {
                val item = p1 as DropDownItem
                // Shows the item's name in the primary accent color, using 12 regular type.
                Text(
                    text = item.name,
                    color = VwdTheme.semColors.accentPrimary,
                    style = VwdTheme.typography.vwdText12Regular,
                )
            }
            20 -> {
                p1 as LazyItemScope
                // The section title keeps 20 dp on both sides, 24 dp above and 8 dp below. If it
                // is too long, it is cut to one line that ends in an ellipsis.
                com.daldazo.ui.content.Text(
                    text = stringResource(com.daldazo.common.translations.R.string.chargingplan_and_functions_subscreen_wechargeplan_section_title),
                    modifier = Modifier.padding(
                        start = 20F.dp,
                        top = 24F.dp,
                        end = 20F.dp,
                        bottom = 8F.dp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = com.daldazo.ui.VwdTheme.typography.vwdTitle18Bold,
                )
            }
            21 -> {
                p1 as ColumnScope
                // This is the only kind that passes its receiver on: it hands the ColumnScope
                // itself to PreviewGreyBox.
                PreviewGreyBox(p1)
            }
            22 -> {
                p1 as ColumnScope
                UnlinkPrivorioDescription()
            }
            23 -> {
                val colors = p1 as ChipLColors
                // Kinds 23 and 24 differ only in the thumbnail image: the default one here and the
                // satellite one in kind 24.
                ChipLImageThumbnail(com.daldazo.ui.map.R.mipmap.thumb_default)
            }
            24 -> {
                val colors = p1 as ChipLColors
                ChipLImageThumbnail(com.daldazo.ui.map.R.mipmap.thumb_satellite)
            }
            25 -> {
                p1 as ToolbarScope
                veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar("")
            }
            26 -> {
                p1 as LoadingScope
                VolkswagenLoading()
            }
            27 -> {
                p1 as RowScope
                // Shows the apply-filter button label in the primary accent color with the 16 bold
                // title style, inside a RowScope.
                VWText(
                    text = getAsStringResource(R.string.multi_volkswagen_filterTag_dateEntry_applyFilter_button),
                    color = com.daldazo.ui.VwdTheme.semColors.accentPrimary,
                    style = com.daldazo.ui.VwdTheme.typography.vwdTitle16Bold,
                )
            }
            28 -> {
                // This is the only branch that returns a value. It builds a DualSurfaceProcessor
                // from p1 as the DynamicRange, then p2 and p3 as two CompositionSettings, in that
                // order, and so skips the Unit return below.
                return DualSurfaceProcessor(p1 as DynamicRange, p2 as CompositionSettings, p3 as CompositionSettings)
            }
            else -> {
                // Any kind outside 0 to 28 only casts p1 to Modifier, so it still throws if p1 is
                // not one, and then returns Unit.
                p1 as Modifier
            }
        }
        // Every branch except 28 ends here, so callers get Unit for all UI kinds.
        return Unit
    }
}
