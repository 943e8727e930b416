/*
 * Declares a single-method contract for restarting the Koin dependency injection container.
 */
package com.daldazo.domain.app

/**
 * Restarts Koin
 */
interface RestartKoinUseCase {
    fun restartKoin()
}
