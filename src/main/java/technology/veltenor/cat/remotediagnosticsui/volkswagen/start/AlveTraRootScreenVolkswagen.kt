/*
 * Renders a start screen for remote diagnostics from an AlveTraRootViewState. AlveTraRootScreen
 * forwards to AlveTraStateRootScreen, which sets the header, reacts to the loading state and lays
 * out ContentWithGradient with ActionButton in one slot and ScreenContent as the scrolling body.
 * ScreenContent picks image and texts by alveTraState and, only for Available, shows the previous
 * diagnosis through LastDiagnoseDescription and its list item. Both a tap on that item and a
 * Loaded loading state call resetDownloadTrigger before openResultScreen, while the button either
 * starts the download or calls enableAlveTra, depending on the state.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.start

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.daldazo.ui.s16
import com.daldazo.ui.s24
import com.daldazo.ui.vwdHeadFamily
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.veltenor.cat.remotediagnosticsui.globalDiagnosisEventRelevance
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.data.ItemData
import technology.veltenor.cat.remotediagnosticsui.data.ItemIconData
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewLoadingState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewLoadingState.Loading
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState.Available
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState.Disabled
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState.NoLicense
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState.PrivacyMode
import technology.veltenor.cat.remotediagnosticsui.volkswagen.ui.ContentWithGradient
import technology.veltenor.cat.remotediagnosticsui.volkswagen.utils.BadgeStatus
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable as UiBlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.contentDescription
import technology.veltenor.cat.ui.blocks.helpers.painter

/**
 * Passes everything through to AlveTraStateRootScreen. The two download callbacks are
 * wrapped in new lambdas that only forward the call.
 */
@Composable
internal fun AlveTraRootScreen(
    state: AlveTraRootViewState,
    images: AlveTraImages,
    strings: AlveTraRootViewStringsV2,
    headerSetter: HeaderSetter,
    enableAlveTra: () -> Unit,
    errorCallback: (PelleBex.Error) -> Unit,
    openResultScreen: () -> Unit,
    resetDownloadTrigger: () -> Unit,
    downloadDiagnostics: () -> Unit
) {
    AlveTraStateRootScreen(
        state = state,
        images = images,
        strings = strings,
        headerSetter = headerSetter,
        enableAlveTra = enableAlveTra,
        errorCallback = errorCallback,
        openResultScreen = openResultScreen,
        resetDownloadTrigger = { resetDownloadTrigger() },
        downloadDiagnostics = { downloadDiagnostics() }
    )
}

/**
 * Sets the header, then runs the loading-state effect and draws the screen; the button is passed
 * as ContentWithGradient's second argument and the body as its trailing lambda, which receives the
 * padding values.
 */
@Composable
fun AlveTraStateRootScreen(
    state: AlveTraRootViewState,
    images: AlveTraImages,
    strings: AlveTraRootViewStringsV2,
    headerSetter: HeaderSetter,
    enableAlveTra: () -> Unit,
    errorCallback: (PelleBex.Error) -> Unit,
    openResultScreen: () -> Unit,
    resetDownloadTrigger: () -> Unit,
    downloadDiagnostics: () -> Unit
) {
    // Called on every composition with the navigation title, so the header follows any change of
    // the strings.
    headerSetter.Header(strings.rootViewNavigationTitle)

    // Reacts to each change of the loading state of the diagnostics download
    LaunchedEffect(state.loadingState) {
        // The effect restarts only when loadingState changes by equality, so a repeated equal
        // Loaded value opens the result screen once. Loading and every other state do nothing
        // here.
        when (val loadingState = state.loadingState) {
            is AlveTraRootViewLoadingState.Failure -> errorCallback(loadingState.error)
            is AlveTraRootViewLoadingState.Loaded -> {
                // The trigger is reset before navigating, the same order that a tap on the last
                // diagnosis uses in ScreenContent.
                resetDownloadTrigger()
                openResultScreen()
            }
            else -> Unit
        }
    }

    // The paddingValues handed to the body are used only for their bottom value, at the end of
    // ScreenContent.
    ContentWithGradient(
        modifier = Modifier.fillMaxHeight(),
        {
            ActionButton(
                state = state,
                strings = strings,
                enableAlveTra = enableAlveTra,
                downloadDiagnostics = downloadDiagnostics,
            )
        }
    ) { paddingValues ->
        ScreenContent(
            strings = strings,
            state = state,
            images = images,
            resetDownloadTrigger = resetDownloadTrigger,
            openResultScreen = openResultScreen,
            paddingValues = paddingValues,
        )
    }
}

