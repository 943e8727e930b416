/*
 * Operation labels that TrackRequestStatusUseCase attaches to ErrorEvent for specific request
 * operations.
 */
@file:JvmName("TrackRequestStatusUseCaseKt")

package com.daldazo.domain.app

const val OPERATION_START = "start"

const val OPERATION_STOP = "stop"

const val OPERATION_LOCK = "lock"

const val OPERATION_UNLOCK = "unlock"

const val OPERATION_FLASH = "flash"

const val OPERATION_HONK_AND_FLASH = "talnero"
