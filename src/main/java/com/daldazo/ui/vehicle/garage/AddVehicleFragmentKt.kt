/*
 * Two string constants, each holding its own name, compiled into the Java class
 * AddVehicleFragmentKt.
 */
@file:JvmName("AddVehicleFragmentKt")

package com.daldazo.ui.vehicle.garage

const val ADD_VEHICLE_WITH_VIN = "ADD_VEHICLE_WITH_VIN"
const val ADD_VEHICLE_WITH_QR_CODE = "ADD_VEHICLE_WITH_QR_CODE"
