package com.daldazo.mqtt.daemon

import app.garage.BooleanTripleLambda
import app.garage.DispatchingCollector
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.mqtt.domain.model.MqttConfig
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
	 * skips repeated calls for an unchanged combination; app/garage/DispatchingCollector 28 connects
	 * and subscribes while signed in and in the foreground, unsubscribes in the background and
	 * disconnects when signed out.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun initialize() {
		combine(
			tokenRepository.isAuthenticated().distinctUntilChanged(),
			appInForeGround.state.distinctUntilChanged(),
			observeMqttConfig().distinctUntilChanged(),
			BooleanTripleLambda(4, 1, null) as suspend (Boolean, Boolean, MqttConfig) -> Triple<Boolean, Boolean, MqttConfig>,
		).distinctUntilChanged().collect(DispatchingCollector(this, 28))
	}
}
