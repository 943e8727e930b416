/*
 * A bound function reference that passes each alert result to its receiver's location permission
 * rationale handler.
 */
package app.coroutines

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.lib.ui.MapBehaviorViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Takes result of location permission rationale dialog
class LocationRationaleCallback(
   arity: Int,
   receiver: Any?,
   owner: Class<*>?,
   name: String?,
   signature: String?,
   flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AlertAction.Result, Any?> {

   /**
    * receiver must be a MapBehaviorViewModel, or the cast throws; the call always returns Unit.
    */
   override fun invoke(result: AlertAction.Result): Any? {
      val mapBehaviorViewModel = receiver as MapBehaviorViewModel
      mapBehaviorViewModel.onLocationPermissionRationaleResult(result)
      return Unit
   }
}
