/*
 * Suspending shortcut that calls this navigator's collect with null.
 */
package app.serialization.screens

import technology.veltenor.cat.navigation.ui.core.navigation.NavigatorImpl

suspend fun NavigatorImpl.collectContinuation() = collect(null)
