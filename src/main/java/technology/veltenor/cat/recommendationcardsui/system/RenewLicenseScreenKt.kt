/*
 * Renders a license-renewal screen. A view model, chosen by the scope string, supplies the
 * license. The screen shows it as an image header with the title, then a body with a status badge,
 * description and pricing, then a full-width call-to-action button pinned below the scrolling
 * area. RenewLicenseScreen resolves the view model inside a Koin context and collects its state.
 * It passes the license and callbacks into the stateless content, which the preview also drives
 * with literal data. One scroll state feeds three things: the close button's color blend, an
 * optional trailing spacer, and a fading hint that shows while more content lies below.
 */
@file:JvmName("RenewLicenseScreenKt")

package technology.veltenor.cat.recommendationcardsui.system

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.content.Text
import com.daldazo.ui.image.Variant
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.utils.VerticalSpacer
import kotlin.math.min
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import technology.veltenor.cat.design.R
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.design.system.StageM
import technology.veltenor.cat.design.system.createAnnotatedParametrizedString
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel

@Composable
fun RenewLicenseScreen(
    scope: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onX: (uri: String) -> Unit = {},
) = ComposableKoinContext {
    // The scope string is handed to the view model's Koin definition as a parameter, so the
    // instance this screen gets depends on it.
    val viewModel: RenewLicenseViewModel = koinViewModel { parametersOf(scope) }
    val state by viewModel.states.collectAsState()
    // This version's state always holds the license (empty until it is loaded); the CTA hands on
    // its deep link, when there is one.
    val currentState = state.renewLicense
    // An empty deep link makes the CTA do nothing instead of calling onX with an empty string. The
    // lambda reads the license of the latest recomposition.
    RenewLicenseScreenContent(
        license = currentState,
        modifier = modifier,
        onClose = onClose,
        onCta = { currentState.ctaDeeplink.takeIf { it.isNotEmpty() }?.let(onX) }
    )
}

@Composable
@Preview
fun RenewLicenseScreenPreview() = VwdTheme {
    // Drives the stateless content with literal data, so the preview needs no view model or Koin
    // context, and both callbacks keep their empty defaults.
    RenewLicenseScreenContent(
        license = RenewLicenseViewModel.State.RenewLicense(
            status = RenewLicenseViewModel.State.Status.Expiring(text = "Expired", caption = null),
            title = "Car-to-X nav license expires soon",
            description = "Renew now to continue your experience",
            pricing = TextResource.Literal("9,99€ per month"),
            cta = "Renew",
            imageUrl = "https://media.example/acc25393701fe9508317fffd875fb7b5",

        )
    )
}

/**
 * Drawn over the header image, with system bar padding to keep it below the status bar. Its colors
 * come from the caller so they can follow scroll progress.
 */
@Composable
private fun CloseIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
    background: Color,
    content: Color,
) = IconButtonOnImage(
    iconPainter = painterResource(R.drawable.ic_gc_close_app_24),
    modifier = modifier
        .systemBarsPadding()
        .padding(top = 12.dp, start = 12.dp),
    variant = Variant.S,
    onClick = onClick,
    backgroundColor = background,
    iconColor = content
)

/**
 * Scroll distance over which the close button's colors finish blending; it is converted to pixels
 * in ScrollableContent.
 */
private val maxTransitionHeight = 200.dp

@Composable
internal fun HeaderSection(
    license: RenewLicenseViewModel.State.RenewLicense,
) {
    // Remembered so the row's horizontal position survives recomposition.
    val lazyListState = rememberLazyListState()
    // The title sits in a horizontally scrolling row over the image, so it gets unbounded width.
    StageM(license.imageUrl, null) {
        LazyRow(state = lazyListState) {
            item { Text(text = license.title) }
        }
    }
}

@Composable
private fun RenewLicenseScreenContent(
    license: RenewLicenseViewModel.State.RenewLicense,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onCta: () -> Unit = {}
) = Column(
    modifier = modifier
        .background(VwdTheme.semColors.gradientDigitalCobalt),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // weight(1f) gives the scrolling area all the height the footer leaves, so the CTA stays fixed
    // while the content scrolls.
    ScrollableContent(
        modifier = Modifier.weight(1f),
        onClose = onClose,
        header = {
            HeaderSection(license = license)
        },
        body = { TextSection(license = license) },
        overlay = { canScrollDown ->
            ScrollableContentOverlay(
                visible = canScrollDown,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 40.dp)
            )
        }
    )

    // Placed after the weighted area in the Column, so it lies outside the scroll and stays
    // visible.
    StickySingleButtonFooter(
        title = license.cta,
        onCta = onCta
    )
}

