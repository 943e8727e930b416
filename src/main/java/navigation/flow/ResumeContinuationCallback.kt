package navigation.flow

import kotlinx.coroutines.CancellableContinuation
import technology.veltenor.cat.utility.result.Result

// Resumes the captured continuation: kind 0 with the received result, any other kind with Unit.
class ResumeContinuationCallback(
    val continuation: CancellableContinuation<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as Result<*, *>
                // The library Result always resumes as a success, so a failure inside it is not
                // thrown here.
                continuation.resumeWith(kotlin.Result.success(result))
            }
            else -> {
                // The received value is ignored.
                continuation.resumeWith(kotlin.Result.success(kotlin.Unit))
            }
        }
        return kotlin.Unit
    }
}
