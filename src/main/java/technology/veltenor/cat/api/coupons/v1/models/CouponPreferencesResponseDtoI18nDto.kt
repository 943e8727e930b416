/*
 * Carries the display texts for an error dialog, a saving spinner and cancel and save buttons.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any text is missing.
 */
@Serializable
data class CouponPreferencesResponseDtoI18nDto(
    val errorDialogTitle: String,
    val errorDialogText: String,
    val errorDialogButtonText: String,
    val savingSpinnerText: String,
    val buttonCancel: String,
    val buttonSave: String,
)
