/*
 * Converts user legal settings between the stored entity, the profile http response and the domain
 * model, lowercasing locale and country with US locale rules. Entities keep the status as its
 * string value, which entityToDomain maps back to an enum; responseToEntity always marks server
 * settings as picked by the user.
 */
package com.daldazo.repository.legals.usersettings

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.service.http.profile.LegalSettingsResponse
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import timber.log.Timber

class UserLegalSettingsMapper {

    fun entityToDomain(entity: UserLegalSettingsEntity?): UserLegalSettings {
        return if (entity == null) {
            // A missing entity is logged as a warning and replaced by German defaults with an
            // Unknown status, so callers never get null.
            Timber.w(Error("No legal settings, using fallback locale and country."))
            UserLegalSettings(
                language = "de",
                marketCountry = "de",
                locale = "de-de",
                status = UserLegalSettings.Status.Unknown
            )
        } else {
            // The language is the part of the locale before the first hyphen, so "de-AT" gives
            // "de"; a locale without a hyphen is used whole.
            val language = entity.locale.split("-").first().toUsLocaleLowerCase().toUsLocaleLowerCase()
            val country = entity.marketCountry.toUsLocaleLowerCase()
            val languageCountryLocale = entity.locale.toUsLocaleLowerCase()

            // Status constants that are not StringValueEnum never match, and a stored string that
            // matches no constant becomes Unknown.
            UserLegalSettings(
                language = language,
                marketCountry = country,
                locale = languageCountryLocale,
                status = UserLegalSettings.Status.values().find { legalSettingsStatus ->
                    // First try matching based on enum StringValueEnum.
                    if (legalSettingsStatus is StringValueEnum) legalSettingsStatus.value == entity.status
                    // Otherwise there is no match.
                    else false
                } ?: UserLegalSettings.Status.Unknown
            )
        }
    }

    fun responseToEntity(response: LegalSettingsResponse?): UserLegalSettingsEntity? {
        // A null response also fails this check, so the requireNotNull calls below always receive
        // non-blank values.
        return if (response?.selectedLocale.isNullOrBlank() || response?.selectedMarketCountry.isNullOrBlank()) {
            Timber.i("No legal settings found from: $response")

            null
        } else {
            UserLegalSettingsEntity(
                locale = requireNotNull(response?.selectedLocale).toUsLocaleLowerCase(),
                marketCountry = requireNotNull(response?.selectedMarketCountry).toUsLocaleLowerCase(),
                status = UserLegalSettings.Status.PickedByUser.value
            )
        }
    }

    fun toLegalSettingsEntity(
        locale: String,
        country: String,
        status: UserLegalSettings.Status
    ) = UserLegalSettingsEntity(
        locale = locale.toUsLocaleLowerCase(),
        marketCountry = country.toUsLocaleLowerCase(),
        status = status.value
    )

}
