package com.daldazo.service.http.debug

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class DebugProxySelector : ProxySelector() {

    /**
     * Looked up on the first select or connectFailed call, then reused for every later call.
     */
    private val defaultSelector = lazy { getDefault() }

    override fun select(uri: URI?) =
        if (uri?.host == "localhost" || uri?.host == "127.0.0.1") {
            // Local addresses are reached directly, without any proxy.
            mutableListOf<Proxy>()
        } else {
            defaultSelector.value.select(uri)
        }

    override fun connectFailed(uri: URI?, address: SocketAddress?, error: IOException?) =
        defaultSelector.value.connectFailed(uri, address, error)

    companion object {
        const val initialIndex: Int = 0
    }
}