@Composable
internal fun ScrollableContent(
    modifier: Modifier,
    state: ScrollState = rememberScrollState(),
    onClose: () -> Unit,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    overlay: @Composable BoxScope.(canScrollDown: Boolean) -> Unit,
) {
    val density = LocalDensity.current
    // At density 2.5, for example, 200dp becomes 500px.
    val threshold = with(density) { maxTransitionHeight.toPx() }
    // Scroll progress over the first part of the content, limited by how far it can scroll at all
    val alpha = remember(state.maxValue, state.value) {
        // Example: a threshold of 500px and a maxValue of 300px give a range of 300, so a 150px
        // scroll yields alpha 0.5. Content that cannot scroll gives a range of 0, and alpha stays
        // 0 without a division.
        val range = min(threshold, state.maxValue.toFloat())
        if (range > 0f) (state.value / range).coerceIn(0f, 1f) else 0f
    }
    // Recomputed whenever alpha changes. The first color is the button background, the second its
    // icon color.
    val (interpolatedBackgroundStart, interpolatedBackgroundEnd) = getCloseIconColors(alpha)

    Box(
        modifier = modifier
    ) {
        // Header and body scroll together. The close button and overlay are later children of the
        // outer Box, so they draw above the Column and stay put.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state)
        ) {
            header()
            body()
            // Adds bottom spacing only when the content overflows, so short content gets no extra
            // gap.
            if (state.maxValue > 0) VerticalSpacer(16.dp)
        }
        CloseIconButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onClose,
            background = interpolatedBackgroundStart,
            content = interpolatedBackgroundEnd
        )
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // canScrollForward turns false once the end is reached, which fades the hint out.
            overlay(
                state.canScrollForward
            )
        }
    }
}

// Background and content colors of the close icon, blended by the scroll progress
@Composable
private fun getCloseIconColors(alpha: Float): Pair<Color, Color> {
    val backgroundImagePrimary = VwdTheme.semColors.backgroundImagePrimary
    val halfWhite = Color.White.copy(alpha = 0.5f)
    val backgroundPrimary = VwdTheme.semColors.backgroundPrimary
    // Blends in two halves: from the image color to half-transparent white over alpha 0 to 0.5,
    // then to backgroundPrimary over 0.5 to 1. For example, alpha 0.75 gives a fraction of 0.5
    // between white and backgroundPrimary.
    val interpolatedBackgroundStart = if (alpha <= 0.5f) {
        lerp(backgroundImagePrimary, halfWhite, alpha / 0.5f)
    } else {
        lerp(halfWhite, backgroundPrimary, (alpha - 0.5f) / 0.5f)
    }
    val contentStart = VwdTheme.semColors.backgroundPrimary
    val accentOnSecondary = VwdTheme.semColors.accentOnSecondary
    // The icon reaches accentOnSecondary at alpha 0.5 and holds it. For example, alpha 0.25 is an
    // even mix of backgroundPrimary and accentOnSecondary.
    val interpolatedBackgroundEnd = if (alpha <= 0.5f) {
        lerp(contentStart, accentOnSecondary, alpha / 0.5f)
    } else {
        accentOnSecondary
    }
    return interpolatedBackgroundStart to interpolatedBackgroundEnd
}

/**
 * Fades over 150 ms each way whenever the caller's visibility flag flips.
 */
@Composable
private fun ScrollableContentOverlay(
    visible: Boolean,
    modifier: Modifier = Modifier
) = AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn(animationSpec = tween(150)),
    exit = fadeOut(animationSpec = tween(150))
) {
    ButtonPrimaryS(
        text = stringResource(R.string.swipe_up),
        leadingIcon = LeadingIcon(painterResource(R.drawable.ic_gc_chevron_down)),
        onClick = {}
    )
}

/**
 * Full-width button inset 40dp from each side, with navigation bar padding so it clears the system
 * navigation. It is always enabled and calls onCta directly.
 */
@Composable
private fun StickySingleButtonFooter(
    title: String,
    onCta: () -> Unit
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = 40.dp,
            vertical = 16.dp
        )
        .navigationBarsPadding()
) {
    ButtonPrimary(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        onClick = onCta
    )
}

@Composable
private fun TextSection(
    license: RenewLicenseViewModel.State.RenewLicense,
    modifier: Modifier = Modifier
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 20.dp, start = 20.dp, end = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The badge takes only the status text and uses the caution type whatever the status is.
    BadgeStatus(
        license.status.text,
        type = BadgeType.Caution
    )
    Text(
        text = license.title,
        modifier = Modifier.Companion.padding(top = 16.dp),
        color = VwdTheme.semColors.foregroundSecondary,
        style = VwdTheme.typography.vwdDisplay28Bold
    )
    Text(
        text = license.description,
        modifier = Modifier.Companion.padding(top = 8.dp),
        color = VwdTheme.semColors.foregroundSecondary
    )
    // The head style and secondary color go to createAnnotatedParametrizedString. The subdued
    // color and body style set on this Text form its base styling.
    Text(
        text = license.pricing.createAnnotatedParametrizedString(
            VwdTheme.typography.vwdHead24Bold,
            VwdTheme.semColors.foregroundSecondary
        ),
        modifier = Modifier.Companion.padding(top = 16.dp),
        color = VwdTheme.semColors.foregroundSubduedSecondary,
        style = VwdTheme.typography.vwdBody14Regular
    )
}
