/*
 * Assigns one property of a Glance layout node, with the kind choosing both the receiver type and
 * the property. Both arguments are cast unchecked, so a mismatched receiver or value throws
 * ClassCastException.
 */
package app.layout2

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableSpacer

// Property setters for EmittableBox and EmittableSpacer
class EmittableBoxPropertySetter(
    private val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(receiver: Any, value: Any) {
        when (kind) {
            0 -> {
                // Modifier setter for EmittableBox
                (receiver as EmittableBox).modifier = value as GlanceModifier
            }
            1 -> {
                // Alignment setter for EmittableBox
                (receiver as EmittableBox).contentAlignment = value as Alignment
            }
            else -> {
                // Modifier setter for EmittableSpacer
                (receiver as EmittableSpacer).modifier = value as GlanceModifier
            }
        }
    }

    /**
     * One shared instance per kind, so callers need not construct setters.
     */
    companion object {
        val MODIFIER: EmittableBoxPropertySetter = EmittableBoxPropertySetter(0)

        val ALIGNMENT: EmittableBoxPropertySetter = EmittableBoxPropertySetter(1)

        /**
         * Kind 2 falls to the else branch, as any kind above 1 would.
         */
        val SPACER_MODIFIER: EmittableBoxPropertySetter = EmittableBoxPropertySetter(2)
    }
}
