// Stand-in for the Salesforce Marketing Cloud SDK: the device registration's attributes, kept on the device.
package com.salesforce.marketingcloud.registration

/** The attributes of this device's registration. */
class RegistrationManager internal constructor() {

    internal val attributes = LinkedHashMap<String, String>()

    fun edit(): Editor = Editor()

    /** Collects attribute changes; [commit] stores them. */
    inner class Editor internal constructor() {
        private val changes = LinkedHashMap<String, String>()

        fun setAttribute(key: String, value: String): Editor = apply { changes[key] = value }

        fun commit(): Boolean {
            synchronized(attributes) { attributes.putAll(changes) }
            return true
        }
    }
}
