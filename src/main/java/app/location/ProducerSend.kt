@file:JvmName("ProducerSend")

package app.location

import kotlinx.coroutines.channels.ProducerScope

/**
 * trySend for Java callers (LocationSender): ProducerScope.trySend returns the ChannelResult value
 * class, so its JVM name is mangled. Never suspends; a value the channel can't take is dropped.
 */
fun trySendValue(producer: ProducerScope<Any?>, value: Any?) {
    producer.trySend(value)
}
