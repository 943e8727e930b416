/*
 * Renders the coupon consent page from a CouponConsentViewModel.State and sends every user action
 * back out through callbacks. CouponConsentScreen opens a Koin context and runs a
 * ScreenContentLambda. CouponsConsentContent is the stateless layout: it shows loading, an error
 * page or the consent page, and can put an error alert on top of any of them. The consent page is
 * one scrolling column holding a headline with an image, a checkbox with HTML consent text, a
 * preferences button and an image carousel. While a consent change is in progress, the checkbox is
 * disabled, its text is greyed and the button shows loading.
 */
package technology.veltenor.cat.couponsui.system

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.screens6.ScreenContentLambda
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.CheckBox
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.cat.couponsui.presentation.CouponConsentState
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.design.system.AlertDialogButtonValues
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.design.system.ImageCarousel
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.design.system.VwdAlertDialog
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.couponsui.system.DefaultDrawableResource

/**
 * Preview with consent already granted and no change running, so the checkbox is checked and
 * enabled.
 */
@Preview
@Composable
internal fun CouponConsentGivenPreview() {
    CouponsConsentContent(
        state = CouponConsentViewModel.State(
            consentState = sampleConsentState(),
            isConsentGranted = true,
            parentScreenTitle = "Local recommendations",
            mainImage = DefaultDrawableResource()
        )
    )
}

/**
 * Preview of the in-progress case: the checkbox is disabled, the consent text uses the disabled
 * colour and the button shows its loading state.
 */
@Preview
@Composable
internal fun CouponConsentProgressPreview() {
    CouponsConsentContent(
        state = CouponConsentViewModel.State(
            consentState = sampleConsentState(),
            isConsentGranted = false,
            isConsentChangeInProgress = true,
            parentScreenTitle = "Local recommendations",
            mainImage = DefaultDrawableResource()
        )
    )
}

/**
 * Preview with consent not granted and no change running.
 */
@Preview
@Composable
internal fun CouponConsentRevokedPreview() {
    CouponsConsentContent(
        state = CouponConsentViewModel.State(
            consentState = sampleConsentState(),
            isConsentGranted = false,
            parentScreenTitle = "Local recommendations",
            mainImage = DefaultDrawableResource()
        )
    )
}

/**
 * Takes the scope and the navigate-up callback and passes them on unchanged; it has no state of
 * its own.
 */
@Composable
internal fun CouponConsentScreen(scope: String, onNavigateUp: () -> Unit) {
    ComposableKoinContext {
        // The screen's content is the merged lambda's kind 5 (the view model of the scope with its
        // lifecycle registered, so it loads the stored coupons config and the consent; snackbar,
        // not-available check), as the video preview runs its kind 4.
        ScreenContentLambda(scope, onNavigateUp, 5).invoke(currentComposer, 0)
    }
}

/**
 * Lays out the checkbox row and then the button, both directly in the caller's column, so they
 * stack under the headline.
 */
@Composable
private fun ConsentSection(
    state: CouponConsentViewModel.State,
    onCheckedChange: (Boolean) -> Unit,
    onConsentClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The text colour follows the same flag that disables the checkbox, so text and control grey
    // out together.
    val enabledBoxContent =
        if (state.isConsentChangeInProgress) VwdTheme.semColors.disabledPrimary
        else VwdTheme.semColors.foregroundPrimaryVariant

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(s20),
        modifier = Modifier.padding(horizontal = s20)
    ) {
        // Checking or unchecking only reports the new value through onCheckedChange; the checked
        // mark is redrawn only when the state's isConsentGranted changes.
        CheckBox(
            checked = state.isConsentGranted,
            onCheckedChange = onCheckedChange,
            enabled = !state.isConsentChangeInProgress
        )
        // When consentText is null, the row holds only the checkbox and no text is drawn.
        state.consentState.consentSection.consentText?.let {
            // weight(1f) gives the text all the row width left after the checkbox and the s20 gap.
            // The 1dp top padding moves it down slightly against the top-aligned checkbox. Link
            // taps pass the link string to onLinkClick.
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 1.dp),
                text = it,
                color = enabledBoxContent,
                style = VwdTheme.typography.vwdBody16Regular,
                onClick = onLinkClick
            )
        }
    }
    val consentButtonText = state.consentState.consentSection.consentButtonText
    // The button's enabled and loading flags are separate: the state decides enabling through
    // isConsentButtonEnabled, and isConsentChangeInProgress only drives the loading indicator.
    SetPreferencesButton(
        state.isConsentChangeInProgress,
        state.isConsentButtonEnabled,
        consentButtonText,
        Modifier.padding(horizontal = s20),
        onConsentClick
    )
}