/**
 * The scrolling content behind the action button (the body the merged ScreenLambda2 holds as
 * variant 0): the state's image, the title and the state's subtitle; for every state but
 * Available its description row; for Available the last diagnosis, if any, whose click resets the
 * download trigger and opens the result screen. The bottom inset keeps the last item clear of the
 * action button.
 */
@Composable
private fun ScreenContent(
    strings: AlveTraRootViewStringsV2,
    state: AlveTraRootViewState,
    images: AlveTraImages,
    resetDownloadTrigger: () -> Unit,
    openResultScreen: () -> Unit,
    paddingValues: PaddingValues,
) = Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    Spacer(Modifier.height(s20))
    // The image column shares the same 20-step horizontal inset as the title and subtitle below,
    // so they line up on the left edge.
    Column(modifier = Modifier.padding(horizontal = s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // This when has no else branch, so adding a AlveTraState value requires a new image here
        // and in the two string selections below.
        val stateImage: Painter = when (state.alveTraState) {
            NoLicense -> images.noLicenseImage()
            PrivacyMode -> images.privacyModeImage()
            Disabled -> images.serviceDisabledImage()
            Available -> images.defaultImage()
        }
        // Wrapping the Painter in the core BlockDrawable lets the core painter() and
        // contentDescription() extensions apply; the same names from ui.blocks.helpers are
        // imported too and Kotlin picks the overload by receiver type.
        val drawable = BlockDrawable.Painter(stateImage)
        // With fillMaxWidth and Crop, the image takes the full width and any part outside its
        // bounds is cut off rather than letterboxed.
        Image(
            painter = drawable.painter(),
            contentDescription = drawable.contentDescription(),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(s24))
    }
    // The title is the same for every state, and only its plain text is passed, so any styles held
    // in the AnnotatedString are dropped.
    Text(
        text = strings.rootViewTextTitle.text,
        modifier = Modifier.padding(horizontal = s20).padding(bottom = s16),
        textAlign = TextAlign.Start,
        style = VwdTheme.typography.vwdHead24Light,
        fontFamily = vwdHeadFamily,
    )
    Column(modifier = Modifier.padding(horizontal = s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // As with the title, only subtitle.text reaches Text, so the annotations of the chosen
        // subtitle are not shown.
        val subtitle: AnnotatedString = when (state.alveTraState) {
            NoLicense -> strings.rootViewTextSubtitleNoLicense
            PrivacyMode -> strings.rootViewTextSubtitlePrivacyMode
            Disabled -> strings.rootViewTextSubtitleServiceDisabled
            Available -> strings.rootViewTextSubtitleDefault
        }
        Text(text = subtitle.text, textAlign = TextAlign.Start, style = VwdTheme.typography.vwdLabel16Regular)
        Spacer(Modifier.height(s24))
    }
    // Available maps to null, so that state gets no description row and only the last diagnosis
    // can follow the subtitle.
    val description: AnnotatedString? = when (state.alveTraState) {
        NoLicense -> strings.rootViewTextNoLicense
        PrivacyMode -> strings.rootViewTextPrivacyMode
        Disabled -> strings.rootViewTextServiceDisabled
        Available -> null
    }
    // The description row always carries the safety events info icon, whatever the state.
    description?.let { SingleListHeadingItem(it, images.safetyEventsInfoIcon()) }
    // The last diagnosis shows only when the state is Available and there is one.
    state.previousDiagnose?.takeIf { state.alveTraState == Available }?.let {
        // Keyed on both callbacks, so the same click lambda is reused across recompositions until
        // either callback changes.
        val onClick = remember(resetDownloadTrigger, openResultScreen) {
            { resetDownloadTrigger(); openResultScreen() }
        }
        // The combined click goes into LastDiagnoseDescription's openResultScreen parameter, so
        // that name there covers the reset as well.
        LastDiagnoseDescription(it, strings, images, onClick)
    }
    // Ends the scroll content with the bottom inset of the gradient layout so the last item can be
    // scrolled clear of the action button.
    Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
}

/**
 * Builds a one-element ItemData list and draws it as icon-plus-text rows, followed by a fixed
 * 32-step gap. With one item, index 0 equals lastIndex, so no gap between items is ever added.
 */
@Composable
fun SingleListHeadingItem(
    description: AnnotatedString,
    icon: ImageVector
) {
    val items = listOf(
        ItemData(
            label = description,
            icon = ItemIconData(image = BlockDrawable.Vector(imageVector = icon))
        )
    )
    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ItemData allows a null icon, in which case the row holds only the text; here the
                // icon is always set.
                item.icon?.let { icon ->
                    Icon(
                        painter = icon.image.painter(),
                        contentDescription = icon.image.contentDescription(),
                        modifier = Modifier
                            .width(22.dp)
                            .height(22.dp),
                        tint = VwdTheme.semColors.foregroundPrimary,
                    )
                }

                // The text aligns to the row's vertical centre, overriding the row's Top
                // alignment, and starts 12 steps after the 22 dp icon.
                Text(
                    text = item.label,
                    modifier = Modifier
                        .padding(start = s12)
                        .align(Alignment.CenterVertically),
                    style = VwdTheme.typography.vwdBody16Regular,
                    color = VwdTheme.semColors.foregroundPrimaryVariant
                )
            }
            if (index < items.lastIndex) {
                Spacer(modifier = Modifier.height(s08))
            }
        }
    }
    Spacer(modifier = Modifier.height(s32))
}

