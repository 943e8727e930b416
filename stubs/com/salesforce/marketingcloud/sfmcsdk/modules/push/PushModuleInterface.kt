// Stand-in for the Salesforce Marketing Cloud SDK: the push module.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import org.json.JSONObject

/** The push module: its message manager and its device registration. */
class PushModuleInterface internal constructor(private val config: MarketingCloudConfig?) {

    val pushMessageManager: PushMessageManager = PushMessageManager()

    val registrationManager: RegistrationManager = RegistrationManager()

    internal fun state(): JSONObject = JSONObject()
        .put("configured", config != null)
        .put("pushEnabled", pushMessageManager.isPushEnabled)
        .put("attributes", JSONObject(registrationManager.attributes as Map<*, *>))
}
