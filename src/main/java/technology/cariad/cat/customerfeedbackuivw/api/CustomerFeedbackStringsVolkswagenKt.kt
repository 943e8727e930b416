/*
 * Builds the Volkswagen request type menu configuration from translated string resources during
 * composition. Each string is resolved with stringResource, wrapped in a remembered lambda and
 * paired with its FeedbackRequestType.
 */
@file:JvmName("CustomerFeedbackStringsVolkswagenKt")

package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Must be called from a composable, because stringResource and remember only work inside
 * composition.
 */
@Composable
fun getVWRequestTypeConfig(): RequestTypeConfig {
    val menuLabel = stringResource(R.string.volkswagen_cat_rcc_app2case_requestTypeMenuLabel)
    val mandatoryError = stringResource(R.string.volkswagen_cat_rcc_app2case_requestTypeMandatoryError)
    val queryItem = stringResource(R.string.volkswagen_cat_rcc_app2case_requestTypeQueryMenuItem)
    val complaintItem = stringResource(R.string.volkswagen_cat_rcc_app2case_requestTypeComplaintMenuItem)
    // The improvement label comes from the resource named requestImprovementsQueryMenuItem and is
    // mapped to IDEA_PROPOSAL.
    val improvementItem = stringResource(R.string.volkswagen_cat_rcc_app2case_requestImprovementsQueryMenuItem)
    val praiseItem = stringResource(R.string.volkswagen_cat_rcc_app2case_requestTypePraiseMenuItem)
    // Each remember is keyed on the resolved text, so the same lambda instance survives
    // recomposition. A new one is built only when the text changes, for example after a locale
    // switch re-resolves the resource.
    return RequestTypeConfig(
        requestTypeMenuLabel = remember(menuLabel) { { AnnotatedString(menuLabel) } },
        requestTypeMandatoryError = remember(mandatoryError) { { AnnotatedString(mandatoryError) } },
        requestTypes = listOf(
            FeedbackRequestType.INQUIRY to remember(queryItem) { { queryItem } },
            FeedbackRequestType.COMPLAINT to remember(complaintItem) { { complaintItem } },
            FeedbackRequestType.IDEA_PROPOSAL to remember(improvementItem) { { improvementItem } },
            FeedbackRequestType.PRAISE to remember(praiseItem) { { praiseItem } }
        ),
    )
}
