package com.daldazo.domain.models.vehicle.image

import kotlinx.serialization.Serializable

/**
 * One rendered image of the vehicle and the view or overlay it shows.
 */
@Serializable
data class CarImage(
    val url: String,
    val id: Position = Position.Car34View,
    val resolution: String = "",
) {
    enum class Position {
        Car34View,
        CarBirdView,
        DoorLeftFront,
        DoorLeftBack,
        DoorRightFront,
        DoorRightBack,
        DoorLeftFrontOverlay,
        DoorLeftBackOverlay,
        DoorRightFrontOverlay,
        DoorRightBackOverlay,
        WindowLeftFrontOverlay,
        WindowLeftBackOverlay,
        WindowRightFrontOverlay,
        WindowRightBackOverlay,
        Sunroof,
        SunroofOverlay,
        TrunkOverlay,
        BonnetOverlay,
        LightLeft,
        LightRight,
    }

    companion object {
        /**
         * Images without a url, so the views fall back to the bundled pictures.
         */
        val defaultFallbackImageList: List<CarImage> = listOf(
            CarImage(url = "", id = Position.Car34View),
            CarImage(url = "", id = Position.CarBirdView),
        )
    }
}
