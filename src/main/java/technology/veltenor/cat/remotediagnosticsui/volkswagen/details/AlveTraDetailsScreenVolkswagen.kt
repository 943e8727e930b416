/*
 * Renders the remote diagnostics details screen. It shows a scrolling list of safety and technical
 * problem sections over a fixed action area that depends on the global event relevance. The view
 * state feeds AlveTraDetailsStateScreen, which passes each problem list to EventSection.
 * EventSection hands every error cause to ErrorCauseContent, which asks recommendationStatus for a
 * badge and draws nothing when it gets none. Strings and images are passed down unchanged through
 * every level, while the diagnose callbacks reach only Actions.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s48
import com.daldazo.ui.vwdHeadFamily
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.EventCriticality
import technology.veltenor.cat.remotediagnosticsui.eventCriticality
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.ui.ContentWithGradient
import technology.veltenor.cat.remotediagnosticsui.volkswagen.utils.BadgeStatus
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * The Details screen of Remote Diagnostics for Volkswagen.
 *
 * @param state The [AlveTraDetailsViewState].
 * @param images The [AlveTraImages] to be used.
 * @param strings The [AlveTraEventDetailsStringsV2] to be used.
 * @param diagnoseCallbacks The [DiagnoseCallbacks] of Diagnose Events.
 * @param headerSetter The [HeaderSetter] of the screen.
 */
@Suppress("LongMethod")
@Composable
fun AlveTraDetailsScreen(
    state: AlveTraDetailsViewState,
    images: AlveTraImages,
    strings: AlveTraEventDetailsStringsV2,
    diagnoseCallbacks: DiagnoseCallbacks,
    headerSetter: HeaderSetter
) {
    // This only delegates. All layout lives in AlveTraDetailsStateScreen.
    AlveTraDetailsStateScreen(state, images, strings, diagnoseCallbacks, headerSetter)
}

/**
 * ContentWithGradient takes the actions as its content and the scrolling body as its trailing
 * lambda, which receives paddingValues. The body uses only the bottom padding. A null resultId
 * becomes an empty string through orEmpty, so scheduleServiceAppointment can be called with an
 * empty id.
 */
@Suppress("LongMethod")
@Composable
fun AlveTraDetailsStateScreen(
    state: AlveTraDetailsViewState,
    images: AlveTraImages,
    strings: AlveTraEventDetailsStringsV2,
    diagnoseCallbacks: DiagnoseCallbacks,
    headerSetter: HeaderSetter
) {
    // The actions depend only on the result id and the relevance. The header and the event
    // sections form the scrolling background (the body the merged ComposeScreenContent 12 holds).
    ContentWithGradient(
        modifier = Modifier.fillMaxHeight(),
        content = {
            Actions(
                resultId = state.resultId.orEmpty(),
                relevance = state.globalDiagnosisEventRelevance,
                callbacks = diagnoseCallbacks,
                v = strings
            )
        },
    ) { paddingValues ->
        headerSetter.Header(strings.eventDetailsNavigationTitle)
        // Both sections sit in one Column, so they scroll together. rememberScrollState keeps the
        // scroll position across recompositions of this screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Fixed s20 gap between the header and the first section title.
            Spacer(Modifier.height(s20))
            // A section is shown only when its count is above zero; the safety section always
            // comes before the technical one.
            if (state.safetyEventCount > 0) {
                // The title is built from safetyEventCount, while the rows come from
                // safetyProblems. The two fields are read independently, so the number shown in
                // the title is not derived from the list size.
                EventSection(
                    title = strings.safetyRelevanceTitle(state.safetyEventCount),
                    subtitle = strings.safetyRelevanceSubtitle,
                    events = state.safetyProblems,
                    strings = strings,
                    images = images
                )
            }
            // When both counts are zero, the scroll holds only the top spacer and the
            // bottom-padding spacer.
            if (state.technicalEventCount > 0) {
                EventSection(
                    title = strings.technicalRelevanceTitle(state.technicalEventCount),
                    subtitle = strings.technicalRelevanceSubtitle,
                    events = state.technicalProblems,
                    strings = strings,
                    images = images
                )
            }
            // Trailing space inside the scroll, so the last section can scroll clear of the
            // actions.
            Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
        }
    }
}

/**
 * Draws buttons only for SafetyEvent and TechnicalEvent. For NoData and NoEvent the outer Column
 * is still composed but stays empty, so the gradient content area shows no actions.
 */
