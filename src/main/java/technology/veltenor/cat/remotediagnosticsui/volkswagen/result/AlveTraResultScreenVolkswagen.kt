/*
 * Builds the Compose result screen for a diagnosis. It sets the header title from the relevant
 * event count, then fills the ContentWithGradient slots with a body and an action area, both
 * chosen by the state's GlobalDiagnosisEventRelevance. On the body path, NoData goes to
 * renderNoDataResult, which shows a title and two fixed recommendation rows. Every other relevance
 * goes to renderResultWithData, which shows a title, an optional subtitle and rows built from the
 * state's recommendation, disclaimer and warning. renderActions chooses the buttons and sends
 * clicks to DiagnoseCallbacks or the details lambda, and relevanceTitle gives both body paths the
 * same title mapping.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s48
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text

import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.globalRecommendationInfoIcon
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.data.ItemData
import technology.veltenor.cat.remotediagnosticsui.data.ItemIconData
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.ui.ContentWithGradient

/**
 * Passes every argument unchanged, in the same order, to AlveTraResultStateScreen.
 */
@Composable
internal fun AlveTraResultScreen(
    state: AlveTraResultViewState,
    images: AlveTraImages,
    strings: DiagnosisResultStringsV2,
    headerSetter: HeaderSetter,
    diagnoseCallbacks: DiagnoseCallbacks,
    openDetailsScreen: () -> Unit,
) {
    AlveTraResultStateScreen(
        state,
        images,
        strings,
        headerSetter,
        diagnoseCallbacks,
        openDetailsScreen
    )
}

@Composable
internal fun AlveTraResultStateScreen(
    state: AlveTraResultViewState,
    images: AlveTraImages,
    strings: DiagnosisResultStringsV2,
    headerSetter: HeaderSetter,
    diagnoseCallbacks: DiagnoseCallbacks,
    openDetailsScreen: () -> Unit,
) {
    // The header title depends on state.relevantEventCount, so the string provider receives the
    // count and can vary the wording by number.
    headerSetter.Header(title = strings.diagnosisResultTitle(state.relevantEventCount))
    // The content slot receives the action buttons and the backgroundContent slot receives the
    // result body. Both read the same state, so the buttons and the body always match one
    // relevance value.
    ContentWithGradient(
        modifier = Modifier.fillMaxHeight(),
        content = { renderActions(state, strings, diagnoseCallbacks, openDetailsScreen) },
        backgroundContent = {
            // A diagnosis without data has its own body (the no-data relevance).
            if (state.globalDiagnosisEventRelevance != GlobalDiagnosisEventRelevance.NoData) {
                renderResultWithData(strings, images, state)
            } else {
                renderNoDataResult(strings, images, state)
            }
        }
    )
}

@Composable
private fun renderActions(
    state: AlveTraResultViewState,
    strings: DiagnosisResultStringsV2,
    callbacks: DiagnoseCallbacks,
    detailsScreen: () -> Unit
) {
    // The branches cover the four relevance values: NoEvent and NoData share one layout, while
    // TechnicalEvent and SafetyEvent each have their own.
    when (state.globalDiagnosisEventRelevance) {
        // With no event or no data there is nothing to inspect, so this branch shows only the
        // contact button and no details link.
        GlobalDiagnosisEventRelevance.NoEvent, GlobalDiagnosisEventRelevance.NoData -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ButtonPrimary(
                    text = strings.contactCyreTroButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s20),
                    enabled = true,
                    onClick = callbacks.contactCyreTro
                )
                Spacer(modifier = Modifier.padding(bottom = s32))
            }
        }

        GlobalDiagnosisEventRelevance.TechnicalEvent -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click lambda is remembered with callbacks and state as keys, so it is
                // rebuilt only when one of them changes. A null resultId is passed as an empty
                // string through orEmpty, so the callback never receives null.
                ButtonPrimary(
                    text = strings.scheduleServiceAppointmentButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s20)
                        .height(s48),
                    enabled = true,
                    onClick = remember(callbacks, state) { { callbacks.scheduleServiceAppointment(state.resultId.orEmpty()) } })
                Spacer(modifier = Modifier.padding(bottom = s16))
                // This secondary text button calls the same detailsScreen lambda in both event
                // branches. Its content colour comes from the theme's accentPrimary.
                TextButton(
                    onClick = detailsScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s20)
                        .height(s32),
                    enabled = true,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = VwdTheme.semColors.accentPrimary,
                        disabledContentColor = VwdTheme.semColors.disabledOnSubduedEmphasis
                    ),
                    contentPadding = PaddingValues(horizontal = s20, vertical = s04)
                ) {
                    Text(text = strings.eventDetailsButton)
                }
                Spacer(modifier = Modifier.padding(bottom = s32))
            }
        }

        // This branch has the same layout as the TechnicalEvent branch. The primary button,
        // however, uses callbacks.requestTalvaLin directly, so no result id is passed to it.
        GlobalDiagnosisEventRelevance.SafetyEvent -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ButtonPrimary(
                    text = strings.requestTalvaLinButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s20)
                        .height(s48),
                    enabled = true,
                    onClick = callbacks.requestTalvaLin
                )
                Spacer(modifier = Modifier.padding(bottom = s16))
                TextButton(
                    onClick = detailsScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s20)
                        .height(s32),
                    enabled = true,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = VwdTheme.semColors.accentPrimary,
                        disabledContentColor = VwdTheme.semColors.disabledOnSubduedEmphasis
                    ),
                    contentPadding = PaddingValues(horizontal = s20, vertical = s04)
                ) {
                    Text(text = strings.eventDetailsButton)
                }
                Spacer(modifier = Modifier.padding(bottom = s32))
            }
        }
    }
}

