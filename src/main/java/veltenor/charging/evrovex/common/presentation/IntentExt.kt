package veltenor.charging.evrovex.common.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Whether an installed activity resolves this intent (read with the composition's context, once
 * per intent).
 */
@Composable
fun Intent.canHandleIntent(): Boolean {
    val context = LocalContext.current
    return remember(this, context) { resolveActivity(context.packageManager) != null }
}
