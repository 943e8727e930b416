package com.daldazo.lorvenia

import com.github.tomakehurst.wiremock.core.Options
import com.github.tomakehurst.wiremock.http.AdminRequestHandler
import com.github.tomakehurst.wiremock.http.HttpServerFactory
import com.github.tomakehurst.wiremock.http.StubRequestHandler
import com.github.tomakehurst.wiremock.http.ssl.CertificateAuthority
import com.github.tomakehurst.wiremock.http.ssl.X509KeyStore
import com.github.tomakehurst.wiremock.jetty11.Jetty11HttpServer
import io.grpc.Server
import io.grpc.TlsServerCredentials
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.Security
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLEngine
import javax.net.ssl.X509ExtendedKeyManager
import truffles.TrufflesStandIn
import wiremock.jakarta.servlet.http.HttpServletRequest
import wiremock.jakarta.servlet.http.HttpServletResponse
import wiremock.org.eclipse.jetty.proxy.ConnectHandler
import wiremock.org.eclipse.jetty.server.Handler
import wiremock.org.eclipse.jetty.server.Request

/**
 * The navigation SDK's search stand-in (stubs/truffles) as the tests run it: a gRPC server on the
 * loopback, which answers with a certificate for the host the device asked for, signed by the
 * stand-in's authority (StandInCa). The device's proxy, the WireMock stand-in, tunnels the
 * CONNECTs for the search service's hosts to it (gRPC needs HTTP/2 end to end, and WireMock
 * answers the https hosts it takes itself over HTTP/1.1); all other requests go on to WireMock.
 */
object SearchStandIn {
    private var server: Server? = null

    /** The search host that the device last asked the proxy for. */
    @Volatile
    private var host = ""

    /** Starts the stand-in anew with the places of stubs/truffles/places.json. */
    fun start(stubs: File) {
        server?.shutdownNow()
        val credentials = TlsServerCredentials.newBuilder().keyManager(HostKeys).build()
        server = TrufflesStandIn.read(File(stubs, "truffles/places.json")).start(credentials)
    }

    /** WireMock's server with the tunnel in front of its handlers. */
    val proxy = HttpServerFactory { options, admin, stub ->
        object : Jetty11HttpServer(options, admin, stub) {
            override fun createHandler(options: Options, admin: AdminRequestHandler, stub: StubRequestHandler): Handler =
                Tunnel(super.createHandler(options, admin, stub))
        }
    }

    private class Tunnel(wiremock: Handler) : ConnectHandler(wiremock) {
        override fun handle(target: String, baseRequest: Request, request: HttpServletRequest, response: HttpServletResponse) {
            val to = baseRequest.httpURI.host.orEmpty()
            // The search service's hosts (navigation/search/Endpoint.kt) go to the search stand-in.
            if (request.method == "CONNECT" && to.startsWith("onlinetruffles-grpc-")) {
                host = to
                super.handle(target, baseRequest, request, response)
            } else {
                handler.handle(target, baseRequest, request, response)
            }
        }

        override fun newConnectAddress(host: String, port: Int) = InetSocketAddress("127.0.0.1", SearchStandIn.server!!.port)
    }

    /** A certificate for each host asked for, made with WireMock's generator and the stand-in's authority. */
    private object HostKeys : X509ExtendedKeyManager() {
        private val made = ConcurrentHashMap<String, Pair<Array<X509Certificate>, PrivateKey>>()

        private fun made(alias: String) = made.getOrPut(alias) {
            val password = StandInCa.PASSWORD.toCharArray()
            val generate = CertificateAuthority::class.java.getDeclaredMethod("generateCertificate", String::class.java, SNIHostName::class.java)
            generate.isAccessible = true
            // The JDK's key and certificate classes make it, as they make WireMock's (SignedIn.standIn).
            val conscrypt = Security.getProvider("Conscrypt")
            val at = Security.getProviders().indexOf(conscrypt)
            if (conscrypt != null) Security.removeProvider("Conscrypt")
            val chainAndKey = try {
                val store = KeyStore.getInstance("JKS").apply { StandInCa.file.inputStream().use { load(it, password) } }
                generate.invoke(X509KeyStore(store, password).certificateAuthority, "RSA", SNIHostName(alias))
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, at + 1)
            }
            fun <T> field(name: String) = chainAndKey.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(chainAndKey) as T
            field<Array<X509Certificate>>("certificateChain") to field<PrivateKey>("key")
        }

        override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?) = host.takeIf { keyType == "RSA" }
        override fun chooseEngineServerAlias(keyType: String?, issuers: Array<out Principal>?, engine: SSLEngine?) = host.takeIf { keyType == "RSA" }
        override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?) = arrayOf(host)
        override fun getCertificateChain(alias: String) = made(alias).first
        override fun getPrivateKey(alias: String) = made(alias).second
        override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? = null
        override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String? = null
    }
}