@Composable
private fun Actions(
    resultId: String,
    relevance: GlobalDiagnosisEventRelevance,
    callbacks: DiagnoseCallbacks,
    v: AlveTraEventDetailsStringsV2
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The relevance alone picks the button set. The safety branch offers two actions, the
        // technical branch offers one, and the remaining two branches offer none.
        when (relevance) {
            GlobalDiagnosisEventRelevance.SafetyEvent -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the safety button has a fixed s48 height. The callback is passed as is,
                    // without the result id.
                    ButtonPrimary(
                        v.requestTalvaLinButton,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20)
                            .height(s48),
                        true,
                        false,
                        onClick = callbacks.requestTalvaLin
                    )
                    // This Spacer has no explicit size, so its bottom padding of s16 is what gives
                    // it its height.
                    Spacer(
                        modifier = Modifier
                            .padding(bottom = s16)
                    )
                    // The contact callback is passed through unchanged, like requestTalvaLin, so
                    // neither safety action receives the result id. The text button gets a fixed
                    // s32 height and its own s20 horizontal content padding.
                    TextButton(
                        onClick = callbacks.contactCyreTro,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20)
                            .height(s32),
                        enabled = true,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = VwdTheme.semColors.accentPrimary,
                            disabledContentColor = VwdTheme.semColors.disabledOnSubduedEmphasis
                        ),
                        contentPadding = PaddingValues(horizontal = s20, vertical = s04),
                        content = {
                            Text(text = v.contactCyreTroButton)
                        }
                    )
                    // The s32 bottom spacer ends the safety actions, matching the spacer that
                    // closes the technical branch.
                    Spacer(
                        modifier = Modifier
                            .padding(bottom = s32)
                    )
                }
            }

            GlobalDiagnosisEventRelevance.TechnicalEvent -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unlike the safety button, this one has no fixed height. The lambda captures
                    // resultId at composition time and forwards it to scheduleServiceAppointment
                    // on each click.
                    ButtonPrimary(
                        v.scheduleServiceAppointmentButton,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20),
                        true,
                        false,
                        false,
                        onClick = { callbacks.scheduleServiceAppointment(resultId) }
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(bottom = s32)
                    )
                }
            }

            // No data means no actions are drawn.
            GlobalDiagnosisEventRelevance.NoData -> {
            }

            // No event also draws no actions.
            GlobalDiagnosisEventRelevance.NoEvent -> {
            }
        }
    }
}

/**
 * Emits its children straight into the caller's scrolling Column without a wrapping container. The
 * order is the title, then the subtitle, then for each problem its name, an optional description,
 * and one bordered card per error cause.
 */
