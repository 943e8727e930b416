package app.layout2

import androidx.glance.layout.EmittableBox

// Constructor reference to EmittableBox
object EmittableBoxFactory : () -> EmittableBox {
    /**
     * Each call creates a new box, so no state carries between uses.
     */
    override fun invoke(): EmittableBox = EmittableBox()
}
