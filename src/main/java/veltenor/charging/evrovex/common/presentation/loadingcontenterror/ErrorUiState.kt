/*
 * Holds everything an error screen needs to render: which content to show, an optional error code,
 * phone and email contact details each paired with a visibility flag, and the main call-to-action.
 * Callers get instances through from, which passes the throwable and a Dsl configuration block to
 * ErrorUiStateMapper.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * An immutable representation of the distinct states for the LoadingContentError function.
 */
@EvroVexSdkInternalApi
data class ErrorUiState internal constructor(
    val content: Content,
    val errorCode: String,
    val isErrorCodeVisible: Boolean,
    val phoneNumber: String,
    val phoneNumberUri: String,
    val isPhoneNumberVisible: Boolean,
    val emailAddress: String,
    val isEmailAddressVisible: Boolean,
    val mainCta: MainCta,
) {
    /**
     * UnknownError and NetworkError carry no text of their own; only Custom carries a headline and
     * message, which the mapper takes from the backend display error.
     */
    sealed class Content {
        data object UnknownError : Content()
        data object NetworkError : Content()

        data class Custom(
            val headline: String,
            val message: String,
        ) : Content()
    }

    /**
     * Each button variant fixes whether it is shown and which ErrorUiEvent it fires; None is
     * hidden but still holds Cancel, so action is never null.
     */
    sealed class MainCta(
        open val isVisible: Boolean,
        open val action: ErrorUiEvent,
    ) {
        data object None : MainCta(
            isVisible = false,
            action = ErrorUiEvent.Cancel,
        )

        data object UnknownError : MainCta(
            isVisible = true,
            action = ErrorUiEvent.Retry,
        )

        data object NetworkError : MainCta(
            isVisible = true,
            action = ErrorUiEvent.Retry,
        )

        data class Custom(
            val text: String,
            override val isVisible: Boolean,
            override val action: ErrorUiEvent,
        ) : MainCta(isVisible, action)
    }

    internal companion object {
        fun from(
            throwable: Throwable?,
            block: (Dsl.() -> Unit) = {},
        ): ErrorUiState = ErrorUiStateMapper.map(throwable, block)
    }

    /**
     * Collects the ErrorUiEvents the caller can handle, starting with Cancel and Retry; the mapper
     * turns a backend recovery action into a button only if its event is listed here.
     */
    internal class Dsl(
        block: Dsl.() -> Unit,
    ) {
        private val actions: MutableList<ErrorUiEvent> = mutableListOf(ErrorUiEvent.Cancel, ErrorUiEvent.Retry)

        /**
         * Runs the caller's block once, during construction; this init must stay below the actions
         * initializer, or the block's additions would reach an uninitialized list.
         */
        init {
            block.invoke(this)
        }

        fun addKnownRecoveryAction(vararg event: ErrorUiEvent) {
            actions.addAll(event)
        }

        fun contains(event: ErrorUiEvent) = actions.contains(event)
    }
}
