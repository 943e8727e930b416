/*
 * Fetches cluster-media images (album art, app icons and custom action icons) by posting a
 * display-resource query through the connector and decoding the returned bytes into an Android
 * Bitmap. Each of the three public getters picks an image configuration, either the caller's
 * override or the matching default property, and builds an NRPResourceQuery from it. All three
 * then go through getImageResource, which sends the request and turns the response into a
 * Result<Bitmap>. Apart from the three configuration properties, which callers may reassign, no
 * state is kept between calls, and refreshing always succeeds without doing any work.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.sendPostRequest
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.NavResourceProviderEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPDisplayResourceParameter
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPDisplayResourceResult
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPResourceQuery
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPTargetDisplayEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Uses the connector for two things: its app sends the HTTP-style POST and its coroutineScope is
 * handed to that request.
 */
class EDIResourceProvider(private val connector: EDIConnector) :
    SafeRefreshable(),
    Features.Feature.ClusterMedia.ResourceProvider {

    /**
     * Both codes are sent unchanged in every query built by this class, whatever image is
     * requested.
     */
    companion object {
        const val COUNTRY_CODE = ""
        const val STATE_CODE = ""
    }

    /**
     * Default for getAppIcon: a scaled 64x64 PNG. It is a var, and it is read on each call, so a
     * reassignment affects later requests that pass no override.
     */
    override var appIconConfiguration = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration(
        scaled = true,
        width = 64,
        height = 64,
        outputFormat = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.PNG
    )

    /**
     * Default for getAlbumArt. Its values are the same as the app icon default, but it can be
     * changed separately.
     */
    override var albumArtConfiguration = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration(
        scaled = true,
        width = 64,
        height = 64,
        outputFormat = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.PNG
    )

    /**
     * Default for getCustomActionIcon, read on each call in the same way as the other two.
     */
    override var customActionIconConfiguration = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration(
        scaled = true,
        width = 64,
        height = 64,
        outputFormat = Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration.OutputFormat.PNG
    )

    /**
     * Produces a Bitmap from the query. A transport failure is returned as it is, and undecodable
     * bytes become a new failure, so callers only need to handle a Result.
     */
    private suspend fun getImageResource(query: NRPResourceQuery): Result<Bitmap> {
        val response: Result<NRPDisplayResourceResult> = connector.app.sendPostRequest(
            connector.coroutineScope,
            NavResourceProviderEndpoints.DisplayResource.path,
            query
        )
        // Both branches of fold yield Result<Bitmap>, which folds decode errors and request errors
        // into one return type.
        return response.fold(
            onSuccess = { result ->
                val imageData = result.displayResource
                val bitmap = BitmapFactory.decodeByteArray(
                    imageData,
                    0,
                    imageData.size
                )

                if (bitmap == null) {
                    le {
                        """
                        EDIResourceProvider error loading image for query: '${query.displayResourceParameter}' 
                        unable to decode
                        """.trimIndent()
                    }

                    // Puts the query's resource parameter in the message so the caller can tell
                    // which image failed to decode.
                    Result.failure(
                        Throwable(
                            message = "Unable to decode bitmap for image resource ${query.displayResourceParameter}"
                        )
                    )
                } else {
                    Result.success(bitmap)
                }
            },
            onFailure = { e ->
                le { "EDIResourceProvider error loading image for query: $query error: $e" }
                Result.failure(e)
            }
        )
    }

    /**
     * Nothing is cached here, so there is nothing to reload and the call reports success at once.
     */
    override suspend fun onRefresh(): Result<Unit> {
        return Result.success(Unit)
    }

    /**
     * An override replaces the whole default configuration rather than merging with it. For
     * example, passing scaled=false with a width and height of 128 sends scaled=0 and 128x128,
     * whatever albumArtConfiguration holds.
     */
    suspend fun getAlbumArt(
        albumArt: EDIClusterMedia.AlbumArtDetails,
        overrideConfig: Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration?
    ) = run {
        val config = overrideConfig ?: albumArtConfiguration
        getImageResource(
            NRPResourceQuery(
                targetDisplayEnum = NRPTargetDisplayEnum.HMI_MAIN,
                scaled = when (config.scaled) {
                    // The Boolean is sent as an integer flag: true becomes 1 and false becomes 0.
                    true -> 1
                    else -> 0
                },
                formatWidth = config.width,
                formatHeight = config.height,
                outputFormatEnum = config.outputFormat.toNRPOutputFormat(),
                countryCode = COUNTRY_CODE,
                stateCode = STATE_CODE,
                dayNightBackgroundSetting = "default_day",
                displayResourceParameter = NRPDisplayResourceParameter(
                    displayResourceCategoryEnum = CMResourceCategoryEnum.IMAGEURI,
                    categoryReference = 0,
                    displayResourceEntryNumber = 0,
                    imageReference = albumArt.text
                )
            )
        )
    }

    /**
     * Unlike the other getters, this one uses the APPLICATIONICON category and passes the icon's
     * type as categoryReference instead of 0.
     */
    suspend fun getAppIcon(
        app: EDIClusterMedia.EDIClusterMediaApp,
        overrideConfig: Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration?
    ) = run {
        val config = overrideConfig ?: appIconConfiguration
        getImageResource(
            NRPResourceQuery(
                targetDisplayEnum = NRPTargetDisplayEnum.HMI_MAIN,
                scaled = when (config.scaled) {
                    true -> 1
                    else -> 0
                },
                formatWidth = config.width,
                formatHeight = config.height,
                outputFormatEnum = config.outputFormat.toNRPOutputFormat(),
                countryCode = COUNTRY_CODE,
                stateCode = STATE_CODE,
                dayNightBackgroundSetting = "default_day",
                displayResourceParameter = NRPDisplayResourceParameter(
                    displayResourceCategoryEnum = CMResourceCategoryEnum.APPLICATIONICON,
                    categoryReference = app.iconDetails.type,
                    displayResourceEntryNumber = 0,
                    imageReference = app.iconDetails.text
                )
            )
        )
    }

    /**
     * Builds the same query as getAlbumArt, with IMAGEURI, reference 0 and entry 0. It differs
     * only in its default configuration and in taking the reference text from the action icon
     * details.
     */
    suspend fun getCustomActionIcon(
        customActionIconDetails: EDIClusterMedia.ActionIconDetails,
        overrideConfig: Features.Feature.ClusterMedia.ResourceProvider.ImageConfiguration?
    ) = run {
        val config = overrideConfig ?: customActionIconConfiguration
        getImageResource(
            NRPResourceQuery(
                targetDisplayEnum = NRPTargetDisplayEnum.HMI_MAIN,
                scaled = when (config.scaled) {
                    true -> 1
                    else -> 0
                },
                formatWidth = config.width,
                formatHeight = config.height,
                outputFormatEnum = config.outputFormat.toNRPOutputFormat(),
                countryCode = COUNTRY_CODE,
                stateCode = STATE_CODE,
                dayNightBackgroundSetting = "default_day",
                displayResourceParameter = NRPDisplayResourceParameter(
                    displayResourceCategoryEnum = CMResourceCategoryEnum.IMAGEURI,
                    categoryReference = 0,
                    displayResourceEntryNumber = 0,
                    imageReference = customActionIconDetails.text
                )
            )
        )
    }
}
