/*
 * Collects EventHandler instances and is reached through DependencyProvider's eventHandlerRegistry
 * property.
 */
package com.daldazo.lorvenia.plugin

interface EventHandlerRegistry {

    fun registerHandler(handler: EventHandler)
}
