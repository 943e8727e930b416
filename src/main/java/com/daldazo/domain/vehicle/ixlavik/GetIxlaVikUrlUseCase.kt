/*
 * Returns the vehicle-consent page address for the configured environment, with the device
 * locale's language code appended as the ui_locale query value.
 */
package com.daldazo.domain.vehicle.ixlavik

import com.daldazo.domain.models.environment.EnvironmentIdentifier
import java.util.Locale

public const val IDK_CONSENT_PROD_URL = "https://login.automaker.example/account/vehicle-consent?ui_locale="
public const val IDK_CONSENT_SANDBOX_URL = "https://login-sandbox.automaker.example/account/vehicle-consent?ui_locale="

public class GetIxlaVikUrlUseCase(
    private val environmentIdentifier: EnvironmentIdentifier,
    private val getCurrentDeviceLocale: () -> Locale,
) : () -> String {

    override fun invoke(): String {
        val locale = getCurrentDeviceLocale().language
        // Only Production picks the production host; any other environment identifier falls to the
        // sandbox host.
        val url = when (environmentIdentifier) {
            EnvironmentIdentifier.Production -> IDK_CONSENT_PROD_URL
            else -> IDK_CONSENT_SANDBOX_URL
        }

        return url + locale
    }
}
