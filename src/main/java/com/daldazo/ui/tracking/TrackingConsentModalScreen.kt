/*
 * Lays out the tracking consent modal: a top app bar, a title, an HTML body whose link clicks are
 * reported, and two buttons held at the bottom of the screen. TrackingConsentModalScreen connects
 * the three callbacks of TrackingConsentModalContent, which holds no state of its own, to
 * view-model methods. The preview passes no-op lambdas, so the layout renders without a view
 * model. All text comes from string resources, and the content stays clear of the system bars.
 */
package com.daldazo.ui.tracking

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily

val consentModalLambda: @Composable () -> Unit = {
}

/**
 * Passes method references rather than calling the methods, so each view-model method runs only
 * when its button or link is clicked.
 */
@Composable
fun TrackingConsentModalScreen(viewModel: TrackingConsentModalViewModel) {
    TrackingConsentModalContent(
        onConfirm = viewModel::onConfirmClick,
        onMaybeLater = viewModel::onMaybeLaterClick,
        onUrlClick = viewModel::onUrlLinkClick,
    )
}

/**
 * Draws backgroundPrimary behind the content, since TrackingConsentModalContent sets no background
 * of its own.
 */
@Preview
@Composable
fun TrackingConsentScreenPreviewColumn() =
    Box(
        Modifier
            .fillMaxSize()
            .background(VwdTheme.semColors.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        TrackingConsentModalContent(onConfirm = {}, onMaybeLater = {}, onUrlClick = {})
    }

@Composable
fun TrackingConsentModalContent(
    onConfirm: () -> Unit,
    onMaybeLater: () -> Unit,
    onUrlClick: (url: String) -> Unit,
) {
    // systemBarsPadding comes before the 20 dp horizontal padding, so content starts 20 dp inside
    // the area left free by the status and navigation bars.
    Box(
        Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppBarTop()
            VerticalSpacer(20.dp)
            Text(
                text = stringResource(R.string.modal_consent_tracking_title),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdHead32Bold,
                fontFamily = vwdHeadFamily
            )
            VerticalSpacer(20.dp)
            // Each click forwards the string that HtmlText reports straight to onUrlClick.
            HtmlText(
                text = stringResource(R.string.modal_consent_tracking_text),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdBody16Regular,
                fontFamily = vwdTextFamily,
                onClick = { onUrlClick(it) }
            )
            // Because the Column has a weighted child and the Box gives it a bounded height, the
            // Column grows to full height. This empty Box then takes all the leftover space, which
            // pushes both buttons to the bottom.
            Box(Modifier.weight(1f))
            // The button's own 20 dp horizontal padding adds to the outer 20 dp, so it sits 40 dp
            // in from each side of the system-bar-padded screen, with 15 dp below it before the
            // tertiary button.
            ButtonPrimary(
                text = stringResource(R.string.common_button_agree_alternative),
                modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp).padding(horizontal = 20.dp),
                onClick = onConfirm
            )
            TertiaryButton(
                text = stringResource(R.string.common_maybe_later),
                modifier = Modifier.fillMaxWidth().padding(bottom = 50.dp).padding(horizontal = 20.dp),
                onClick = onMaybeLater
            )
        }
    }
}
