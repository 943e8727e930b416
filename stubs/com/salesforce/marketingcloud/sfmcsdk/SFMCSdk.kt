// Stand-in for the Salesforce Marketing Cloud SDK: the SDK entry point; it keeps what the app sets and contacts no server.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import org.json.JSONObject

/** The configured SDK; [requestSdk] hands it to listeners once [configure] has run. */
class SFMCSdk private constructor(private val config: SFMCSdkModuleConfig) {

    /** The contact's identity. */
    val identity: Identity = Identity()

    private val pushModule = PushModuleInterface(config.pushModuleConfig)

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    /** The SDK's state as JSON: its push configuration and the identity it keeps. */
    fun getSdkState(): JSONObject = JSONObject()
        .put("push", pushModule.state())
        .put("identity", identity.state())

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        /** Sets the SDK up with [config]; [listener] is told the outcome. */
        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val ready: List<SFMCSdkReadyListener>
            val sdk: SFMCSdk
            synchronized(this) {
                sdk = SFMCSdk(config)
                instance = sdk
                ready = waiting.toList()
                waiting.clear()
            }
            listener(InitializationStatus(InitializationStatus.Status.SUCCESS))
            ready.forEach { it.ready(sdk) }
        }

        /** Hands the SDK to [listener] now if it is configured, else once it is. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    waiting += listener
                    null
                }
            }
            sdk?.let(listener::ready)
        }
    }
}
