/*
 * Produces the MQTT connection settings for the running environment as a flow. It reads the remote
 * feature config, maps it again whenever the authentication flow emits, and picks the production,
 * QA or sandbox block that matches the injected environment; the WireMock case reuses the sandbox
 * block but points at the mock host and port. Each emission then adds the user id and access
 * token, read from the profile and token repositories at the moment of mapping.
 */
package com.daldazo.mqtt.domain.usecase

import com.daldazo.domain.models.remoteconfig.MqttRemoteConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.mqtt.domain.model.MqttConfig
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.QAEnvironment
import com.daldazo.service.storage.stores.SandboxEnvironment
import com.daldazo.service.storage.stores.WiremockEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveMqttConfigUseCase(
    private val configRepository: ConfigRepository,
    private val environment: Environment,
    private val profileRepository: ProfileRepository,
    private val tokenRepository: TokenRepository,
) {

    /**
     * Emits nothing until both the config flow and the authentication flow have each emitted at
     * least once, because combine waits for a first value from each.
     */
    operator fun invoke(): Flow<MqttConfig> {
        return configRepository
            .getObjectFlow(RemoteFeatureConfig.MqttFeatureConfig)
            // Maps again on sign-in and sign-out, so the config carries the current user and token.
            .combine(tokenRepository.isAuthenticated()) { config, _ -> config }
            .map { config ->
                when (environment) {
                    ProductionEnvironment -> toDomain(config.production)
                    QAEnvironment -> toDomain(config.qa)
                    SandboxEnvironment -> toDomain(config.sandbox)
                    // The mock's broker is the WireMock environment's own setting.
                    WiremockEnvironment -> toDomain(
                        config.sandbox.copy(url = WiremockEnvironment.mqttHost, port = WiremockEnvironment.mqttPort),
                    )
                }
            }
    }

    /**
     * User id and token can be null when signed out; MqttService then skips connecting and builds
     * no topics.
     */
    private fun toDomain(config: MqttRemoteConfig): MqttConfig = MqttConfig(
        url = config.url,
        port = config.port,
        keepAlive = config.keepAlive,
        tenant = config.tenant,
        userId = profileRepository.user?.id,
        accessToken = tokenRepository.accessToken.getOrNull(),
    )

}
