/*
 * Activity result callback that accepts each ActivityResult and does nothing with it; mode is only
 * stored.
 */
package app.coroutines6

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result is ignored.
    }
}
