/*
 * Lists the drawable resource ids the coupons UI needs, grouped into illustrations and icons, with
 * each getter annotated as a drawable resource.
 */
package technology.veltenor.cat.couponsui.presentation

import androidx.annotation.DrawableRes

interface DrawableResource {
    val illustrations: Illustrations
    val icons: Icons

    interface Illustrations {
        @get:DrawableRes
        val errorIceCreamCone: Int
    }

    interface Icons {
        @get:DrawableRes
        val offers24: Int

        @get:DrawableRes
        val chevronRightAligned: Int
    }
}
