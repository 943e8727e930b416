package appwidget.image

import com.daldazo.appwidget.repository.AppWidgetImageRepositoryImpl
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppWidgetImageFetchContinuation(
  val repository: AppWidgetImageRepositoryImpl,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var spilledValue: Any? = null

  var file: File? = null

  var result: Any? = null

  var stateFlags: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Marks the call as resumed so the suspend function continues from its saved state.
    stateFlags = stateFlags or Int.MIN_VALUE
    // Re-enters fetchAndStore with a null argument, so any earlier inputs must come from state
    // kept in this continuation.
    return repository.fetchAndStore(null, this)
  }
}