/**
 * Draws the full-width primary button under the content; its enabled and loading flags come from
 * the view state.
 */
@Composable
private fun ActionButton(
    state: AlveTraRootViewState,
    strings: AlveTraRootViewStringsV2,
    enableAlveTra: () -> Unit,
    downloadDiagnostics: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Example: actionPossible true with loadingState Loading gives enabled false and loading
        // true; any other loading state leaves enabled equal to actionPossible.
        val enabled = state.actionPossible && state.loadingState != Loading
        val loading = state.loadingState == Loading
        // The label does not follow the click action. NoLicense shows the normal label, yet a tap
        // calls enableAlveTra. Only Disabled gets its own label.
        val text = when (state.alveTraState) {
            Available, NoLicense, PrivacyMode -> strings.rootViewActionButton
            Disabled -> strings.rootViewActionButtonServiceDisabled
        }

        ButtonPrimary(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = s20),
            enabled = enabled,
            loading = loading,
            fullWidth = false,
            onClick = {
                when (state.alveTraState) {
                    // The when reads the state captured in this composition; Available and
                    // PrivacyMode start the download, NoLicense and Disabled call enableAlveTra.
                    Available, PrivacyMode -> downloadDiagnostics()
                    NoLicense, Disabled -> enableAlveTra()
                }
            }
        )

        Spacer(modifier = Modifier.padding(bottom = s32))
    }
}

/**
 * Shows the previous diagnosis: a fixed title, a date text built from the event time, an optional
 * chevron and a status badge chosen by the diagnosis relevance, then a fixed gap below.
 */
