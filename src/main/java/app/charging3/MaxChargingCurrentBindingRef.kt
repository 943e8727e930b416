/*
 * Wraps the top-level onBindMaxChargingCurrentItem function as a two-argument function object, so
 * it can be passed wherever a (MaxChargingCurrent, ItemMaxChargingCurrentBinding) callback is
 * expected. The shared binder carries the reference metadata, and invoke forwards both arguments
 * unchanged.
 */
package app.charging3

import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.vehicle.charging.onBindMaxChargingCurrentItem
import com.daldazo.ui.vehicle.databinding.ItemMaxChargingCurrentBinding

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * `onBindMaxChargingCurrentItem` used as a function reference whose result is
 * adapted to Unit.
 */
class MaxChargingCurrentBindingRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags),
    Function2<MaxChargingCurrent, ItemMaxChargingCurrentBinding, Any?> {
    override fun invoke(
        item: MaxChargingCurrent,
        binding: ItemMaxChargingCurrentBinding,
    ): Any? {
        onBindMaxChargingCurrentItem(item, binding)
        // The JVM signature shows that the target returns the binding. Returning Unit instead is
        // the adaptation, so callers get no result.
        return Unit
    }

    /**
     * Class.forName runs when the companion is initialized and throws if that file class cannot be
     * found.
     */
    companion object {
        /** The shared singleton binder. */
        @JvmField
        val binder = MaxChargingCurrentBindingRef(
            2,
            Class.forName("com.daldazo.ui.vehicle.charging.MaxChargingCurrentAdapterKt"),
            "onBindMaxChargingCurrentItem",
            "onBindMaxChargingCurrentItem(Lcom/daldazo/domain/models/charging/MaxChargingCurrent;Lcom/daldazo/ui/vehicle/databinding/ItemMaxChargingCurrentBinding;)Lcom/daldazo/ui/vehicle/databinding/ItemMaxChargingCurrentBinding;",
            9,
        )
    }
}
