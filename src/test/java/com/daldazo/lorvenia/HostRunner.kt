package com.daldazo.lorvenia

import com.github.tomakehurst.wiremock.http.ssl.CertificateAuthority
import java.io.File
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric, with the one device service it lacks that the app's start needs: the Android
 * keystore (a device's secure hardware), which the encrypted preferences ask for their master key.
 * The device trusts the stand-in's certificate authority too ([StandInCa]), before any connection.
 * The coroutines' waits (delay, timeouts) run on the device's clock, the main looper's, which the
 * tests move on (kotlinx.coroutines' own setting), not on the host's: a wait off the main thread,
 * such as the garage daemon's 30 s, lasts as long as one on it.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
            StandInCa.trust()
            System.setProperty("kotlinx.coroutines.main.delay", "true")
        }
    }
}

/**
 * The certificate authority of the stand-in, which the device trusts as a user-installed one: the
 * stand-in answers the https hosts that the device's proxy setting sends to it with a certificate
 * for each host signed by it (SignedIn.standIn). Made once with WireMock's generator and kept in
 * the build folder; its store is the process's trust store from the first connection on (the
 * HTTP clients made before keep the trust they were made with).
 */
object StandInCa {
    val file = File("target/wiremock-ca.jks")
    const val PASSWORD = "password"

    fun trust() {
        if (!file.exists()) {
            val ca = CertificateAuthority.generateCertificateAuthority()
            val store = KeyStore.getInstance("JKS").apply { load(null, null) }
            store.setKeyEntry("wiremock-ca", ca.key(), PASSWORD.toCharArray(), ca.certificateChain())
            file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
    }
}

/**
 * Stand-in for the device's Android keystore: AES keys generated under a keystore alias and kept
 * in memory for the run.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the device keystore") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Takes the alias and size from the app's KeyGenParameterSpec (read by name: it is Android's class). */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            engineInit(random)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
            engineInit(random)
        }
        override fun engineGenerateKey(): SecretKey {
            val bytes = ByteArray((if (size > 0) size else 256) / 8).also(random::nextBytes)
            return SecretKeySpec(bytes, "AES").also { keys[alias] = it }
        }
    }

    companion object {
        val keys: MutableMap<String, Key> = Collections.synchronizedMap(mutableMapOf())
    }
}

/**
 * The app as Android starts it: Android creates the manifest's content providers before the
 * Application's onCreate, Robolectric only after it; FirebaseInitProvider is the one the start
 * needs first, so its work (the default Firebase app from the manifest's settings) comes first.
 * Before it, the environment setting of -Dstart.env is stored where the development screen keeps it.
 */
class HostApplication : LorveNiaApplication() {
    override fun onCreate() {
        // On a device the process and the application's info both carry the process's name (the
        // package's); Robolectric gives the info none with some manifests, and WorkManager then
        // takes this for a secondary process and runs no work.
        applicationInfo.processName = android.app.Application.getProcessName()
        // The environment that the development screen stores (-Dstart.env, e.g. wiremock), as a
        // device has it from an earlier run.
        System.getProperty("start.env")?.takeIf { it.isNotBlank() }?.let {
            getSharedPreferences("dataStore-environment", MODE_PRIVATE).edit().putString("environment", it).commit()
        }
        // The runtime permissions that the user granted on an earlier run (-Dstart.granted, e.g.
        // the device's position), at the framework's dangerous level, which Robolectric's package
        // manager doesn't know.
        System.getProperty("start.granted")?.split(',')?.filter { it.isNotBlank() }?.let { names ->
            for (name in names) {
                org.robolectric.Shadows.shadowOf(packageManager).addPermissionInfo(
                    android.content.pm.PermissionInfo().apply { this.name = name; protectionLevel = android.content.pm.PermissionInfo.PROTECTION_DANGEROUS }
                )
            }
            org.robolectric.Shadows.shadowOf(this).grantPermissions(*names.toTypedArray())
        }
        com.google.firebase.FirebaseApp.initializeApp(this)
        // The device's maps module (Google Play services' map renderer), which the host lacks.
        MapsStandIn.install()
        // androidx.startup's InitializationProvider, which Robolectric doesn't create, starts the
        // manifest's ProcessLifecycleInitializer before the app's onCreate.
        startProcessLifecycle()
        // A process starts without Koin; tests share one JVM, so the last test's Koin goes first.
        org.koin.core.context.stopKoin()
        idleComposeDispatcher()
        super.onCreate()
        // The provider starts the manifest's WorkManagerInitializer too (AppInitializer keeps it
        // for the run's later tests).
        androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM. Robolectric drops the messages and
     * frame callbacks that the last test left posted, so a dispatcher left waiting for one would
     * wait for ever (and with it every recomposition): as in a new process, it starts idle.
     */
    private fun idleComposeDispatcher() {
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /**
     * What ProcessLifecycleInitializer does: the process lifecycle follows this app's activities.
     * Its owner is one per JVM, so the counts of the last test's activities go first, as a new
     * process starts with none.
     */
    private fun startProcessLifecycle() {
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        val type = owner.javaClass
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        field("startedCounter").setInt(owner, 0)
        field("resumedCounter").setInt(owner, 0)
        field("pauseSent").setBoolean(owner, true)
        field("stopSent").setBoolean(owner, true)
        type.getDeclaredMethod("attach\$lifecycle_process_release", android.content.Context::class.java)
            .apply { isAccessible = true }.invoke(owner, this)
    }

    /**
     * Robolectric ends each test's application here, in one process: its Koin goes with it, and
     * the stand-in of its servers, if one was started (the port is free for the next test).
     */
    override fun onTerminate() {
        super.onTerminate()
        org.koin.core.context.stopKoin()
        SignedIn.server?.stop()
    }
}
