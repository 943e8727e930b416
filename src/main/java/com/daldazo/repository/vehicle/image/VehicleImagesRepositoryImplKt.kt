/*
 * Declares the storage key under which the vehicle image list is cached.
 */
@file:JvmName("VehicleImagesRepositoryImplKt")

package com.daldazo.repository.vehicle.image

const val CACHE_KEY_VEHICLE_IMAGES = "cache_key_vehicle_images"
