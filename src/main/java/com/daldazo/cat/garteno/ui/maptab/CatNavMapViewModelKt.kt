/*
 * Millisecond timing constants for vehicle position refreshes, exposed to Java as
 * CatNavMapViewModelKt.
 */
@file:JvmName("CatNavMapViewModelKt")

package com.daldazo.cat.garteno.ui.maptab

const val DELAY_TO_UPDATE_VEHICLE_POSITION = 15_000L // 15sec
const val UPDATE_VEHICLE_POSITION_INTERVAL = 30_000L // 30sec
