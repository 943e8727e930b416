/*
 * Supplies one of two services for the given activity, chosen by kind: the logging view model or
 * the system clipboard manager. The result is returned untyped as Any?.
 */
package app.logging.lambda

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.daldazo.lib.trees.LumberjackActivity
import com.daldazo.lib.trees.ui.LoggingViewModel

class LoggingServiceProvider(
    private val activity: LumberjackActivity,
    private val kind: Int,
) : () -> Any? {

    override operator fun invoke(): Any? =
        when (kind) {
            // Only kind 0 gives the view model; every other value, negatives included, takes the
            // clipboard branch.
            0 -> ViewModelProvider(activity).get(LoggingViewModel::class)
            else -> activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
}
