package app.coroutines

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function; equality and hash follow that function.
class FunctionObserver2(val function: Function1<Any?, Unit>, val kind: Int) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate compares equal, whatever
   * its concrete class.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  /**
   * Hashes the same delegate that equals compares.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