@Composable
fun EventSection(
    title: AnnotatedString,
    subtitle: AnnotatedString,
    events: List<Diagnose.Problem>,
    strings: AlveTraEventDetailsStringsV2,
    images: AlveTraImages
) {
    // Only the plain text of the AnnotatedString is used, so any span styles inside title are not
    // rendered.
    Text(
        modifier = Modifier
            .padding(horizontal = s20)
            .padding(bottom = s16),
        text = title.text,
        fontFamily = vwdHeadFamily,
        textAlign = TextAlign.Start,
        style = VwdTheme.typography.vwdHead24Light
    )

    // The subtitle and its trailing s24 gap share one padded Column, so the gap always follows the
    // subtitle.
    Column(
        modifier = Modifier.padding(horizontal = s20)
    ) {
        Text(
            text = subtitle.text,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        Spacer(
            modifier = Modifier.height(s24)
        )
    }

    // An empty events list leaves only the title and subtitle in the section.
    events.forEach { confirmedEvent ->
        Text(
            modifier = Modifier
                .padding(horizontal = s20)
                .padding(bottom = s12),
            text = confirmedEvent.name,
            fontFamily = vwdHeadFamily,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdTitle18Bold
        )

        val description = confirmedEvent.description
        // For a null description, neither the text nor its s24 spacer is drawn. The problem name's
        // s12 bottom padding is then followed directly by the first card.
        if (description != null) {
            Column(
                modifier = Modifier.padding(horizontal = s20),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = description,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdLabel16Regular
                )
                Spacer(
                    modifier = Modifier
                        .height(s24)
                )
            }
        }

        // forEach on an empty list would draw nothing anyway, so this check only skips the
        // iteration.
        if (confirmedEvent.diagnosticErrorCauses.isNotEmpty()) {
            confirmedEvent.diagnosticErrorCauses.forEach { errorCause ->
                val cardContentModifier = Modifier.padding(start = s20, top = 8.dp, end = s20, bottom = 8.dp)
                Column(
                    modifier = Modifier
                        .padding(horizontal = s20)
                ) {
                    // With zero elevation and a 1.5.dp border in lineSubdued, the card is shown as
                    // an outline rather than a shadowed surface.
                    Card(
                        modifier = Modifier,
                        shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
                        backgroundColor = VwdTheme.semColors.backgroundPrimary,
                        contentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                        border =
                            BorderStroke(
                                1.5.dp,
                                VwdTheme.semColors.lineSubdued
                            ),
                        elevation = 0.dp,
                        content = {
                            Column(modifier = cardContentModifier) {
                                // The card and the spacer after it are composed before
                                // ErrorCauseContent decides whether to draw anything. For a cause
                                // without a status, the card therefore contains only its padding.
                                ErrorCauseContent(
                                    errorCause = errorCause,
                                    images = images,
                                    v = strings
                                )
                            }
                        }
                    )

                    // Each card, including the last one, is followed by an s24 gap.
                    Spacer(
                        modifier = Modifier
                            .height(s24)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
private fun ErrorCauseContent(
    errorCause: Diagnose.DiagnosticErrorCause,
    images: AlveTraImages,
    v: AlveTraEventDetailsStringsV2
) {
    // recommendationStatus is computed first, because its result decides whether anything is drawn
    // for this cause.
    val recommendationStatus = recommendationStatus(recommendation = errorCause.recommendation, images = images, v = v)

    // A null status covers a missing recommendation and the Indication and None criticalities. For
    // these, the name, the error codes and the badge are all skipped.
    if (recommendationStatus == null) {
        return
    }

    // Every error code of the cause's diagnosticErrors is passed, in list order, as one list. How
    // the codes are joined into text is decided by errorCodeText.
    val partNumberText = v.errorCodeText(errorCause.diagnosticErrors.map { it.errorCode })

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // weight(1f) lets this Column take all of the Row's width, since it is the Row's only
        // child.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier.padding(top = s12)
            ) {
                Text(
                    text = errorCause.name,
                    style = VwdTheme.typography.vwdLabel16Regular
                )
            }

            // The 2.dp top padding keeps the error code line close under the cause name.
            Row(
                modifier = Modifier.padding(top = 2.dp)
            ) {
                Text(
                    text = partNumberText,
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        top = s12,
                        end = s12,
                        bottom = s16
                    )
            ) {
                // The badge receives the non-null status checked above, so it always carries
                // either a Negative or a Notice status.
                BadgeStatus(
                    status = recommendationStatus
                )
            }
        }
    }
}

/**
 * Maps the recommendation's criticality to a badge. Critical gives Negative with the safety image,
 * and Technical gives Notice with the technical image. When the image function returns null, the
 * icon is null, but the status is still built.
 */
@Composable
private fun recommendationStatus(
    recommendation: Diagnose.Recommendation?,
    images: AlveTraImages,
    v: AlveTraEventDetailsStringsV2
): CatUIStatus? {
    // The safe call turns a null recommendation into a null subject, which falls into the last
    // branch.
    return when (recommendation?.eventCriticality) {
        EventCriticality.Critical -> {
            // The elvis fallback to an empty string applies only if recommendationStatusText
            // returns null. For Critical and Technical it returns a tag, so the fallback is not
            // reached on these paths.
            CatUIStatus.Negative(
                message = recommendationStatusText(recommendation, v) ?: "",
                icon = images.safetyRelevantErrorCauseImage()?.let { BlockDrawable.Vector(it) }
            )
        }

        EventCriticality.Technical -> {
            CatUIStatus.Notice(
                message = recommendationStatusText(recommendation, v) ?: "",
                icon = images.technicalErrorCauseImage()?.let { BlockDrawable.Vector(it) }
            )
        }

        EventCriticality.Indication,
        EventCriticality.None,
        null -> {
            null
        }
    }
}

/**
 * Picks the tag text with the same criticality split as recommendationStatus. Critical maps to
 * safetyRelevanceTag and Technical maps to technicalRelevanceTag.
 */
@Composable
private fun recommendationStatusText(
    recommendation: Diagnose.Recommendation?,
    v: AlveTraEventDetailsStringsV2
): String? {
    return when (recommendation?.eventCriticality) {
        EventCriticality.Critical -> {
            v.safetyRelevanceTag
        }

        EventCriticality.Technical -> {
            v.technicalRelevanceTag
        }

        else -> {
            null
        }
    }
}
