/*
 * Forwards push enable/disable requests and push token updates to the Salesforce SDK's push
 * message manager, each inside a requestSdk callback, without checking the feature flag.
 */
package com.daldazo.salesforce

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.daldazo.domain.repository.SalesforceRepository
import timber.log.Timber

class SalesforceRepositoryImpl : SalesforceRepository {

    override fun enablePush(enablePush: Boolean) {
        Timber.tag(TAG).d("Salesforce enablePush: $enablePush")
        // The boolean selects enablePush or disablePush, and nothing is returned, so callers get
        // no confirmation.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                if (enablePush) {
                    pushModuleInterface.pushMessageManager.enablePush()
                } else {
                    pushModuleInterface.pushMessageManager.disablePush()
                }
            }
        }
    }

    override fun setToken(token: String) {
        Timber.tag(TAG).d("Salesforce setToken")
        SFMCSdk.requestSdk { sdk -> sdk.mp { pushModuleInterface -> pushModuleInterface.pushMessageManager.setPushToken(token) } }
    }

    companion object {
        const val TAG = "SalesforceRepository"
    }
}
