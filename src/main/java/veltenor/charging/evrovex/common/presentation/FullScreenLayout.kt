/*
 * A Compose host view that acts as the content view of a dialog window and exposes that window
 * through DialogWindowProvider. The composable content lives in observable state, so replacing it
 * recomposes the existing composition. setContent must run before anything is shown: it links the
 * parent composition context, stores the content, marks that content exists and creates the
 * composition. Until then, attaching the view to a window does not compose anything. When the
 * MultiDebugFullScreenComponent flag is on, the content is wrapped so its test tags are exposed as
 * resource ids.
 */
package veltenor.charging.evrovex.common.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.window.DialogWindowProvider
import java.util.UUID

@SuppressLint("ViewConstructor")
internal class FullScreenLayout(
    context: Context,
    uniqueId: UUID,
    override val window: Window,
) : AbstractComposeView(context), DialogWindowProvider {

    private var hasContent = false
    /**
     * Held in Compose state, so assigning a new lambda through content triggers recomposition of
     * Content().
     */
    private val contentState = mutableStateOf<(@Composable () -> Unit)>({})

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        if (MultiDebugFullScreenComponent.enableTestTagsForUiAutomation) {
            Box(modifier = Modifier.semantics { testTagsAsResourceId = true }, contentAlignment = Alignment.TopStart) { content() }
        } else {
            content()
        }
    }

    private var content: @Composable () -> Unit
        get() = contentState.value
        set(value) {
            contentState.value = value
        }

    init {
        setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$uniqueId")
        // Set unique id for AbstractComposeView. This allows state restoration for the state
        // defined inside the Dialog via rememberSaveable()
        setClipChildren(false)
    }

    /**
     * The parent context is set before createComposition, so the composition inherits the caller's
     * locals and can be created even before the view is attached.
     */
    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        this.content = content
        hasContent = true
        createComposition()
    }

    /**
     * Stays false until setContent runs, so attaching the view on its own never composes the empty
     * default lambda.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent
}
