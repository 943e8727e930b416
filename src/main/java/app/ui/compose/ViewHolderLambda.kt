/*
 * Provides three shared function objects that differ by kind. Kind 0 posts the view holder's
 * update work to its handler, so the update runs later on that handler's thread, not during the
 * call. Kinds 1 and 2 only cast their argument and return Unit.
 */
package app.ui.compose

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.jvm.internal.Lambda

class ViewHolderLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val androidViewHolder = p as AndroidViewHolder
                androidViewHolder.handler.post(
                    SwitchRunnable(1, androidViewHolder.runUpdate),
                )
                Unit
            }

            1 -> {
                val receiver = p as SemanticsPropertyReceiver
                Unit
            }

            else -> {
                val view = p as View
                Unit
            }
        }
    }


    /**
     * Each instance holds no per-call state, so these single objects can be reused everywhere.
     */
    companion object {
        @JvmField
        val POST_UPDATE = ViewHolderLambda(1, 0)

        @JvmField
        val VIEW_NOOP = ViewHolderLambda(1, 2)

        @JvmField
        val SEMANTICS_NOOP = ViewHolderLambda(1, 1)
    }
}
