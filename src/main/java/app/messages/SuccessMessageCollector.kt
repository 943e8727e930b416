/*
 * Shows each success message from a flow as a custom snackbar on the current view. The message's
 * request is mapped to an action state, which supplies the text key and icon. The view and whether
 * showing is allowed are read fresh on every emission.
 */
package app.messages

import android.view.View
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessMessageCollector(
    private val messageHandler: SuccessMessageHandler,
    private val viewProvider: () -> View?,
    private val canShowProvider: () -> Boolean,
    private val snackbar: SnackbarWrapper,
    private val onDismiss: (Snackbar) -> Unit
) : FlowCollector<GetSuccessMessagesUseCase.SuccessMessage> {
    override suspend fun emit(value: GetSuccessMessagesUseCase.SuccessMessage) {
        val request = value.request
        val mapping = messageHandler.actionStateMapper.map(request)
        // Messages without a mapped action state are acknowledged right away
        if (mapping == null) {
            value.acknowledgeHandling()
        }
        val view = viewProvider()
        // A mapped message is acknowledged only when it is actually shown. If the view is gone or
        // showing is not allowed, it stays unacknowledged and no snackbar appears.
        if (mapping != null && view != null && canShowProvider()) {
            value.acknowledgeHandling()
            val text = messageHandler.stringResolver.string(mapping.message)
            snackbar.showCustomSnackbar(view, text, mapping.icon, onDismiss)
        }
    }
}
