/*
 * Renders a collapsible data-protection section for the feedback contact-details screen.
 * DataProtectionAccordion reads the title, subtitle and initial expanded flag and passes them to
 * DataProtectionAccordionHeader, with DataProtectionsAccordionItems as the collapsible body. The
 * header keeps its own expanded state, toggles it when the title area is clicked, reports the new
 * value upward and animates the body in or out. The body is a fixed list of seven bullet rows,
 * each drawn by DataProtectionAccordionItem.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s20

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Accordion to display the Data Protection Information.
 *
 * @param state [CustomerFeedbackContactDetailsScreenState] holding the state needed to render the ui
 * @param onDataProtectionExpandedStateChange Function triggered on interaction with the accordion.
 */
@Composable
fun DataProtectionAccordion(
    state: CustomerFeedbackContactDetailsScreenState,
    onDataProtectionExpandedStateChange: (Boolean) -> Unit
) {
    // Only dataProtectionExpanded is read from the state, and the callback receives the new value
    // after every toggle.
    DataProtectionAccordionHeader(
        title = stringResource(R.string.volkswagen_cat_rcc_app2case_dataProtectionTitle),
        subtitle = stringResource(R.string.volkswagen_cat_rcc_app2case_dataProtectionSubtitle),
        expanded = state.dataProtectionExpanded,
        onExpandedChange = onDataProtectionExpandedStateChange,
    ) {
        // The body is composed only while AnimatedVisibility shows it, which includes the duration
        // of the exit animation.
        DataProtectionsAccordionItems()
    }
}

/**
 * Accordion Header.
 *
 * @param title Title text.
 * @param expanded Specifies expand state.
 * @param subtitle Subtitle text.
 * @param onExpandedChange Function triggered on interaction with the accordion.
 * @param content Accordion expandable content.
 *
 */
@Composable
internal fun DataProtectionAccordionHeader(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    subtitle: String,
    onExpandedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // The expanded argument only sets the starting value on first composition. Because remember
    // has no key, later changes to expanded do not reset this state, and clicks drive it from then
    // on.
    val expandState = remember { mutableStateOf(expanded) }
    // The chevron follows the local state: it points up when the section is open and down when it
    // is closed.
    val chevronIcon =
        if (expandState.value) {
            painterResource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.chevron_up)
        } else {
            painterResource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.chevron_down)
        }
    // The outer column stacks the clickable header above the animated body, so clicking the body
    // does not toggle the section.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The local state is flipped first and the new value is then passed on. For example, a
        // click while closed sets the state to true and calls onExpandedChange(true).
        Column(
            modifier = Modifier.clickable(onClick = {
                expandState.value = !expandState.value
                onExpandedChange(expandState.value)
            })
        ) {
            // SpaceBetween puts the title on the left and the chevron on the right, both centred
            // vertically, with s16 padding above and below.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = s16), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = AnnotatedString(title), style = VwdTheme.typography.vwdLabel16Bold)
                // A null contentDescription marks the chevron as decorative for accessibility
                // services.
                Icon(painter = chevronIcon, contentDescription = null, tint = VwdTheme.semColors.accentSubdued)
            }
            Text(text = AnnotatedString(subtitle), style = VwdTheme.typography.vwdBody16Regular)
            Spacer(modifier = Modifier.height(s16))
        }
        // When opening, the body slides down, expands from its top edge and fades in. When
        // closing, it slides up, shrinks and fades out.
        AnimatedVisibility(
            visible = expandState.value,
            enter = slideInVertically() + expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) { content() }
    }
}

/**
 * The data protection item showing the text and the corresponding icon.
 *
 * @param text The text to display in the item.
 * @param drawable Theme dependent drawable icon.
 */
@Composable
internal fun DataProtectionAccordionItem(text: String, drawable: BlockDrawable) {
    // The row places the icon, then an s20 gap, then the text, all centred vertically.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // The painter and the accessibility description both come from the BlockDrawable helpers,
        // and the tint recolours the icon with the primary foreground colour.
        androidx.compose.material3.Icon(
            painter = drawable.painter(),
            contentDescription = drawable.contentDescription(),
            tint = VwdTheme.semColors.foregroundPrimary
        )
        Spacer(Modifier.width(s20))
        Text(text = AnnotatedString(text), style = VwdTheme.typography.vwdBody16Regular)
    }
}

/**
 * The data the feedback sends along, one bullet item each: name, VIN, vehicle model, market, app
 * version, smartphone model and smartphone OS.
 */
@Composable
internal fun DataProtectionsAccordionItems() {
    val bullet = BlockDrawable.Resource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.icon_bulletpoint)
    // Rows are s16 apart, and s16 padding is added below the last row.
    Column(verticalArrangement = Arrangement.spacedBy(s16), modifier = Modifier.padding(bottom = s16)) {
        // The order of this list is the display order. Each resource id is resolved with
        // stringResource and drawn as one row using the shared bullet.
        listOf(
            R.string.volkswagen_cat_rcc_app2case_dataProtectionNameListItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionVINListItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionVehicleModelListItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionMarketListItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionAppVersionListItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionSmartPhoneModelItem,
            R.string.volkswagen_cat_rcc_app2case_dataProtectionSmartPhoneOSListItem,
        ).forEach { text -> DataProtectionAccordionItem(stringResource(text), bullet) }
    }
}
