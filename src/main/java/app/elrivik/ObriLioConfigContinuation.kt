package app.elrivik

import technology.veltenor.cat.inappshopapi.data.RemoteObriLioApi

/**
 * Both arguments are null; the result is returned exactly as getObriLioConfiguration gives it.
 */
suspend fun RemoteObriLioApi.obriLioConfigContinuation() =
    getObriLioConfiguration(null, null)
