/*
 * Holds the error code that EldaVoStateMapper treats as vehicle offline.
 */
@file:JvmName("EldaVoStateMapperKt")

package com.daldazo.repository.eldavo

internal const val VCF_ERROR_CODE_VEHICLE_OFFLINE = 4122
