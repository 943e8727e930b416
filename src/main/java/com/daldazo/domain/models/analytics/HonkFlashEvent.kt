/*
 * Holds an analytics event with a required name and an optional errorMessage that defaults to
 * null, passing SCHEMA up to AnalyticsEvent; JSON conversion goes through
 * HonkFlashEventJsonAdapter.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class HonkFlashEvent(
    val name: String,
    val errorMessage: String? = null,
) : AnalyticsEvent(schema = SCHEMA){

    companion object {
        const val SCHEMA = "honk_and_flash_event"

        const val EVENT_NAME_OPENED = "honkflash_opened"
        const val EVENT_NAME_ERROR = "honkflash_error"
        const val EVENT_NAME_HONK_FLASH_CLICKED = "honkflash_honkflash"
        const val EVENT_NAME_FLASH_CLICKED = "honkflash_flash"
    }
}
