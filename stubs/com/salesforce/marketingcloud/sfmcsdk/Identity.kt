// Stand-in for the Salesforce Marketing Cloud SDK: the identity of the contact, kept on the device.
package com.salesforce.marketingcloud.sfmcsdk

import org.json.JSONObject

/** The contact's profile id and attributes. */
class Identity internal constructor() {

    private var profileId: String? = null
    private val attributes = LinkedHashMap<String, String>()

    @Synchronized
    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    @Synchronized
    fun setProfileAttribute(key: String, value: String) {
        attributes[key] = value
    }

    @Synchronized
    internal fun state(): JSONObject = JSONObject()
        .put("profileId", profileId ?: JSONObject.NULL)
        .put("attributes", JSONObject(attributes as Map<*, *>))
}
