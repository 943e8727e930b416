package app.compose3

import com.daldazo.mqtt.domain.remote.MqttMessageMapper
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.mqtt.domain.usecase.ObserveMqttMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the MQTT module, selected by [caseIndex].
 */
class ModuleDefinitionLambda(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (caseIndex) {
        27 -> MqttMessageMapper()
        // The use case reads the messages of the one MqttService single.
        28 -> ObserveMqttMessagesUseCase(scope.get<MqttService>())
        29 -> MqttService(scope.get<MqttMessageMapper>())
        else -> throw IllegalArgumentException("No MQTT definition for index $caseIndex")
    }
}
