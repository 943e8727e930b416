/*
 * Wraps one section of the new-request screen as a plain function of (Composer, Int), so it can be
 * passed where that function type is expected. The constructor's variant picks the section: 0
 * gives a full-width submit button with bottom spacing, and any other value gives either a
 * full-screen loader or the request content. The section is wrapped once per instance in a
 * ComposableLambda. invoke hands the caller's composer and change flags to it, so state and
 * strings are read each time composition runs.
 */
package app.newrequest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s32
import com.daldazo.ui.s40

import mibenor.EditClickAction
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.cariad.appointmentbooking.vw.ui.components.FullScreenLoading
import technology.veltenor.appointmentbooking.vw.ui.screens.newrequest.NewRequestContentData

class NewRequestContentLambda(
    val state: NewRequestViewState,
    val strings: AppointmentBookingNewRequestStringsMSL,
    val onSubmit: (Any?) -> Unit,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * variant is fixed at construction, so the same branch is taken on every recomposition. Every
     * value except 0, including negative ones, falls through to Content.
     */
    private val section: @Composable () -> Unit = {
        when (variant) {
            0 -> SubmitSection()
            else -> Content()
        }
    }

    // Holds the section as a composable lambda so it can run with the composer passed to invoke.
    private val content: ComposableLambda = composableLambdaInstance(
        if (variant == 0) 936779270 else -1155876433,
        true,
        section
    )

    /**
     * Both arguments are forwarded unchanged, so the caller's composer and change flags drive the
     * wrapped lambda.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    @Composable
    private fun SubmitSection() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Keying remember on onSubmit reuses one click action across recompositions. A new one
            // is built only when a different callback instance arrives.
            val onClickSubmit = remember(onSubmit) { EditClickAction(onSubmit, 7) }
            ButtonPrimary(
                strings.submitTextButton,
                Modifier.fillMaxWidth().padding(horizontal = s40),
                state.isContinueButtonEnabled,
                false,
                false,
                onClick = onClickSubmit
            )
            // The spacer adds only bottom padding, which leaves a gap of s32 below the button.
            Spacer(Modifier.padding(bottom = s32))
        }
    }

    @Composable
    private fun Content() {
        // The loader wins while either load is running. For example, if warnings are finished but
        // predictions are still loading, the loader is still shown. The content appears only when
        // both flags are false.
        if (state.isLoadingWarnings || state.isLoadingPredictions) {
            FullScreenLoading()
        } else {
            NewRequestContentData(strings, state, onSubmit)
        }
    }
}
