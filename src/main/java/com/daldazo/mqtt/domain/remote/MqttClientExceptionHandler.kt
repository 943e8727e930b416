/*
 * Acts as a coroutine context's exception handler that sends each uncaught exception it receives
 * to the service's tagged logger as a connection error.
 */
package com.daldazo.mqtt.domain.remote

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MqttClientExceptionHandler(
    private val service: MqttService,
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    /**
     * The context argument is ignored; only the exception is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.logger.e(exception, "MQTTClient connection error")
    }

}
