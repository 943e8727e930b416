/*
 * Renders the contact menu from caller-supplied visibility flags and click callbacks, holding no
 * state of its own. ContactContent first collects up to three ContactItem rows in a fixed order
 * (FAQ, digital manual, feedback), then stacks an intro text, those rows, a customer-care entry
 * and a disclaimer footer in one column. Only the collected rows depend on the flags; customer
 * care and the footer are always drawn. Each element carries a test tag so UI tests can find it.
 */
package com.daldazo.ui.profile.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.contact.composable.CallsDisclaimerFooter
import com.daldazo.ui.profile.contact.composable.ContactItem
import com.daldazo.ui.profile.contact.composable.CustomerCare
import com.daldazo.ui.profile.contact.data.ContactItem

/**
 * Test tags let UI tests locate each row, including the always-present customer-care entry.
 */
const val CONTACT_FAQ_ITEM_TAG = "contactFaqItem"
const val CONTACT_DIGITAL_MANUAL_ITEM_TAG = "contactDigitalManualItem"
const val CONTACT_FEEDBACK_ITEM_TAG = "contactFeedbackItem"
const val CONTACT_CUSTOMER_CARE_TAG = "contactCustomerCare"

@Composable
fun ContactContent(
    showFaq: Boolean,
    showWriteUs: Boolean,
    showDigitalManual: Boolean,
    showShareFeedback: Boolean,
    onFaqClicked: () -> Unit,
    onWriteUsClicked: () -> Unit,
    onCallCustomerCareClicked: () -> Unit,
    onDigitalManualClicked: () -> Unit,
    onShareFeedbackClicked: () -> Unit
) {
    // The list is rebuilt on every recomposition, and the order of the add calls below sets the
    // order of the rows on screen.
    val menuItems = mutableListOf<ContactItem>()
    if (showFaq) {
        menuItems.add(
            ContactItem(
                text = R.string.screen_contact_feedback_label_check_FAQ,
                icon = com.daldazo.ui.profile.R.drawable.ic_faq_24,
                testTag = CONTACT_FAQ_ITEM_TAG,
                onClick = onFaqClicked
            )
        )
    }
    if (showDigitalManual) {
        menuItems.add(
            ContactItem(
                text = R.string.MSL_service_partner_digital_manual,
                icon = com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
                testTag = CONTACT_DIGITAL_MANUAL_ITEM_TAG,
                enableDivider = true,
                onClick = onDigitalManualClicked
            )
        )
    }
    // Both flags share one feedback row; when both are true, the write-us callback wins, so
    // showWriteUs=true with showShareFeedback=true calls onWriteUsClicked.
    if (showShareFeedback || showWriteUs) {
        menuItems.add(
            ContactItem(
                text = R.string.screen_contact_feedback_label_issues_feedback,
                icon = com.daldazo.ui.profile.R.drawable.ic_mail_24,
                testTag = CONTACT_FEEDBACK_ITEM_TAG,
                enableDivider = true,
                onClick = if (showWriteUs) {
                    onWriteUsClicked
                } else {
                    onShareFeedbackClicked
                }
            )
        )
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.screen_contact_feedback_intro_text),
            style = VwdTheme.typography.vwdLabel14Regular,
            color = VwdTheme.semColors.lineSelectedVariant,
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )
        // The 20dp top padding separates the rows from the intro text, which has no bottom padding
        // of its own.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = 20.dp)
        ) {
            // A divider goes under every row except the last: with three rows, indices 0 and 1 get
            // one and index 2 does not; a single row gets none, and no rows leaves this column
            // empty.
            menuItems.forEachIndexed { itemIndex, item ->
                ContactItem(
                    modifier = Modifier.testTag(item.testTag),
                    showDivider = itemIndex != menuItems.lastIndex,
                    textRes = item.text,
                    iconRes = item.icon,
                    onClick = item.onClick
                )
            }
        }
        // Customer care sits outside the flag-driven list, so it is shown whatever the flags are.
        CustomerCare(
            modifier = Modifier.testTag(CONTACT_CUSTOMER_CARE_TAG),
            onClick = onCallCustomerCareClicked,
        )
        CallsDisclaimerFooter(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )
    }
}
