/*
 * Collects DeepLinkHandler instances and is reached through DependencyProvider's
 * deepLinkHandlerRegistry.
 */
package com.daldazo.lorvenia.plugin

interface DeepLinkHandlerRegistry {

    fun registerHandler(handler: DeepLinkHandler)
}
