/*
 * Builds a deep-link URL by filling placeholders in the market config's template. It inserts the
 * user's language tag, a use-case segment and, optionally, the vin. It returns null when the
 * template is absent or the result is blank.
 */
package com.daldazo.domain.marketconfig

import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.UserLegalSettingsRepository
import java.io.Serializable

class GetDeepLinkUrlUseCase(
    val isSubpageDeepLinkEnabled: () -> Boolean,
    val userLegalSettingsRepository: UserLegalSettingsRepository
) {

    operator fun invoke(args: GetDeepLinkUrlArgs): String? {
        // Expects a hyphenated tag such as "de-de", which becomes "de-DE". With no hyphen the
        // split has one element, and indexing [1] throws.
        val userlocale = userLegalSettingsRepository
            .userLegalSettings
            .locale
            .split("-")
        val marketLanguage = "${userlocale[0]}-${userlocale[1].uppercase()}"

        val deepLinkUrl = args.marketConfig.myVwDeepLinkUrl
            ?.replace(MARKET_LANGUAGE_KEY, marketLanguage)
            ?.replace(USE_CASE_KEY, args.useCaseName.value(isSubpageDeepLinkEnabled.invoke()))
            ?.let {
                // Every occurrence of the vin placeholder is replaced.
                if (args.vin != null) {
                    it.replace(VIN_KEY, args.vin)
                } else {
                    // Without a vin the whole query parameter is dropped
                    it.replace("?vin=$VIN_KEY", "")
                }
            }

        // This covers both a null template and one that resolves to empty or whitespace.
        return if (deepLinkUrl.isNullOrBlank()) {
            null
        } else {
            deepLinkUrl
        }
    }

    /**
     * Each object carries its path segment. The value(flag) function decides whether the
     * "-subpage" suffix is added.
     */
    sealed class MyVwUseCaseName(val value: String) : Serializable {
        data object Homepage : MyVwUseCaseName("homepage") {
            /**
             * Homepage ignores the flag, so it always yields "homepage".
             */
            override fun value(isSubpageDeepLinkEnabled: Boolean): String {
                return this.value
            }
        }

        data object AntiTheftAlarmSettings : MyVwUseCaseName("theft-alarm-settings")

        data object Licence : MyVwUseCaseName("licenses-mod")

        data object GeofenceSettings : MyVwUseCaseName("geofence-settings")

        data object NotificationCenter : MyVwUseCaseName("notification-center")

        data object RemoteSpeedAlertSettings : MyVwUseCaseName("remote-speed-alert-settings")

        data object RemoteIxvaZo : MyVwUseCaseName("remote-trip-statistics")

        data object SpinChange : MyVwUseCaseName("spin-change")

        data object UserList : MyVwUseCaseName("userlist")

        data object ServiceAppointmentScheduling : MyVwUseCaseName("service-appointment-scheduling")

        open fun value(isSubpageDeepLinkEnabled: Boolean): String {
            /**
             * For example, SpinChange with the flag on gives "spin-change-subpage", and with the
             * flag off gives "spin-change". A blank value never gets the suffix.
             */
            return if (isSubpageDeepLinkEnabled && this.value.isNotBlank()) {
                "$value-subpage"
            } else {
                this.value
            }
        }
    }

    /**
     * A null vin removes the "?vin=" query part from the template.
     */
    data class GetDeepLinkUrlArgs(
        val marketConfig: MarketConfig,
        val useCaseName: MyVwUseCaseName,
        val vin: String?
    )
}
