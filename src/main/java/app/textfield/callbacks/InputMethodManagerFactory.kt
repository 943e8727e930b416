/*
 * Stateless function object that builds a new InputMethodManagerImpl for the given View on every
 * call.
 */
package app.textfield.callbacks

import android.view.View
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

internal object InputMethodManagerFactory : (View) -> InputMethodManagerImpl {

    override fun invoke(view: View): InputMethodManagerImpl {
        return InputMethodManagerImpl(view)
    }
}
