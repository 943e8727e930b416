/*
 * Opens a web view for the current vehicle. It returns at once when there is none, and navigates
 * only when createVasSession(...).getOrNull() yields a URL, adding a freshly generated link pass.
 */
package com.daldazo.ui.bottomnav

class OpenVehicleWebViewCoroutine(
    private val model: BottomNavViewModel,
) {
    suspend fun invokeSuspend() = with(model) {
        val vehicle = currentVehicle ?: return@with
        createVasSession(currentVehicle = vehicle)
            .getOrNull()
            ?.let { url ->
                navigator.rootAction(
                    BottomNavFragmentDirections.toWebView(
                        url = url,
                        lorveNiaLinkPass = deepLinkAccessGrantor.generate(),
                    ),
                )
            }
    }
}
