/*
 * Compose helpers that read a StateFlow's current value as Compose state and walk the current
 * context's wrapper chain to find its hosting Activity.
 */
package technology.veltenor.cat.rcc.common.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Unwraps ContextWrapper layers recursively until an Activity appears. A context that is neither
 * throws IllegalStateException.
 */
private fun findActivity(context: Context): Activity =
    when (context) {
        is Activity ->
            context

        is ContextWrapper ->
            findActivity(context.baseContext)

        else ->
            throw IllegalStateException("Activity not found!")
    }

@Composable
fun <T> StateFlow<T>.collectAsValue(): T {
    return this.collectAsState().value
}

val activity: Activity
    @Composable
    @JvmName("getActivity")
    get() = findActivity(LocalContext.current)
