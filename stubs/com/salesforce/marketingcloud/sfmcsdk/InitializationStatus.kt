// Stand-in for the Salesforce Marketing Cloud SDK: the outcome of setting the SDK up.
package com.salesforce.marketingcloud.sfmcsdk

/** How setting up the SDK went. */
data class InitializationStatus(val status: Status) {
    enum class Status { SUCCESS }
}
