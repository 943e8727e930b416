package com.daldazo.lib.ui.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.messages.SuccessMessageCollector
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows the success messages of finished vehicle requests as snackbars on a fragment.
 */
class SuccessMessageHandler(
    private val getSuccessMessagesUseCase: GetSuccessMessagesUseCase,
    val actionStateMapper: RequestStatusToSuccessStateMapper,
    val stringResolver: StringProvider,
) {

    fun messages(): Flow<GetSuccessMessagesUseCase.SuccessMessage> = getSuccessMessagesUseCase()

    /**
     * Collects the messages while the fragment is started and shows them while it is resumed.
     * Once the fragment has its view, the collection ends with that view.
     */
    fun observe(fragment: Fragment, snackbar: SnackbarWrapper, onDismiss: (Snackbar) -> Unit) {
        val owner: LifecycleOwner = fragment.viewLifecycleOwnerLiveData.value ?: fragment
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messages().collect(
                    SuccessMessageCollector(
                        this@SuccessMessageHandler,
                        { fragment.view },
                        { fragment.isResumed },
                        snackbar,
                        onDismiss,
                    ),
                )
            }
        }
    }
}
