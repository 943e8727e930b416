/*
 * Refreshes a Compose state with the device's 24-hour setting when a time or time-zone change
 * intent arrives. The three mode branches run identical checks, so mode does not change the
 * result. A null intent or any other action leaves the state as it was. Writing the MutableState
 * makes composables that read is24Hour recompose.
 */
package app.ixdator.ui

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import androidx.compose.runtime.MutableState

class TimeChangeHandler(
    val context: Context,
    val is24Hour: MutableState<Boolean>,
    val mode: Int,
) : (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        when (mode) {
            0 -> {
                if (intent?.action == Intent.ACTION_TIME_CHANGED || intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
                    is24Hour.value = DateFormat.is24HourFormat(context)
                }
            }

            1 -> {
                if (intent?.action == Intent.ACTION_TIME_CHANGED || intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
                    is24Hour.value = DateFormat.is24HourFormat(context)
                }
            }

            else -> {
                if (intent?.action == Intent.ACTION_TIME_CHANGED || intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
                    is24Hour.value = DateFormat.is24HourFormat(context)
                }
            }
        }
    }
}
