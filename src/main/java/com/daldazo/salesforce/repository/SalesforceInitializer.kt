/*
 * Sets up the Salesforce Marketing Cloud SDK with credentials chosen by environment. Notifications
 * are wired to the app icon, to notificationChannelIdProvider and to
 * notificationLaunchIntentProvider. After configure, it asks the SDK for its instance and records
 * the device language as a registration attribute. With the flag off, nothing is configured and
 * only a log line is written.
 */
package com.daldazo.salesforce.repository

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import java.util.Locale
import timber.log.Timber

/**
 * Configures the Salesforce Marketing Cloud SDK when the feature flag is enabled.
 */
class SalesforceInitializer(
    val context: Context,
    private val environment: Environment,
    private val isSalesForceEnabledUseCase: () -> Boolean
) {

    fun initSDK() {
        if (isSalesForceEnabledUseCase()) {
            Timber.tag(TAG).d("Salesforce init sdk")
            // Registration is delayed until a contact key is set. Analytics and PI analytics are
            // on, while geofencing and proximity are off. The intent lambda yields no
            // PendingIntent for a message without a URL. The empty lambda passed last means the
            // outcome of configure is ignored here.
            SFMCSdk.configure(
                context,
                SFMCSdkModuleConfig.Builder()
                    .setPushModuleConfig(
                        MarketingCloudConfig.builder()
                            .run {
                                // Only a ProductionEnvironment gets the production application id,
                                // access token and MID; every other Environment uses the qa_
                                // strings. Each branch ends with setMid, whose builder becomes the
                                // value of run, so the chain goes on from it.
                                if (environment is ProductionEnvironment) {
                                    setApplicationId(
                                        context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_application_id)
                                    )
                                    setAccessToken(
                                        context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_access_token)
                                    )
                                    setMid(context.getString(com.daldazo.lorvenia.common.resources.R.string.salesforce_mid))
                                } else {
                                    setApplicationId(
                                        context.getString(
                                            com.daldazo.lorvenia.common.resources.R.string.qa_salesforce_application_id
                                        )
                                    )
                                    setAccessToken(
                                        context.getString(
                                            com.daldazo.lorvenia.common.resources.R.string.qa_salesforce_access_token
                                        )
                                    )
                                    setMid(
                                        context.getString(
                                            com.daldazo.lorvenia.common.resources.R.string.qa_salesforce_mid
                                        )
                                    )
                                }
                            }
                            .setMarketingCloudServerUrl(environment.salesforceEndpoint)
                            .setDelayRegistrationUntilContactKeyIsSet(true)
                            .setNotificationCustomizationOptions(
                                NotificationCustomizationOptions.create(
                                    R.drawable.ic_notification_icon,
                                    { ctx, message ->
                                        message.url?.let { notificationLaunchIntentProvider(ctx, it) }
                                    },
                                    { ctx, message ->
                                        notificationChannelIdProvider(ctx, message)
                                    }
                                )
                            )
                            .setAnalyticsEnabled(true)
                            .setPiAnalyticsEnabled(true)
                            .setGeofencingEnabled(false)
                            .setProximityEnabled(false)
                            .build(context)
                    ).build(), {}
            )

            // Runs after configure so the SDK instance exists. It stores the language name as
            // shown in the default locale, for example "English" for en_US. edit and commit wrap
            // this single attribute change.
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.registrationManager.edit()
                        .setAttribute(DEVICE_LANGUAGE, Locale.getDefault().displayLanguage)
                        .commit()
                }
            }
        } else {
            // With the flag off, neither configure nor the language attribute is applied.
            Timber.tag(TAG).d("Salesforce sdk feature flag not enabled")
        }
    }

    companion object {
        const val TAG = "SalesforceInitializer"
        /**
         * The name of the registration attribute that holds the device language.
         */
        const val DEVICE_LANGUAGE = "Device_Language"
    }
}