@Composable
private fun CouponSuccessContent(
    state: CouponConsentViewModel.State,
    onCheckedChange: (Boolean) -> Unit,
    onConsentClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // One vertical scroll covers the whole page, so a long consent text or a tall image pushes the
    // carousel below the fold instead of squeezing it.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadlineSection(state.consentState.headlineSection)

        ConsentSection(
            state,
            onCheckedChange,
            onConsentClick,
            onLinkClick = onLinkClick
        )

        // The carousel gets the same s20 side inset as the text sections, and the trailing s24
        // spacer leaves room after it at the bottom.
        ImageCarousel(
            state.consentState.additionalImages,
            PaddingValues(horizontal = s20)
        )
        VerticalSpacer(s24)
    }
}

/**
 * Every callback defaults to a no-op, which lets the previews pass only a state.
 */
@Composable
internal fun CouponsConsentContent(
    state: CouponConsentViewModel.State,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    onConsentChanged: (Boolean) -> Unit = {},
    onSetPreferences: () -> Unit = {},
    onPreferenceLink: (String) -> Unit = {},
    onAlertDismiss: () -> Unit = {}
) {
    // The system back gesture and the top bar's back icon both call the same onBack.
    BackHandler(onBack = onBack)
    VwdScaffold(
        topBar = { TopBar(title = state.parentScreenTitle, leadingItem = leadingBackIcon(onClick = onBack)) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // Loading takes precedence over error, and error over content; the error page's
                // button loads the page again.
                if (state.isPageLoading) {
                    FullScreenLoading()
                } else if (state.isPageError) {
                    FullScreenError(state.pageErrorState, onRetry)
                } else {
                    CouponSuccessContent(
                        state,
                        onConsentChanged,
                        onSetPreferences,
                        onPreferenceLink
                    )
                }
            }
        }
    )

    // The alert sits outside the scaffold, so it can appear over loading, error or content. It
    // shows only when errorAlertVisible is true and errorAlert is non-null; if either check fails,
    // nothing is drawn.
    if (state.errorAlertVisible) {
        val alert = state.errorAlert
        if (alert != null) {
            // Dismissing outside the dialog and pressing its single button both call
            // onAlertDismiss.
            VwdAlertDialog(
                message = alert.message,
                onDismiss = onAlertDismiss,
                title = alert.title,
                primaryButton = AlertDialogButtonValues(
                    alert.cancelButtonText,
                    onAlertDismiss
                )
            )
        }
    }
}

@Composable
private fun HeadlineSection(
    section: CouponConsentState.HeadlineSection,
) {
    // The image has no content description. aspectRatio(2f) makes its height half its width, so a
    // 360dp-wide screen gives a 180dp-tall image.
    VwdAsyncImage(
        section.mainImageUrl,
        null,
        Modifier
            .fillMaxWidth()
            .aspectRatio(2f)
    )
    VerticalSpacer(s24)
    Column(
        Modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the headline share one colour and differ only in weight, bold then light,
        // at the same 28 size.
        Text(
            text = section.title,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead28Bold
        )
        Text(
            text = section.headline,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead28Light
        )
    }
    VerticalSpacer(s24)
}


/**
 * The spacer comes before the button, giving s24 of space between the consent row and the button.
 */
@Composable
private fun SetPreferencesButton(
    isConsentChangeInProgress: Boolean,
    isConsentButtonEnabled: Boolean,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    VerticalSpacer(s24)
    // The caller's modifier is appended after this function's own fill and padding.
    ButtonPrimary(
        text = text,
        enabled = isConsentButtonEnabled,
        loading = isConsentChangeInProgress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = s20)
            .then(modifier),
        onClick = onClick
    )
}

/**
 * Sample data used only by the previews above, with three carousel entries.
 */
private fun sampleConsentState(): CouponConsentState {
    return CouponConsentState(
        headlineSection = CouponConsentState.HeadlineSection(
            title = "Local Recommendations",
            headline =
            "Benefit from coupons, discounts, and offers near you.",
            mainImageUrl = "https://someImage"
        ),
        consentSection = CouponConsentState.ConsentSection(
            consentText =
            "I agree that Sample Motor Company may process my location data to provide local recommendations from partner companies. My consent is voluntary and can be withdrawn at any time without explanation.",
            consentButtonText = "Set preferences"
        ),
        additionalImages = listOf("link1", "link2", "link3")
    )
}
