/*
 * Declares drawable resource IDs for icons and illustrations behind an interface, so presentation
 * code such as DetailFormat reads icons from an injected implementation instead of the resource
 * class.
 */
package technology.veltenor.cat.alvebex.presentation

import androidx.annotation.DrawableRes

interface DrawableResource {
    val icons: Icons
    val illustrations: Illustrations

    interface Icons {
        /**
         * The DrawableRes annotation on each getter lets lint check that implementations return
         * drawable IDs.
         */
        @get:DrawableRes val menu: Int
        @get:DrawableRes val chevron: Int
        @get:DrawableRes val checkmark: Int
        @get:DrawableRes val externalLink: Int
        @get:DrawableRes val cancelContract: Int
        @get:DrawableRes val history: Int
        @get:DrawableRes val language: Int
        @get:DrawableRes val offers24: Int
        @get:DrawableRes val offers12: Int
        @get:DrawableRes val info: Int
        @get:DrawableRes val keyDigital: Int
        @get:DrawableRes val standardEquipment: Int
        @get:DrawableRes val technicalSpecification: Int
        @get:DrawableRes val list: Int
        @get:DrawableRes val brochure: Int
    }

    interface Illustrations {
        @get:DrawableRes val errorIceCreamCone: Int
    }
}
