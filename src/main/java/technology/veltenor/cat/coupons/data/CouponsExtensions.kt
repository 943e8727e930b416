package technology.veltenor.cat.coupons.data

import technology.veltenor.cat.api.coupons.v1.models.ConsentResponseDto
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDto
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDto
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDtoTypeDto
import technology.veltenor.cat.coupons.model.CouponConsent
import technology.veltenor.cat.coupons.model.CouponPreferences

/**
 * Takes the consent text and checked state out of the nested consent, and groups the i18n error
 * strings into UpdateErrorContent. Other fields are copied as they are.
 */
internal fun ConsentResponseDto.toCouponConsent(): CouponConsent = CouponConsent(
    headerImageUrl = headerImageUrl,
    title = title,
    subtitle = subtitle,
    consentText = consent.text,
    isChecked = consent.isChecked,
    ctaText = ctaText,
    carousel = carousel,
    strings = with(i18n) {
        CouponConsent.UpdateErrorContent(
            errorDialogTitle = errorDialogTitle,
            errorDialogText = errorDialogText,
            errorDialogButtonText = errorDialogButtonText
        )
    }
)

internal fun CouponPreferencesResponseDto.toCouponPreferences(): CouponPreferences =
    CouponPreferences(
        config = with(config) {
            // The type is kept as its raw value string, which toDto maps back to the enum.
            CouponPreferences.Config(
                id = id,
                type = type.value,
                version = version
            )
        }, categories = with(categoryGroups) {
            // Category items keep the order the response gives.
            CouponPreferences.Categories(title = title, items = this.items.map {
                CouponPreferences.Category(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    enabled = it.enabled
                )
            })
        }, frequencyPerWeek = with(frequencyPerWeek) {
            // The label comes from the current frequency, not the section. The selected option is
            // mapped on its own and is not matched against options.
            CouponPreferences.Frequency(
                title = title,
                label = currentFrequency.label,
                description = description,
                selected = currentFrequency.selected.let { dto ->
                    CouponPreferences.Option(
                        value = dto.value,
                        label = dto.label,
                        description = dto.description
                    )
                },
                options = this.options.map {
                    CouponPreferences.Option(
                        value = it.value,
                        label = it.label,
                        description = it.description
                    )
                })
        }, strings = with(i18n) {
            CouponPreferences.PreferencesStrings(
                buttonCancel = buttonCancel,
                buttonSave = buttonSave,
                savingSpinnerText = savingSpinnerText,
                errorDialogTitle = errorDialogTitle,
                errorDialogText = errorDialogText,
                errorDialogButtonText = errorDialogButtonText
            )
        }
    )

/**
 * Inverse of the config mapping. first throws NoSuchElementException when no enum entry has a
 * value equal to type.
 */
internal fun CouponPreferences.Config.toDto(): POIConfigDto = POIConfigDto.let { dto ->
    POIConfigDto(
        id = id, type = POIConfigDtoTypeDto.entries.first { it.value == type }, version = version
    )
}
