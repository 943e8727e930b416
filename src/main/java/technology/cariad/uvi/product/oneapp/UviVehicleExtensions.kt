package technology.cariad.uvi.product.oneapp

import android.content.Context
import android.net.Uri
import app.collections.ListFactory
import app.drawing.DispatchFunction
import io.ktor.client.HttpClient
import technology.cariad.uvi.UviVehicle
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.channel.remote.vcf.VcfChannel
import technology.cariad.uvi.feature.Feature

/**
 * Creates a [UviVehicle] with a VCF and an EDI channel for the "OneApp" product.
 *
 * @param applicationContext The Android application [Context].
 * @param vin The vehicle's VIN.
 * @param authHttpClient An authenticated [HttpClient] for making network calls.
 * @param languageTag The language tag to use.
 * @param baseUrl The base URL for Uvi API calls.
 * @param deviceId An identifier for the current device, or null.
 * @return A [UviVehicle] object, ready for use.
 */
public fun UviVehicle.Companion.createForOneApp(
    applicationContext: Context,
    vin: String,
    authHttpClient: HttpClient,
    baseUrl: Uri,
    languageTag: String,
    deviceId: String?
): UviVehicle {
    // The VCF channel receives every network parameter, and deviceId is passed on unchanged even
    // when it is null.
    val vcfChannel = VcfChannel(applicationContext, vin, authHttpClient, baseUrl, languageTag, deviceId)
    val ediChannel = EdiChannel()

    // Both channels are non-null here, so the list always holds the VCF channel followed by the
    // EDI channel.
    return UviVehicle(
        vin = vin,
        featureInitializers = ListFactory.listOf { discovery: ChannelDiscovery -> DispatchFunction(5)(discovery) as Feature },
        channels = listOfNotNull(vcfChannel, ediChannel)
    )
}
