// Stand-in for the Salesforce Marketing Cloud SDK: the push module's settings.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

/** Settings of the push module. */
class MarketingCloudConfig private constructor(builder: Builder) {

    val applicationId: String? = builder.applicationId
    val accessToken: String? = builder.accessToken
    val mid: String? = builder.mid
    val marketingCloudServerUrl: String? = builder.marketingCloudServerUrl
    val delayRegistrationUntilContactKeyIsSet: Boolean = builder.delayRegistrationUntilContactKeyIsSet
    val notificationCustomizationOptions: NotificationCustomizationOptions? = builder.notificationCustomizationOptions
    val analyticsEnabled: Boolean = builder.analyticsEnabled
    val piAnalyticsEnabled: Boolean = builder.piAnalyticsEnabled
    val geofencingEnabled: Boolean = builder.geofencingEnabled
    val proximityEnabled: Boolean = builder.proximityEnabled

    class Builder internal constructor() {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var mid: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var delayRegistrationUntilContactKeyIsSet = false
        internal var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        internal var analyticsEnabled = false
        internal var piAnalyticsEnabled = false
        internal var geofencingEnabled = false
        internal var proximityEnabled = false

        fun setApplicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String): Builder = apply { this.accessToken = accessToken }
        fun setMid(mid: String): Builder = apply { this.mid = mid }
        fun setMarketingCloudServerUrl(url: String): Builder = apply { marketingCloudServerUrl = url }
        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder =
            apply { delayRegistrationUntilContactKeyIsSet = delay }
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions): Builder =
            apply { notificationCustomizationOptions = options }
        fun setAnalyticsEnabled(enabled: Boolean): Builder = apply { analyticsEnabled = enabled }
        fun setPiAnalyticsEnabled(enabled: Boolean): Builder = apply { piAnalyticsEnabled = enabled }
        fun setGeofencingEnabled(enabled: Boolean): Builder = apply { geofencingEnabled = enabled }
        fun setProximityEnabled(enabled: Boolean): Builder = apply { proximityEnabled = enabled }

        /**
         * The context is not used and no setting is checked here, so a config with no application
         * id or access token still builds; the SDK's builder requires both.
         */
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