@Composable
private fun renderRecommendations(
    strings: DiagnosisResultStringsV2,
    images: AlveTraImages,
    state: AlveTraResultViewState
) {
    val recommendation = state.globalRecommendation
    val disclaimer = state.disclaimer
    val globalWarning = state.globalRecommendationWarning
    // The list holds at most three items, and each of the three optional sources can be absent on
    // its own. When all three are missing, the list is empty.
    val items = globalRecommendationItems(recommendation, disclaimer, globalWarning, images)

    // An empty list hides the whole section, including the heading and the trailing s32 spacer, so
    // no heading is left without rows.
    if (items.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(horizontal = s20)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = strings.ourRecommendationText.text,
                modifier = Modifier
                    .padding(bottom = s12),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdTitle18Regular
            )

            // An s08 spacer goes only between rows, because index < lastIndex fails for the last
            // item. For example, three items get two spacers.
            items.forEachIndexed { index, item ->

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is drawn only when the item has an icon image and painter() gives a
                    // non-null result. Without one, the text still keeps its s12 start padding.
                    item.icon?.image?.let { it1 -> it1.painter() }?.let { icon ->
                        Icon(
                            painter = icon,
                            contentDescription = item.icon.image.contentDescription(),
                            modifier = Modifier
                                .width(22.dp)
                                .height(22.dp),
                            tint = Color.Unspecified
                        )
                    }

                    // The Row aligns its children to the top, but the label overrides this with
                    // CenterVertically, so a one-line label sits centred against the 22.dp icon.
                    Text(
                        item.label,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdBody16Regular,
                        modifier = Modifier
                            .padding(start = s12)
                            .align(
                                Alignment.CenterVertically
                            )
                    )
                }
                if (index < items.lastIndex)
                    Spacer(modifier = Modifier.height(s08))
            }
        }
        Spacer(modifier = Modifier.height(s32))
    }
}

/**
 * The order is fixed: recommendation first, then disclaimer, then warning. addRecommendationItem
 * drops each entry whose text or icon is null.
 */
@Composable
private fun globalRecommendationItems(
    globalRecommendation: Diagnose.GlobalRecommendation?,
    disclaimer: String?,
    globalRecommendationWarning: String?,
    images: AlveTraImages
): List<ItemData> {
    val items = arrayListOf<ItemData>()
    // The icon is looked up only when a recommendation exists. When the recommendation is null,
    // both text and icon are null, so the first item is skipped.
    val icon = if (globalRecommendation == null) null else globalRecommendationInfoIcon(
        globalRecommendation,
        images
    )
    items.addRecommendationItem(
        globalRecommendation?.recommendationText,
        icon
    )
    // The disclaimer and the warning share the neutral info icon. Each is added only when its
    // string is non-null.
    items.addRecommendationItem(disclaimer, images.neutralInfoIcon())
    items.addRecommendationItem(globalRecommendationWarning, images.neutralInfoIcon())
    return items
}

/**
 * This function does not read the state's recommendation, disclaimer or warning. It always shows
 * the same two recommendations from the strings, each with the neutral info icon.
 */
