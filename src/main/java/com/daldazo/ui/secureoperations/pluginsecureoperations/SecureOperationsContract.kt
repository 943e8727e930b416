/*
 * Links callers to SecureOperationsActivity. The request goes out as an intent extra, and the
 * SpinFlow.Result comes back under the same key.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.daldazo.lorvenia.plugin.SpinFlow

internal class SecureOperationsContract: ActivityResultContract<SpinFlow.Request, SpinFlow.Result>() {
    override fun createIntent(context: Context, input: SpinFlow.Request): Intent {
        return Intent(context, SecureOperationsActivity::class.java).apply {
            putExtra(SPIN_FLOW_KEY, input)
        }
    }

    /**
     * resultCode is ignored. A missing extra or intent throws IllegalArgumentException from
     * requireNotNull.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SpinFlow.Result {
        return requireNotNull(intent?.extras?.getParcelable<SpinFlow.Result>(SPIN_FLOW_KEY)) {
            "parseResult must be called with the intent returned by SecureOperationsActivity"
        }
    }
}
