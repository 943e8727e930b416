/*
 * Configures and starts the Salesforce Marketing Cloud SDK, but only when the feature flag
 * supplier returns true. It builds a push module config from string resources and the
 * environment's endpoint. It then wires in the notification icon and the launch intent and channel
 * providers from this package. Finally it calls SFMCSdk.configure and logs the resulting SDK
 * state.
 */
package com.daldazo.salesforce

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.daldazo.service.storage.stores.Environment
import timber.log.Timber

class SalesforceInitializer(
    val context: Context,
    private val environment: Environment,
    private val isSalesForceEnabledUseCase: () -> Boolean,
) {

    fun initSDK() {
        // With the flag off, no SDK configuration happens at all.
        if (!isSalesForceEnabledUseCase.invoke()) {
            Timber.tag(TAG).d("Salesforce sdk feature flag not enabled")
            return
        }
        Timber.tag(TAG).d("Salesforce init sdk")

        // Set config object with the provided configurations
        val builder = SFMCSdkModuleConfig.Builder()
        // setup push provider using appId, accessToken, mid
        // provide customisation options, endpoint url
        val configBuilder = MarketingCloudConfig.builder()
        // Registration is held back until a contact key is set. The launch lambda passes an empty
        // string when a message has no URL, and notificationChannelIdProvider then picks the SDK's
        // default channel instead of the app's channel.
        configBuilder.setApplicationId(context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_application_id))
            .setAccessToken(context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_access_token))
            .setMid(context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_mid))
            .setMarketingCloudServerUrl(environment.salesforceEndpoint)
            .setDelayRegistrationUntilContactKeyIsSet(true)
            .setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_notification_icon,
                    { launchContext, notificationMessage ->
                        notificationLaunchIntentProvider(launchContext, notificationMessage.url().orEmpty())
                    },
                    ::notificationChannelIdProvider,
                ),
            )
            .setAnalyticsEnabled(true)
            .setPiAnalyticsEnabled(true)

        builder.setPushModuleConfig(configBuilder.build(context))

        // initialize SFMCSdk
        SFMCSdk.configure(
            context,
            builder.build(),
        ) {
            Timber.tag(TAG).d("Salesforce sdk initialized: success")
        }

        // Logs the SDK state through its own requestSdk callback, separate from the configure
        // completion log above.
        SFMCSdk.requestSdk { sdk -> Timber.tag(TAG).d("Salesforce sdk state: ${sdk.getSdkState()}") }
    }

    companion object {
        const val TAG = "SalesforceInitializer"
    }
}
