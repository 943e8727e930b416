/*
 * Implements a three-argument suspend function that never suspends. invoke copies the list and VIN
 * into a fresh instance and runs invokeSuspend at once with a successful Unit, and the value that
 * comes back is returned directly to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines5

import com.daldazo.domain.models.vehicle.Vehicle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Kind 0 looks up the vehicle with the given VIN, any other kind pairs the list with the VIN.
class FindVehicleByVinLambda(
  arity: Int,
  @JvmField val kind: Int,
  completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
  @JvmField var vehicles: List<*>? = null

  @JvmField var vin: String? = null

  public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val kind = this.kind
    val list = p1 as List<*>?
    val vin = p2 as String?
    val completion = p3 as Continuation<Any?>?
    when (kind) {
      0 -> {
        val lambda = FindVehicleByVinLambda(3, 0, completion)
        lambda.vehicles = list
        lambda.vin = vin
        return lambda.invokeSuspend(Result.success(Unit))
      }
      else -> {
        // Every nonzero kind becomes 1 in the new instance, so instances built here only ever have
        // kind 0 or 1.
        val lambda = FindVehicleByVinLambda(3, 1, completion)
        lambda.vehicles = list
        lambda.vin = vin
        return lambda.invokeSuspend(Result.success(Unit))
      }
    }
  }

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        val vehicles = this.vehicles
        val vin = this.vin
        // invoke always passes a successful result, so this does not throw on that path.
        `$result`.throwOnFailure()
        var match: Any? = null
        if (vehicles != null) {
          for (candidate in vehicles) {
            // The cast throws ClassCastException for a non-Vehicle element, and == lets a null VIN
            // match a vehicle whose vin is null. Example: with vins A, B, B and VIN B, the second
            // vehicle is returned.
            if ((candidate as Vehicle).vin == vin) {
              match = candidate
              break
            }
          }
          return match as Vehicle?
        }
        // Reached only for a null list, which yields null just like a list with no match.
        return match
      }
      else -> {
        val vehicles = this.vehicles
        val vin = this.vin
        `$result`.throwOnFailure()
        // The list and VIN go into the Pair unchanged, nulls included.
        return vehicles to vin
      }
    }
  }
}
