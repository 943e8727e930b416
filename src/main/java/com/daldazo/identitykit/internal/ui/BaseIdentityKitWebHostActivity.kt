package com.daldazo.identitykit.internal.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.daldazo.identitykit.data.IdKitResult

/**
 * Hosts one web flow and hands its [IdKitResult] back to the caller as the activity result.
 */
internal abstract class BaseIdentityKitWebHostActivity : AppCompatActivity() {

    fun handleResult(result: IdKitResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
    }

    companion object {
        const val EXTRA_RESULT = "identitykit.result"
    }
}
