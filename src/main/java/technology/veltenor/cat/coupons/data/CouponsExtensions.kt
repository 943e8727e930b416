/*
 * Maps coupons API responses into the app's consent and preferences models, and turns a
 * preferences config back into its request object. The response mappers mostly rename fields and
 * group the i18n strings into error-dialog and button-label holders. The config mapper looks the
 * type up again by its string value, so a config read through toCouponPreferences can be sent back
 * through toDto.
 */
package technology.veltenor.cat.coupons.data

import technology.veltenor.cat.api.coupons.v1.models.ConsentResponseDto
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDto
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDto
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDtoTypeDto
import technology.veltenor.cat.coupons.model.CouponConsent
import technology.veltenor.cat.coupons.model.CouponPreferences

/**
 * Renames response fields to model names: for example, headerImageUrl becomes mainImageUrl and
 * subtitle becomes headline. The consent text and its checked state are lifted out of the nested
 * consent object.
 */
internal fun ConsentResponseDto.toCouponConsent(): CouponConsent = CouponConsent(
    mainImageUrl = headerImageUrl,
    title = title,
    headline = subtitle,
    consentText = consent.text,
    isConsentGranted = consent.isChecked,
    actionButtonText = ctaText,
    additionalImages = carousel,
    updateErrorContent = with(i18n) {
        CouponConsent.UpdateErrorContent(
            title = errorDialogTitle,
            text = errorDialogText,
            buttonText = errorDialogButtonText
        )
    }
)

internal fun CouponPreferencesResponseDto.toCouponPreferences(): CouponPreferences =
    CouponPreferences(
        config = with(config) {
            // The type is kept as the enum's string value, which toDto later matches back to its
            // entry.
            CouponPreferences.Config(
                id = id,
                type = type.value,
                version = version
            )
        }, categories = with(categoryGroups) {
            CouponPreferences.Categories(title = title, items = this.items.map {
                CouponPreferences.Category(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    isEnabled = it.enabled
                )
            })
        }, frequency = with(frequencyPerWeek) {
            // The selected option and every listed option are mapped the same way, with the DTO's
            // label becoming the option title.
            CouponPreferences.Frequency(
                title = title,
                label = currentFrequency.label,
                description = description,
                selectedOption = currentFrequency.selected.let { dto ->
                    CouponPreferences.Option(
                        value = dto.value,
                        title = dto.label,
                        description = dto.description
                    )
                },
                options = this.options.map {
                    CouponPreferences.Option(
                        value = it.value,
                        title = it.label,
                        description = it.description
                    )
                })
        }, preferencesStrings = with(i18n) {
            CouponPreferences.PreferencesStrings(
                cancelActionLabel = buttonCancel,
                saveActionLabel = buttonSave,
                savingPreferencesTitle = savingSpinnerText,
                updateErrorTitle = errorDialogTitle,
                updateErrorText = errorDialogText,
                updateErrorButtonText = errorDialogButtonText
            )
        }
    )

/**
 * first throws NoSuchElementException when no enum entry has the given type string, so type must
 * be one of the values that toCouponPreferences takes from the same enum.
 */
internal fun CouponPreferences.Config.toDto(): POIConfigDto = POIConfigDto.let { dto ->
    POIConfigDto(
        id = id, type = POIConfigDtoTypeDto.entries.first { it.value == type }, version = version
    )
}
