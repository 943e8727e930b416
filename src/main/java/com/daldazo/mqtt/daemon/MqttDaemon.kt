package com.daldazo.mqtt.daemon

import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.mqtt.domain.usecase.ObserveMqttConfigUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MqttDaemon(
	internal val mqttService: MqttService,
	private val isMQTTEnabledUseCase: () -> Boolean,
	private val observeMqttConfig: ObserveMqttConfigUseCase,
	private val tokenRepository: TokenRepository,
	private val appInForeGround: AppInForegroundFlow
) : Daemon() {
	/**
	 * Returns null and starts nothing when MQTT is disabled. coroutineScope suspends until
	 * initialize() returns, which is only when the combined flows complete.
	 */
	override suspend fun initJob(): Job? {
		return if (isMQTTEnabledUseCase.invoke()) {
			coroutineScope {
				launch { initialize() }
			}
		} else null
	}

	/**
	 * combine emits only after all three sources have emitted once. The final distinctUntilChanged
	 * skips repeated connect or stop calls for an unchanged combination.
	 */
	suspend fun initialize() {
		combine(
			tokenRepository.isAuthenticated().distinctUntilChanged(),
			appInForeGround.state.distinctUntilChanged(),
			observeMqttConfig().distinctUntilChanged()
		) { isAuthenticated, isAppInForeground, mqttConfig ->
			Triple(isAuthenticated, isAppInForeground, mqttConfig)
		}.distinctUntilChanged().collect { (isAuthenticated, isAppInForeground, mqttConfig) ->
			// Keep the client connected only while signed in, in foreground and configured
			if (isAuthenticated && isAppInForeground && mqttConfig != null) {
				mqttService.connectWithConfig(config = mqttConfig)
			} else {
				mqttService.disconnect()
			}
		}
	}
}
