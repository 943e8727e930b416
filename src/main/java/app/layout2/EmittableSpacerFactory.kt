/*
 * Supplies a new EmittableSpacer on every call, never a shared one.
 */
package app.layout2

import androidx.glance.layout.EmittableSpacer

object EmittableSpacerFactory : () -> EmittableSpacer {
    override fun invoke(): EmittableSpacer = EmittableSpacer()
}
