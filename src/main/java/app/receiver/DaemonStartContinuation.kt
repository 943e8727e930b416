package app.receiver

import com.daldazo.common.architecture.Daemon

/**
 * Continuation для вызова `start` у [Daemon].
 *
 * @property coreDaemonStart Демон, у которого вызывается `start`.
 */
internal class DaemonStartContinuation(private val coreDaemonStart: Daemon) {
    /**
     * Suspends until the daemon's start returns. Any exception from start reaches the caller.
     */
    suspend operator fun invoke() = coreDaemonStart.start()
}
