package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * This class represents a [VcfServiceStateResponse] which holds the service status.
 *
 * @property serviceStatus Mobile key's service state
 */
@JsonClass(generateAdapter = true)
data class VcfServiceStateResponse(val serviceStatus: MobileKeyState?)
