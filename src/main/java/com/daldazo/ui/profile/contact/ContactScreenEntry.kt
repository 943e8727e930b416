package com.daldazo.ui.profile.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.profile.contact.data.ContactViewState

/**
 * The contact screen bound to its view model, in source form of contact/ContactScreenLambda's
 * themed kind: test tags exposed as resource ids, the app bar with the back icon, then the contact
 * content shown per the view state, each tap handed to the view model's handler of that entry.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ContactScreen(viewModel: ContactViewModel) {
    VwdTheme {
        Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
            AppBarTop(
                modifier = Modifier
                    .height(48.dp)
                    .background(VwdTheme.semColors.backgroundPrimary),
                leadingMenuItems = listOf(
                    LeadingMenuItem.LeadingIcon(
                        iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                        onLeadingIconClick = viewModel::onUpPressed,
                        leadingIconTag = CONTACT_BACK_TAG,
                    )
                ),
                title = stringResource(com.daldazo.common.translations.R.string.common_contact_and_feedback),
            )
            // Until the view state emits, an empty state's defaults decide which entries show.
            val state = viewModel.viewState.collectAsState(ContactViewState()).value
            ContactContent(
                showFaq = state.shouldShowFaq,
                showWriteUs = state.shouldShowWriteUs,
                showDigitalManual = state.shouldShowDigitalManual,
                showShareFeedback = state.shouldShowShareFeedback,
                onFaqClicked = viewModel::onFaqClicked,
                onWriteUsClicked = viewModel::onWriteUsClicked,
                onCallCustomerCareClicked = viewModel::onCallCustomerCarePressed,
                onDigitalManualClicked = viewModel::onDigitalManualClicked,
                onShareFeedbackClicked = viewModel::onShareFeedbackClicked,
            )
        }
    }
}
