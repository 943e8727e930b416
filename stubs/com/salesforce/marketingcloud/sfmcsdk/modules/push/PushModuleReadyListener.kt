// Stand-in for the Salesforce Marketing Cloud SDK: the listener given the push module.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(sdk: PushModuleInterface)
}
