/*
 * Request kinds, covering eligibility checks and installation or personalisation steps, serialized
 * by constant name.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RequestType{
    ELIGIBILITY,
    CARDLET_INSTALLATION,
    CARDLET_PERSONALIZATION,
    TEE_ELIGIBILITY,
    TRUSTLET_INSTALLATION,
    TRUSTLET_PERSONALISATION,
    UNKNOWN
}
