/*
 * Bridges callback-style results into a suspended coroutine. ResumeSuspendLambda hands an instance
 * to its payload, and whatever value reaches invoke is passed to the continuation as a success. A
 * continuation resumes only once, so invoke should run once per instance.
 */
package app.diagnostics

import technology.veltenor.cat.utility.result.Result as UtilityResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.coroutines.Continuation

// Resumes the captured continuation with the value invoke receives; [key] tells which kind of value to expect.
class ResumeCallback(val payload: Continuation<Any?>, val key: Int) : Function1<Any?, Any?> {
    private fun resumeWith(value: Any?) = payload.resumeWith(result = kotlin.Result.Companion.success(value = value))
    private fun onRead(value: UtilityResult<*, *>) = payload.resumeWith(result = kotlin.Result.Companion.success(value = value))
    private fun onSnapshot(info: AppUpdateInfo?) = payload.resumeWith(result = kotlin.Result.Companion.success(value = info))
    override operator fun invoke(value: Any?): Any? = when (key) {
        0 -> resumeWith(value = value)
        // The cast runs before resuming, so a value of another type throws ClassCastException and
        // the continuation stays suspended.
        1, 2, 3, 5 -> onRead(value = value as UtilityResult<*, *>)
        4 -> resumeWith(value = value)
        else -> onSnapshot(info = value as AppUpdateInfo?)
    }
}
