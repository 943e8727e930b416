/*
 * Forwards the push on/off state, the push token and the profile id to the Salesforce SDK. Each
 * change runs inside a requestSdk callback rather than directly in the method.
 */
package com.daldazo.salesforce.repository

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.daldazo.domain.repository.SalesforceRepository
import timber.log.Timber

class SalesforceRepositoryImpl : SalesforceRepository {

    override fun enablePush(enablePush: Boolean) {
        Timber.tag(TAG).d("Salesforce enablePush: $enablePush")
        SFMCSdk.requestSdk {
            it.mp {
                // True calls enablePush and false calls disablePush; no argument leaves the state
                // unchanged.
                if (enablePush) {
                    it.pushMessageManager.enablePush()
                } else {
                    it.pushMessageManager.disablePush()
                }
            }
        }
    }

    override fun setToken(token: String) {
        Timber.tag(TAG).d("Salesforce setToken")
        SFMCSdk.requestSdk {
            it.mp {
                it.pushMessageManager.setPushToken(token)
            }
        }
    }

    override fun setSalesforceSdkProfileId(contactId: String) {
        SFMCSdk.requestSdk {
            // Unlike the other two calls, this goes through the identity object rather than the mp
            // block.
            it.identity.setProfileId(contactId)
        }
    }

    companion object {
        const val TAG = "SalesforceRepository"
        const val CONTACT_KEY = "Contact_Key"
    }
}
