/*
 * A function object run on a compound button's ActionParameters; apart from the wrapped action it
 * holds no state.
 */
package app.glance.toggle

import android.os.Build
import androidx.glance.action.ActionParameters
import androidx.glance.action.toMutableParameters
import androidx.glance.appwidget.action.CompoundButtonAction
import androidx.glance.appwidget.action.toggleableStateKey

/**
 * Inverses the checked state of the [action], if the version of Android is < 31.
 */
class ToggleCheckedParameters(
    val action: CompoundButtonAction,
) : (ActionParameters) -> ActionParameters {
    override fun invoke(parameters: ActionParameters): ActionParameters = if (Build.VERSION.SDK_INT < 31) {
        // Writes the negation of the current checked flag: with checked = true, the returned
        // parameters hold false under toggleableStateKey.
        parameters.toMutableParameters().also { params ->
            params[toggleableStateKey] = !action.checked
        }
    } else {
        parameters
    }
}
