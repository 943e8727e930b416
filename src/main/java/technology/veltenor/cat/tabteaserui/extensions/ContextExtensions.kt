package technology.veltenor.cat.tabteaserui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Extension function which recursively retrieves the [Activity] from this [Context].
 *
 * If the [Activity] is not found in the context hierarchy, an [IllegalStateException] is thrown.
 */
internal fun Context.requireActivity(): Activity {
    // Activity is matched before ContextWrapper because Activity is itself a ContextWrapper; other
    // wrappers are unwrapped through baseContext until one is found.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.requireActivity()
        else -> throw IllegalStateException(
            "Activity not found in context hierarchy."
        )
    }
}
