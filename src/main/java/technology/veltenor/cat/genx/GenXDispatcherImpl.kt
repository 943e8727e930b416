/*
 * Runs all work on one dedicated background thread. A HandlerThread is started at construction,
 * and a Handler on its looper receives both posted lambdas and delayed native callbacks, so they
 * run one at a time in time order. close quits the looper safely: messages already due still run,
 * pending delayed ones are dropped, and later posts no longer run.
 */
package technology.veltenor.cat.genx

import android.os.Handler
import android.os.HandlerThread
import java.io.Closeable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

class GenXDispatcherImpl: GenXDispatcher, Closeable {
  /**
   * The thread is started here, in the property initializer, so that its looper already exists
   * when the handler below reads it.
   */
  private val thread = HandlerThread("GenX.Dispatcher").apply { start() }
  private val handler = Handler(thread.looper)

  override fun close() {
    LCCLog.log(
        LogMessage("GenX", LogLevel.Verbose, { "GenXDispatcher.close()" }, null,
            correctedClassFromThisDoNotUse(), Thread.currentThread().name)
    )
    thread.quitSafely()
  }

  override fun dispatch(function: () -> Unit) {
    handler.post { function() }
  }

  override fun dispatch(nativeFunc: Long, delayMs: Long, context: Long) {
    try {
      val delay = delayMs.toDuration(DurationUnit.MILLISECONDS)

      handler.postDelayed(
          CallbackRunnable(DispatcherExecutionOrAnimationMap(0, nativeFunc, context, this), 0),
          delay.inWholeMilliseconds
      )
    } catch (e: Exception) {
      LCCLog.log(
          LogMessage("GenX", LogLevel.Error, { "GenXDispatcher.dispatch()" }, e,
              correctedClassFromThisDoNotUse(), Thread.currentThread().name)
      )
    }
  }
}
