/*
 * Builds the contact part and the error-code part of an error screen from an error UI state.
 * ErrorContentLambda stacks an optional phone row and an optional email row, each wrapped in a
 * dialler or email action whose content is drawn by ErrorActionLambda2 or ErrorActionLambda3.
 * ErrorContentLambda2 shows the error code beside a copy icon. Test tags are built from the
 * caller's prefix.
 */
package app.compose.lambdas3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import veltenor.charging.evrovex.common.presentation.DiallerAction
import veltenor.charging.evrovex.common.presentation.EmailAction
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

class ErrorContentLambda(
    private val state: ErrorUiState,
    private val testTagPrefix: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (state.isPhoneNumberVisible) {
                // The dialler action gets phoneNumberUri, while the title drawn by
                // ErrorActionLambda2 is phoneNumber; with the prefix "charger" the tag is
                // "charger_error_phone_call".
                DiallerAction(
                    number = state.phoneNumberUri,
                    modifier = Modifier.testTag("${testTagPrefix}_error_phone_call"),
                    content = ErrorActionLambda2(state),
                )
            }
            // The divider appears only when both rows are shown, so a lone phone or email row gets
            // no line. With neither flag set, the column is empty.
            if (state.isPhoneNumberVisible && state.isEmailAddressVisible) {
                VWDivider(modifier = Modifier.padding(start = 45.dp))
            }
            if (state.isEmailAddressVisible) {
                EmailAction(
                    email = state.emailAddress,
                    modifier = Modifier.testTag("${testTagPrefix}_error_email_call"),
                    content = ErrorActionLambda3(state),
                )
            }
        }
    }
}

/**
 * Takes the test tag prefix first, the reverse of ErrorContentLambda's order, and puts the tag on
 * the whole row rather than on the text.
 */
class ErrorContentLambda2(private val testTagPrefix: String, private val state: ErrorUiState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp).testTag(
                "${testTagPrefix}_error_trace_id"
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text all the width left after the icon, so the icon stays at the
            // row's end, and the end padding keeps 8.dp between them.
            VWText(
                modifier = Modifier.weight(1f)
                    .padding(end = 8.dp),
                text = state.errorCode,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.accentPrimary,
            )
            Image(
                painter = painterResource(R.drawable.multi_vw_ic_copy),
                contentDescription = null,
                colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary),
            )
        }
    }

}
