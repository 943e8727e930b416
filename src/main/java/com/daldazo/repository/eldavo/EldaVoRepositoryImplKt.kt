/*
 * Holds constants shared by the package: the secure-pin error marker and HTTP 503.
 */
@file:JvmName("EldaVoRepositoryImplKt")

package com.daldazo.repository.eldavo

internal const val SECURE_PIN_ERROR = "spin_error"
internal const val HTTP_STATUS_CODE_SERVICE_UNAVAILABLE = 503
