/*
 * Suspending extension that returns getUnavailableProductAction's result for two null arguments.
 */
package app.elrivik

import technology.veltenor.cat.inappshopapi.data.RemoteObriLioApi

suspend fun RemoteObriLioApi.unavailableProductActionContinuation() =
    getUnavailableProductAction(null, null)
