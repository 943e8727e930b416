/*
 * Posts Kotlin lambdas or delayed native callbacks for execution; GenXDispatcher() builds the
 * Handler-backed implementation.
 */
package technology.veltenor.cat.genx

import java.io.Closeable

interface GenXDispatcher: Closeable {
  fun dispatch(function: () -> Unit)
  fun dispatch(nativeFunc: Long, delayMs: Long, context: Long)

  companion object {
    operator fun invoke(): GenXDispatcherImpl = GenXDispatcherImpl()
  }
}
