package com.daldazo.lorvenia

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.admin.Router
import com.github.tomakehurst.wiremock.common.Json
import com.github.tomakehurst.wiremock.extension.AdminApiExtension
import com.github.tomakehurst.wiremock.http.RequestMethod
import com.github.tomakehurst.wiremock.http.ResponseDefinition
import com.github.tomakehurst.wiremock.core.WireMockConfiguration.options
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.Security
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starting signed in against the stand-in of the app's servers: the WireMock server on the
 * loopback, port 9090, with the mappings of stubs/wiremock. The app runs in its WireMock
 * environment (the setting the development screen stores), and the user signs in through the
 * login screen; of the web login, only the device's part is played here: the WebView loads the
 * page that the identity kit opens and hands the redirect to the kit's WebViewClient.
 *
 * A test class that calls [start] carries `@LazyApplication(LazyLoad.ON)`, so that the app is
 * created by the start, with the environment set.
 */
object SignedIn {

    /** The running stand-in. */
    var server: WireMockServer? = null
        private set

    /** Starts the stand-in anew (fresh scenario states); stops the one before. */
    fun standIn(): WireMockServer {
        server?.stop()
        val root = File(System.getProperty("start.stubs", "../stubs/wiremock"))
        // As the device's proxy, the stand-in takes https hosts too (CONNECT): it answers them
        // with a certificate for the host signed by its authority, which the device trusts
        // (StandInCa), and with its mappings; it sends nothing on to any host.
        val options = options().bindAddress("127.0.0.1").port(9090).usingFilesUnderDirectory(root.path)
            .enableBrowserProxying(true).proxyPassThrough(false)
            .caKeystorePath(StandInCa.file.path).caKeystorePassword(StandInCa.PASSWORD).caKeystoreType("JKS")
            .httpServerFactory(SearchStandIn.proxy)
            // A delayed answer waits apart from its request's thread, so the request's webhooks fire as
            // it is scheduled, ahead of it (dky-permission-rename.json).
            .asynchronousResponseEnabled(true)
        // The navigation SDK's search service (gRPC) has its own stand-in, to which the proxy tunnels.
        SearchStandIn.start(root.absoluteFile.parentFile)
        // The device's proxy setting (which Android hands the process as http.proxyHost,
        // https.proxyHost and their ports) points at the stand-in: the charging SDK's local mock
        // host, where the app's WireMock environment sends the SDK, and the navigation SDK's route
        // planner are answered by it too.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9090")
        }
        return withJdkTls { WireMockServer(options.extensions(SetScenarioState, StandInTransformer)).apply { start() } }.also { server = it }
    }

    /**
     * Makes the stand-in on the JDK's own TLS and certificates: Robolectric puts Conscrypt first
     * among the security providers (the device's TLS, which the app's clients take), and with
     * Conscrypt's server side and certificates the stand-in can't make a host's certificate.
     */
    private fun <T> withJdkTls(make: () -> T): T {
        val providers = Security.getProviders()
        val conscrypt = providers.indexOfFirst { it.name == "Conscrypt" }
        if (conscrypt >= 0) Security.removeProvider("Conscrypt")
        try {
            return make()
        } finally {
            if (conscrypt >= 0) Security.insertProviderAt(providers[conscrypt], conscrypt + 1)
        }
    }

    /**
     * The development screen sets a scenario's state with POST __admin/scenarios
     * {scenarioName, state} (WireMockService), a route that WireMock's admin API lacks.
     */
    private object SetScenarioState : AdminApiExtension {
        override fun getName() = "set-scenario-state"
        override fun contributeAdminApiRoutes(router: Router) = router.add(RequestMethod.POST, "/scenarios") { admin, event, _ ->
            val body = Json.read(event.request.bodyAsString, Map::class.java)
            admin.setScenarioState(body["scenarioName"] as String, body["state"] as String)
            ResponseDefinition.ok()
        }
    }

    /** Starts the stand-in and the app in its WireMock environment, signs in and returns the activity. */
    fun start(): Activity = standIn().let { launch().also(::signIn) }

    /**
     * As [start], the activity's context on the device's display as Android gives it (the map
     * reads the display's size once it is ready); Robolectric does so when told.
     */
    fun startOnDisplay(): Activity {
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            return start()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    /** Starts the app in its WireMock environment. */
    fun launch(): Activity {
        System.setProperty("start.env", "wiremock")
        try {
            return StartApp.launch(null)
        } finally {
            System.clearProperty("start.env")
        }
    }

    /** From the login screen: presses Login, plays the web login and hands its result back. */
    fun signIn(activity: Activity) {
        // From here frames come as the clock moves on (StartApp.idle), so that the progress
        // wheels of the login draw a bounded number of them.
        ShadowChoreographer.setPaused(true)
        click(activity.window.decorView, activity.getString(com.daldazo.common.translations.R.string.common_button_login))
        StartApp.idle()
        webLogin(activity)
    }

    /**
     * Plays the device's part of the web login that [activity] started: the WebView loads the
     * page, the redirect goes to the kit's WebViewClient, the result back to [activity]. The key
     * plugin's identity kit opens its page on an https host; the device reaches it through its
     * proxy setting, the stand-in, which speaks plain http.
     */
    fun webLogin(activity: Activity) {
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val web = Robolectric.buildActivity(type, started.intent).setup().get()
        val webView = findWebView(web.window.decorView)!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirectOf(shadowOf(webView).lastLoadedUrl)))
        StartApp.idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        StartApp.idle()
    }

    /**
     * Plays the device's part for the page that the app's own web view (the root graph's
     * webViewFragment) opened, as [webLogin] does for the login: the WebView loads the page from
     * the stand-in and hands its redirect (the activation page's: the app's lorvenia://vas/success)
     * to the web view's client.
     */
    fun webPage(activity: Activity) {
        val webView = findWebView(Jobs.root(activity).childFragmentManager.fragments.last().requireView())!!
        Jobs.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(redirectOf(shadowOf(webView).lastLoadedUrl)))
        StartApp.idle()
    }

    /** Where the stand-in's [page] redirects to; a page on an https host is reached through the proxy setting, in plain http. */
    private fun redirectOf(page: String): String =
        (URL(page.replaceFirst("https://", "http://")).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }

    /** The name of the stand-in's one vehicle (stubs/wiremock/mappings/vehicles.json). */
    const val VEHICLE = "Stand-in ID.3"

    /**
     * After sign-in, lets the app run until the vehicle tab shows the stand-in's vehicle, 60 s
     * of its clock at most: the garage daemon loads the garage on its first round, 30 s after
     * sign-in, and selects its vehicle. Its wait runs on the main looper's clock (HostRunner), which
     * moves on here ten times as fast as the app's threads run while no request is under way; then
     * what comes with the vehicle settles (StartApp.idle).
     */
    fun awaitVehicle(activity: Activity) {
        var clock = 0L
        while (clock < 60_000 && VEHICLE !in StartApp.textsOf(activity.window.decorView)) {
            val step = if (StartApp.requesting()) 50L else 500L
            StartApp.step(step)
            clock += step
        }
        StartApp.idle()
    }

    /** Clicks the Compose node that shows [text], is described or tagged with it (or its nearest clickable ancestor). */
    fun click(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
                node.config.getOrNull(SemanticsProperties.TestTag) == text) node
            else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        var node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("No \"$text\" on the screen")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the Compose text field [field] (the first unless told) on the screen. */
    fun type(view: View, text: String, field: Int = 0) {
        fun all(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap(::all)
        fun find(node: SemanticsNode): SemanticsNode? = all(node).getOrNull(field)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No text field on the screen")
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        StartApp.idle()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
