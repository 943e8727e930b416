/*
 * Three composable content blocks built from an error UI state. The first shows the error
 * component with a primary button that does nothing. The other two each draw a card row, one with
 * the phone number and dialler icon and one with the email address and mail icon, for use as row
 * content inside contact actions.
 */
package app.compose.lambdas3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.drawCardRow

class ErrorActionLambda(private val state: ErrorUiState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty click handler sits inside remember, so one lambda instance is kept across
            // recompositions, and a press of the primary button does nothing.
            VolkswagenError(
                "preview",
                state,
                onPrimaryButtonClicked = remember { {} },
            )
        }
    }
}

class ErrorActionLambda2(
    private val state: ErrorUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        drawCardRow(
            title = state.phoneNumber,
            image = R.drawable.multi_vw_ic_dialler,
        )
    }

}

class ErrorActionLambda3(
    private val state: ErrorUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        drawCardRow(
            title = state.emailAddress,
            image = R.drawable.multi_vw_ic_mail2,
        )
    }
}
