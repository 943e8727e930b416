/*
 * Renders one of about twenty small text-bearing pieces of UI, chosen by an integer variant and
 * filled from a single nullable string, for a slot that hands it three untyped arguments. invoke
 * casts the second and third arguments to a Composer and an Int and runs content with them, so the
 * object can stand in for a composable slot with one parameter. content switches on variant and,
 * depending on the branch, reads the first argument as a BottomSheetScope, a Modifier or an Int,
 * or ignores it. Private helpers build the larger layouts. Only variants 3 and 5 do not assert
 * text with !!, so a null text makes every other variant throw.
 */
package app.charging.history

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text as GlanceText
import androidx.glance.text.TextAlign as GlanceTextAlign
import androidx.glance.text.TextStyle as GlanceTextStyle
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.SessionIdText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.buildTertiaryStyledAnnotatedString
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.orNAIfEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.appwidget.ui.glanceColorResource
import com.daldazo.ui.s04 as S04
import com.daldazo.ui.s08 as S08
import com.daldazo.ui.s20 as S20
import com.daldazo.ui.s24 as S24
import com.daldazo.ui.VwdTheme as UiTheme
import com.daldazo.ui.content.Text as VwdText
import com.daldazo.ui.design.preview.system.common.Header
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.lorvenia.resources.theme.VwdTheme
import technology.veltenor.cat.alvebex.system.InCarAppDescription
import technology.veltenor.cat.alvebex.system.TextHeading
import com.daldazo.appwidget.ui.R as AppWidgetR
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.resources.R as ResourcesR

