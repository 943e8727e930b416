// Stand-in for the Salesforce Marketing Cloud SDK: the listener given the configured SDK.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
