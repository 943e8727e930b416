/*
 * Maps car image positions to bundled fallback drawables, and turns a CurrentView into one
 * visibility flag per view. The flags test distinct screen types, so at most one is true for any
 * screen. NoView leaves every flag false.
 */
@file:JvmName("CurrentViewStateMapperKt")

package com.daldazo.ui.vehicle.main

import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.ui.vehicle.R

/**
 * Returns a drawable resource id for the image's position, or 0 when no fallback is bundled.
 * Android never assigns 0 to a real resource, so callers can test for it.
 */
internal fun getFallbackImageRes(carImage: CarImage): Int {
    return when (carImage.id) {
        CarImage.Position.CarBirdView -> R.drawable.image_car_birdview
        CarImage.Position.WindowLeftFrontOverlay -> R.drawable.image_window_left_front_overlay
        CarImage.Position.WindowLeftBackOverlay -> R.drawable.image_window_left_back_overlay
        CarImage.Position.WindowRightFrontOverlay -> R.drawable.image_window_right_front_overlay
        CarImage.Position.WindowRightBackOverlay -> R.drawable.image_window_right_back_overlay
        CarImage.Position.DoorLeftFrontOverlay -> R.drawable.image_door_left_front_overlay
        CarImage.Position.DoorLeftBackOverlay -> R.drawable.image_door_left_back_overlay
        CarImage.Position.DoorRightFrontOverlay -> R.drawable.image_door_right_front_overlay
        CarImage.Position.DoorRightBackOverlay -> R.drawable.image_door_right_back_overlay
        CarImage.Position.Sunroof -> R.drawable.image_sunroof
        CarImage.Position.SunroofOverlay -> R.drawable.image_sunroof_overlay
        CarImage.Position.TrunkOverlay -> R.drawable.image_trunk_overlay
        CarImage.Position.BonnetOverlay -> R.drawable.image_bonnet_overlay
        CarImage.Position.LightLeft -> R.drawable.image_light_left
        CarImage.Position.LightRight -> R.drawable.image_light_right
        // This drawable comes from another package's R class, not this module's.
        CarImage.Position.Car34View -> com.daldazo.lorvenia.common.resources.R.drawable.image_car_34view
        // Plain door positions have no fallback and, like any unlisted position, map to 0.
        CarImage.Position.DoorRightFront, CarImage.Position.DoorRightBack, CarImage.Position.DoorLeftFront, CarImage.Position.DoorLeftBack -> 0
        else -> 0
    }
}

/** The empty-garage view shows only for the no-vehicle screen. */
fun isNoVehicleViewVisible(currentView: CurrentView): Boolean = currentView is CurrentView.NoVehicleScreen

/** The vehicle content shows only for the vehicle screen. */
fun isVehicleContentViewVisible(currentView: CurrentView): Boolean = currentView is CurrentView.VehicleScreen

/** The loading-or-error view shows while the vehicle loads and when it failed to load. */
fun isVehicleLoadingOrErrorVisible(currentView: CurrentView): Boolean =
    currentView is CurrentView.LoadingVehicleScreen || currentView is CurrentView.VehicleScreenError

/** The enrollment-incomplete view shows only for that screen. */
fun CurrentView.isEnrollmentIncompleteViewVisible(): Boolean = this is CurrentView.EnrollmentIncompleteScreen

/** The enrollment-loading view shows only while an activation runs. */
fun CurrentView.isEnrollmentLoadingViewVisible(): Boolean = this is CurrentView.LoadingEnrollmentScreen
