package identity.web.coroutines

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import blocks.WebContentBlock
import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle starts the block each time the owner reaches STARTED, cancels it when it falls
 * below, and returns only once the lifecycle is destroyed.
 */
internal suspend fun LifecycleOwner.lifecycleWebLambda(
    view: WebView,
    function: (Any?) -> Any?,
    viewModel: WebContentViewModel,
    uri: String
) {
    // WebContentBlock is a compiled suspend block: it is invoked with the scope and a continuation
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
        WebContentBlock(
            view,
            function,
            viewModel,
            uri,
            22
        ) as suspend CoroutineScope.() -> Unit
    )
}