@Composable
private fun LastDiagnoseDescription(
    diagnose: Diagnose,
    strings: AlveTraRootViewStringsV2,
    images: AlveTraImages,
    openResultScreen: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = strings.lastDiagnosisTitle
        val description = strings.lastDiagnosisDate(diagnose.timeOfDiagnosticEvent)
        // chevronRight may return null; ListItemIcon then draws nothing and the row has no arrow.
        val navArrowIcon = images.chevronRight()?.let { UiBlockDrawable.Vector(imageVector = it) }
        // Each relevance maps to one status kind: NoData to Neutral, NoEvent to Info, SafetyEvent
        // to Negative, TechnicalEvent to Notice. Each icon is null when its image is null, and
        // since this when is an expression with no else, a new relevance value needs a branch
        // here.
        val status = when (diagnose.globalDiagnosisEventRelevance) {
            GlobalDiagnosisEventRelevance.NoData -> CatUIStatus.Neutral(
                message = strings.noDataAvailableStatusText,
                icon = images.lastDiagnosisNoDataImage()?.let { UiBlockDrawable.Vector(imageVector = it) }
            )

            GlobalDiagnosisEventRelevance.NoEvent -> CatUIStatus.Info(
                message = strings.noEventStatusText,
                icon = images.lastDiagnosisNoEventsImage()?.let { UiBlockDrawable.Vector(imageVector = it) }
            )

            GlobalDiagnosisEventRelevance.SafetyEvent -> CatUIStatus.Negative(
                message = strings.safetyEventStatusText,
                icon = images.lastDiagnosisSafetyEventsImage()
                    ?.let { UiBlockDrawable.Vector(imageVector = it) }
            )

            GlobalDiagnosisEventRelevance.TechnicalEvent -> CatUIStatus.Notice(
                message = strings.technicalEventStatusText,
                icon = images.lastDiagnosisTechnicalEventsImage()
                    ?.let { UiBlockDrawable.Vector(imageVector = it) }
            )
        }

        LastDiagnoseDescriptionListItem(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            date = description,
            icon = navArrowIcon,
            status = status,
            onClick = openResultScreen,
        )
        // The 15 dp spacer plus the inner column's top padding and 32-step spacer together form
        // the gap under the item.
        Spacer(modifier = Modifier.size(15.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = s12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(s32))
        }
    }
}

/**
 * The whole row is one click target with indication null, so taps show no ripple. The row takes
 * its height from its tallest child, which lets the text column fill that height and push its
 * content to the bottom.
 */
@Composable
private fun LastDiagnoseDescriptionListItem(
    modifier: Modifier,
    title: String,
    date: String,
    icon: UiBlockDrawable.Vector?,
    onClick: () -> Unit,
    status: CatUIStatus?,
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // As the only weighted child, this column takes all width left after the icon row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 10.dp)
                .weight(6f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = VwdTheme.typography.vwdLabel16Regular,
                modifier = Modifier.padding(bottom = 5.dp)
            )

            Text(
                text = date,
                style = VwdTheme.typography.vwdLabel14Regular,
                color = VwdTheme.semColors.disabledOnSubduedEmphasis,
                modifier = Modifier.padding(bottom = s12)
            )

            // A null status leaves out the badge, so only title and date show.
            status?.let { BadgeStatus(status = it) }
        }

        // The top padding moves the chevron down to sit near the title rather than at the top
        // edge.
        Row(
            modifier = Modifier.padding(top = s20),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ListItemIcon(icon = icon)
        }
    }
}

/**
 * Draws nothing for a null icon; otherwise an 8-step gap, then the icon with 6 dp padding above
 * and below, in the subdued accent tint.
 */
@Composable
private fun ListItemIcon(
    icon: UiBlockDrawable.Vector?
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            Spacer(modifier = Modifier.width(s08))
            Icon(
                painter = it.painter(),
                contentDescription = it.contentDescription(),
                modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                tint = VwdTheme.semColors.accentSubdued,
            )
        }
    }
}