/** Text content of several screens, picked by [variant] and showing [text]. */
class ComposableTextLambda(@JvmField val text: String?, @JvmField val variant: Int) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Passes p1 on unchanged, because only content knows, per variant, what type it must be;
     * whatever content produces is dropped.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The text content runs in source form with the composer (p2) and change flags (p3) the
        // slot receives.
        val content: @Composable () -> Unit = { content(p1) }
        // p2 must be a Composer and p3 an Int, otherwise these casts throw ClassCastException
        // before anything is drawn.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, p3 as Int)
        // Returning Unit gives callers that use this as a plain Function3 a non-null result for
        // every variant.
        return Unit
    }

    /**
     * Each branch casts p1 only when it needs it, so a wrong p1 type fails only for the variants
     * that read it; any variant below 0 or above 20 reaches the else branch.
     */
    @Composable
    private fun content(p1: Any?): Any? = when (variant) {
        // Variant 0 needs p1 to be the BottomSheetScope that the session id click reports to.
        0 -> SessionId(p1 as BottomSheetScope)

        // Variants 1 and 2 render exactly the same spinner row.
        1 -> DetailScreenProgress()

        2 -> DetailScreenProgress()

        // text is passed through without !!, so SessionIdText decides what a null text does.
        3 -> SessionIdText(text)

        4 -> VWText(text = text!!, style = UiTheme.typography.vwdBody18Regular)

        // Among these branches, only this one replaces a null text, here with a translated string.
        5 -> Text(
            text = text ?: stringResource(TranslationsR.string.common_timestamp_too_old),
            modifier = Modifier.padding(bottom = 8.dp),
            color = VwdTheme.colors.onSurfaceSecondary,
            style = VwdTheme.typography.vwdText14Regular,
        )

        // The heading semantics let accessibility services announce the text as a heading;
        // variants 6 and 7 differ only in a 16 versus 18 title style.
        6 -> TextHeading(
            (p1 as Modifier).semantics { heading() },
            text!!,
            maxLines = 2,
            style = UiTheme.typography.vwdTitle16Bold,
        )

        7 -> TextHeading(
            (p1 as Modifier).semantics { heading() },
            text!!,
            maxLines = 2,
            style = UiTheme.typography.vwdTitle18Bold,
        )

        // p1 is read as an Int and given to InCarAppDescription as its third argument, so its
        // meaning is set there.
        8 -> InCarAppDescription(Modifier.padding(top = S04), text!!, p1 as Int)

        // Variant 9 needs p1 to be a BottomSheetScope, like variant 0.
        9 -> HyperLink(p1 as BottomSheetScope)

        // ErrorMessage uses Glance composables rather than Compose UI ones.
        10 -> ErrorMessage()

        11 -> VwdText(
            text = text!!,
            style = VwdTheme.typography.vwdHead16Regular,
            color = VwdTheme.colors.onSurface,
        )

        12 -> VwdText(
            text = text!!,
            style = UiTheme.typography.vwdBody14Bold,
            color = UiTheme.semColors.foregroundPrimary,
        )

        // The full-width box centres the header horizontally.
        13 -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Header(text!!)
        }

        // sizeIn keeps the box at least S24 wide and tall, so a short label still gets that
        // minimum area with the text centred.
        14 -> Box(Modifier.sizeIn(minWidth = S24, minHeight = S24), contentAlignment = Alignment.Center) {
            VwdText(text = text!!, style = UiTheme.typography.vwdLabel12Regular)
        }

        // Variants 15 to 18 currently render the same text in the same style.
        15 -> CautionPrimaryButton()
        16 -> CautionSecondaryButton()
        17 -> SecondaryButton()
        18 -> SpecialButton()
        // Here text is used as the provider's test tag, not as visible text.
        19 -> VolkswagenElliPublicChargingProvider(
            Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            testTag = text!!,
        )

        // Variant 20 renders exactly like the else branch.
        20 -> TextButton()
        else -> Material3Text(text!!)
    }

    @Composable
    private fun SessionId(scope: BottomSheetScope) {
        // Both texts get weight 1f, so the label and the value each take half the row's width.
        Row(
            modifier = Modifier.padding(vertical = 20.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VWText(
                Modifier.weight(1f).testTag("home_charging_history_detail_session_id_label"),
                R.string.multi_volkswagen_chargingHistory_chargingSession_sessionId_caption.asStringResource,
                style = UiTheme.typography.vwdLabel16Regular,
            )
            // remember(scope) keeps the same click action across recompositions and makes a new
            // one only when scope changes; the value is shown on one right-aligned line and
            // ellipsized if it overflows.
            VWText(
                Modifier.weight(1f)
                    .testTag("home_charging_history_detail_session_id")
                    .clickable(onClick = remember(scope) { BottomSheetScopeAction(scope, 0) }),
                buildTertiaryStyledAnnotatedString(text!!.orNAIfEmpty()),
                color = UiTheme.semColors.accentPrimary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UiTheme.typography.vwdBody16Regular,
            )
        }
    }

    @Composable
    private fun DetailScreenProgress() {
        // The spacer adds S20 of space before the row.
        Spacer(Modifier.height(S20))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ProgressSpinner(size = ProgressSize.S)
            VwdText(
                modifier = Modifier.padding(start = S08),
                text = text!!,
                color = UiTheme.semColors.foregroundPrimary,
            )
        }
    }

    @Composable
    private fun HyperLink(scope: BottomSheetScope) {
        // A tertiary button with an external-link icon; the click goes to BottomSheetScopeAction
        // with code 7, while SessionId uses code 0.
        VWButton(
            Modifier.testTag("privorio_elli_hyper_link").padding(vertical = 10.dp),
            text!!,
            VWButtonType.TERTIARY,
            icon = VWButtonIcon.medium(R.drawable.multi_vw_ic_link_external, UiTheme.semColors.accentPrimary),
            onClick = remember(scope) { BottomSheetScopeAction(scope, 7) },
        )
    }

    @Composable
    private fun ErrorMessage() {
        // The empty content description gives the info icon no spoken label.
        Image(provider = ImageProvider(AppWidgetR.drawable.ic_info_24_grey_400), contentDescription = "")
        GlanceText(
            text = text!!,
            modifier = GlanceModifier.padding(4.dp),
            style = GlanceTextStyle(
                color = ColorProvider(
                    day = Color(glanceColorResource(ResourcesR.color.grey_300)),
                    night = Color(glanceColorResource(ResourcesR.color.grey_300)),
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = GlanceTextAlign.Center,
            ),
        )
    }

    @Composable
    private fun TextButton() {
        // Draws the text as plain Material3 text, with no button behaviour.
        Material3Text(text!!)
    }

    @Composable
    private fun CautionPrimaryButton() {
        // Each of these button helpers wraps a single Text in a Row.
        Row {
            Text(text!!, style = VwdTheme.typography.vwdHead16Regular)
        }
    }

    @Composable
    private fun CautionSecondaryButton() {
        Row {
            Text(text!!, style = VwdTheme.typography.vwdHead16Regular)
        }
    }

    @Composable
    private fun SecondaryButton() {
        Row {
            Text(text!!, style = VwdTheme.typography.vwdHead16Regular)
        }
    }

    @Composable
    private fun SpecialButton() {
        Row {
            Text(text!!, style = VwdTheme.typography.vwdHead16Regular)
        }
    }
}
