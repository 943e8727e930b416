/*
 * Renders the contact details screen as a composable object that callers invoke like a plain
 * `@Composable () -> Unit`. Inside a column it stacks a top app bar, whose back icon triggers
 * `onBackClick`, above a gradient-wrapped area. The form is drawn from `fields` and
 * `state.isPrivacyChecked` in the upper slot. The bottom bar gets the whole `state` plus
 * `onRetry`. The field, selection and navigation callbacks, together with `footer` and `topBar`,
 * are passed straight through to the form, and `content` is emitted after the column.
 */
package app.contactdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivolkswagen.R as VolkswagenResources
import technology.veltenor.cat.customerfeedbackuivw.blocks.ContentWithGradient
import technology.veltenor.cat.customerfeedbackuivw.common.VwAppBarTop
import technology.veltenor.cat.translations.volkswagen.R as VolkswagenR

class ContactDetailsScreenContent(
    private val content: @Composable () -> Unit,
    private val onBackClick: () -> Unit,
    private val fields: List<InputField>,
    private val state: CustomerFeedbackContactDetailsScreenState,
    private val onFieldChange: (InputField) -> Unit,
    private val footer: @Composable () -> Unit,
    private val topBar: @Composable () -> Unit,
    private val onSelectionChange: (Boolean) -> Unit,
    private val onNavigate: (CustomerFeedbackNavigation.ContactDetails) -> Unit,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VwAppBarTop(
                title = stringResource(id = VolkswagenR.string.volkswagen_cat_rcc_app2case_contactFormNavigationTitle),
                painter = painterResource(id = VolkswagenResources.drawable.icon_vw_back),
                onClick = onBackClick,
            )
            // `fillMaxSize` lets the gradient container take all space left under the app bar. The
            // horizontal padding is applied here, so both the form and the bottom bar share the
            // same side inset.
            ContentWithGradient(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = VwdTheme.semColors.backgroundPrimary)
                    .padding(horizontal = VwdTheme.dimensions.defaultPadding),
                // Fades from a transparent background at the top to the opaque background at the bottom
                gradient = Brush.verticalGradient(
                    0f to VwdTheme.semColors.backgroundPrimary.copy(alpha = 0f),
                    1f to VwdTheme.semColors.backgroundPrimary,
                ),
                topContent = { _ ->
                    ContactDetailsScreenContent(
                        fields = fields,
                        isPrivacyChecked = state.isPrivacyChecked,
                        onNavigate = onNavigate,
                        onSelectionChange = onSelectionChange,
                        onFieldChange = onFieldChange,
                        footer = footer,
                        topBar = topBar,
                    )
                },
                bottomContent = { ContactDetailsBottomBar(state, onRetry) },
            )
        }
        // This call sits outside the `Column`, so `content` is placed by whatever layout calls
        // `invoke`, not stacked under the bar and form.
        content()
    }

}
