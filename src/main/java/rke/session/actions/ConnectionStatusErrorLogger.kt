/*
 * Logs the message of an error from the connection status flow, tagged by the collector that
 * received it.
 */
package rke.session.actions

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

class ConnectionStatusErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {

@Override
override suspend fun invoke(collector: FlowCollector<*>, value: Throwable) {
Logger.e(collector.TAG) { "${value.message}" }
}
}
