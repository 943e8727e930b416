/*
 * Contract for turning the result of creating a VAS session, which holds a URL string on success,
 * into a navigation step or a callback; the error callback defaults to a no-op.
 */
package com.daldazo.ui.vehicle.newvehicle

import com.daldazo.lib.navigation.Navigator

interface VasSessionResultHandler {
    fun interface UrlCallback {
        fun invoke(url: String)
    }

    fun handleResult(
        createVasSessionResult: Result<String>,
        navigator: Navigator,
        onVasErrorCallback: (Throwable) -> Unit = {},
        onSuccess: UrlCallback
    )
}
