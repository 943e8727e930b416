package com.daldazo.lorvenia.plugin

import android.content.Intent
import android.net.Uri

/**
 * Factory object for creating intents to call deep linked back into the app from plugin feature
 * modules.
 */
object IntentFactory {

    /**
     * Creates an intent to open the app to the VehicleTab
     */
    fun openVehicleTabIntent(): Intent {
        return buildViewIntent(VEHICLE_DEEPLINK_URL, null)
    }

    /**
     * Creates an intent to open the app to the VehicleTab
     * Parameters:
     *  vin: vehicle identification number
     */
    fun openVehicleTabWithVinIntent(vin: String?): Intent {
        val params = vin?.let { mapOf(VIN_PARAM to it) }
        return buildViewIntent(VEHICLE_DEEPLINK_URL, params)
    }

    /**
     * Creates an intent to open the app to the HomeTab
     */
    fun openHomeTabIntent(): Intent {
        return buildViewIntent(HOME_DEEPLINK_URL, null)
    }

    /**
     * Creates an intent to open the app to the MapTab
     */
    fun openMapTabIntent(): Intent {
        return buildViewIntent(MAP_DEEPLINK_URL, null)
    }

    /**
     * Creates an intent to open the app to the AccountTab
     */
    fun openAccountTabIntent(): Intent {
        return buildViewIntent(ACCOUNT_DEEPLINK_URL, null)
    }

    /**
     * Creates an intent to open the app to the legal documents
     */
    fun openLegalDocumentsIntent(): Intent {
        return buildViewIntent(LEGAL_DOCUMENTS_DEEPLINK_URL, null)
    }


    /**
     * @param path: Deep link URL, e.g. "lorvenia://app/vehicle"
     * @param queryParams: Key-Value pairs of query parameters
     */
    private fun buildViewIntent(path: String, queryParams: Map<String, String?>?): Intent {
        val uriBuilder = Uri.parse(path).buildUpon()
        // With null params the URI stays as parsed. Otherwise each pair is appended in map order
        // and encoded by Uri.Builder, e.g. vin "A B" becomes vin=A%20B.
        queryParams?.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
        val deeplinkUri = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW, deeplinkUri)
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and clears
        // the activities above it. The link then arrives through onNewIntent instead of stacking a
        // new copy.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    private const val VEHICLE_DEEPLINK_URL = "lorvenia://app/vehicle"
    private const val HOME_DEEPLINK_URL = "lorvenia://app/home"
    private const val MAP_DEEPLINK_URL = "lorvenia://app/map"
    private const val ACCOUNT_DEEPLINK_URL = "lorvenia://app/account"
    /**
     * Unlike the other links, this one does not use the app host.
     */
    private const val LEGAL_DOCUMENTS_DEEPLINK_URL = "lorvenia://threelegaldots"

    /**
     * Public so receiving code reads the vin query parameter by the same key.
     */
    const val VIN_PARAM = "vin"
}