@Composable
internal fun renderNoDataResult(
    strings: DiagnosisResultStringsV2,
    images: AlveTraImages,
    state: AlveTraResultViewState
) {
    // The state's relevance goes through relevanceTitle. On the path from AlveTraResultStateScreen
    // this is NoData, so the title is noDataAvailableTitle.
    Text(
        text = relevanceTitle(state.globalDiagnosisEventRelevance, strings).text,
        modifier = Modifier
            .padding(horizontal = s20)
            .padding(bottom = s16),
        fontFamily = vwdHeadFamily,
        textAlign = TextAlign.Start,
        style = VwdTheme.typography.vwdHead24Light
    )

    // Each icon is wrapped in BlockDrawable.Vector inside ItemIconData, the same form that
    // addRecommendationItem builds. This keeps both lists compatible with the shared row layout.
    val items = listOf(
        ItemData(
            strings.noDataFirstRecommendation,
            ItemIconData(BlockDrawable.Vector(images.neutralInfoIcon()))
        ),
        ItemData(
            strings.noDataSecondRecommendation,
            ItemIconData(BlockDrawable.Vector(images.neutralInfoIcon()))
        ),
    )

    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = strings.ourRecommendationText.text,
            modifier = Modifier
                .padding(bottom = s12),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdTitle18Regular
        )

        // This row layout matches renderRecommendations. With these two fixed items, exactly one
        // s08 spacer separates them.
        items.forEachIndexed { index, item ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                item.icon?.image?.let { it1 -> it1.painter() }?.let { icon ->
                    Icon(
                        painter = icon,
                        contentDescription = item.icon.image.contentDescription(),
                        modifier = Modifier
                            .width(22.dp)
                            .height(22.dp),
                        tint = Color.Unspecified
                    )
                }

                Text(
                    item.label,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdBody16Regular,
                    modifier = Modifier
                        .padding(start = s12)
                        .align(
                            Alignment.CenterVertically
                        )
                )
            }
            if (index < items.lastIndex)
                Spacer(modifier = Modifier.height(s08))
        }
    }
    // This trailing s32 spacer is added unconditionally here, while renderRecommendations adds its
    // spacer only when it has items.
    Spacer(modifier = Modifier.height(s32))
}

@Composable
internal fun renderResultWithData(
    strings: DiagnosisResultStringsV2,
    images: AlveTraImages,
    state: AlveTraResultViewState
) {
    // NoData yields null because there is no subtitle for it. AlveTraResultStateScreen routes
    // NoData away from this function, but the when expression still needs a branch for every
    // value.
    val description = when (state.globalDiagnosisEventRelevance) {
        GlobalDiagnosisEventRelevance.SafetyEvent -> {
            strings.safetyEventSubtitle
        }

        GlobalDiagnosisEventRelevance.TechnicalEvent -> {
            strings.technicalEventSubtitle
        }

        GlobalDiagnosisEventRelevance.NoEvent -> {
            strings.noEventSubtitle
        }

        GlobalDiagnosisEventRelevance.NoData -> null
    }

    val title = relevanceTitle(state.globalDiagnosisEventRelevance, strings)

    Text(
        text = title.text,
        modifier = Modifier
            .padding(horizontal = s20)
            .padding(bottom = s16),
        fontFamily = vwdHeadFamily,
        textAlign = TextAlign.Start,
        style = VwdTheme.typography.vwdHead24Light
    )

    // The subtitle column and its s24 spacer appear only when there is a description. A null
    // description leaves the title followed directly by the recommendations.
    if (description != null) {
        Column(
            modifier = Modifier
                .padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = description.text,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdLabel16Regular
            )
            Spacer(
                modifier =
                Modifier.height(s24)
            )
        }
    }

    // The recommendations come after the title and subtitle, and they render nothing when the
    // state supplies no recommendation, disclaimer or warning.
    renderRecommendations(strings, images, state)
}

/**
 * An item is added only when both the text and the icon are non-null, and the plain string is
 * wrapped in an AnnotatedString to fit ItemData. For example, a non-null warning with the neutral
 * icon is added, while a null disclaimer adds nothing.
 */
private fun ArrayList<ItemData>.addRecommendationItem(
    recommendation: String?,
    icon: ImageVector?
) {
    if (recommendation != null && icon != null) {
        add(
            ItemData(
                AnnotatedString(recommendation),
                ItemIconData(BlockDrawable.Vector(icon))
            )
        )
    }
}

/**
 * Maps each relevance value to its title string. The when is an exhaustive expression, so a new
 * relevance value must get a branch here before this compiles.
 */
private fun relevanceTitle(
    globalDiagnosisEventRelevance: GlobalDiagnosisEventRelevance,
    strings: DiagnosisResultStringsV2,
): AnnotatedString =
    when (globalDiagnosisEventRelevance) {
        GlobalDiagnosisEventRelevance.SafetyEvent -> strings.safetyEventTitle
        GlobalDiagnosisEventRelevance.TechnicalEvent -> strings.technicalEventTitle
        GlobalDiagnosisEventRelevance.NoEvent -> strings.noEventTitle
        GlobalDiagnosisEventRelevance.NoData -> strings.noDataAvailableTitle
    }
