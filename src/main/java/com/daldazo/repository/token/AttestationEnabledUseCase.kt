/*
 * Decides whether refresh requests should carry an integrity attestation. A device whose name is
 * in the override list always gets it; otherwise the remote setting for the current environment
 * decides.
 */
package com.daldazo.repository.token

import com.daldazo.domain.models.remoteconfig.AttestationItem
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentIdentifier

internal class AttestationEnabledUseCase(
    private val attestationEnabledUseCase: () -> AttestationItem,
    private val deviceNameFeatureOverrides: () -> List<String>,
    private val environmentProvider: () -> Environment,
    private val deviceNameProvider: DeviceNameProvider,
) {

    operator fun invoke(): Boolean {
        if (deviceNameFeatureOverrides().contains(deviceNameProvider.deviceName)) {
            return true
        }
        // Only Production reads the production flag, while QA, Sandbox and Wiremock all share the
        // sandbox flag.
        return when (environmentProvider().identifier) {
            EnvironmentIdentifier.Production,
            -> attestationEnabledUseCase().production

            EnvironmentIdentifier.QA,
            EnvironmentIdentifier.Sandbox,
            EnvironmentIdentifier.Wiremock,
            -> attestationEnabledUseCase().sandbox
        }
    }
}
