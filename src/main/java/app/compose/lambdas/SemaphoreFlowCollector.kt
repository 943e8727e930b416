/*
 * Handles values emitted by upstream flows, choosing its behaviour by caseIndex and reading the
 * four constructor values as that case needs. Case 0 starts or ends a text input session as window
 * focus changes. Case 1 treats each emitted value as an inner flow and collects it in its own
 * coroutine, with a semaphore limiting how many inner flows run at once and the output going to a
 * sending collector. Every other index maps a lazy list's first visible item to a calendar month
 * and reports that month's start time.
 */
package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class SemaphoreFlowCollector(
  val caseIndex: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
) : FlowCollector<Any?> {

  /** Waits for a permit of the semaphore, then collects [flow] in a new coroutine of the producer scope. */
  suspend fun launchCollection(flow: Flow<Any?>) {
    // A cancelled job makes ensureActive throw CancellationException before any permit is taken.
    val job = first as Job?
    job?.ensureActive()
    val semaphore = second as Semaphore
    // acquire suspends the emitter until a permit is free, which caps concurrent collections and
    // slows the upstream while all permits are taken.
    semaphore.acquire()
    (third as ProducerScope<Any?>).launch {
      // release sits in finally so the permit comes back even if collection throws or is
      // cancelled; without it the permits would run out and later emissions would suspend forever.
      try {
        flow.collect(fourth as SendingCollector<Any?>)
      } finally {
        (second as Semaphore).release()
      }
    }
  }

  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      0 -> {
        val hasWindowFocus = value as Boolean
        val manager = third as TextFieldSelectionManager
        val state = first as LegacyTextFieldState
        // The session opens only when the window and the field both have focus; losing either one
        // ends it.
        if (hasWindowFocus && state.hasFocus) {
          startInputSession(
            second as TextInputService,
            state,
            manager.value,
            fourth as ImeOptions,
            manager.offsetMapping,
          )
        } else {
          endInputSession(state)
        }
      }
      1 -> launchCollection(value as Flow<Any?>)
      else -> {
        (value as Number).toInt()
        // With firstVisibleItemIndex 14, yearOffset is 1 and month is 3, so the callback receives
        // the start of month 3 in the year range.first + 1.
        val listState = first as LazyListState
        // Each list item is one month; the index is split into a year offset and a 1-based month.
        val yearOffset = listState.firstVisibleItemIndex / 12
        val month = listState.firstVisibleItemIndex % 12 + 1
        (second as Function1<Long, Unit>)
          .invoke(
            (third as CalendarModel).getMonth((fourth as IntRange).first + yearOffset, month)
              .startUtcTimeMillis,
          )
      }
    }
  }
}
