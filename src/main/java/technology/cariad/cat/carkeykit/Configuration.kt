package technology.cariad.cat.carkeykit

import technology.cariad.cat.rcc.common.annotations.InternalApi

/**
 * Equality and hashing of this data class cover both fields.
 */
@InternalApi
public data class Configuration(
    /**
     * The request code used for the pairing.
     */
    public val pairingRequestCode: Int,
    /**
     * The base url
     */
    public val baseUrl: String,
) {
    /**
     * The mobile device key status of [vin]: "<baseUrl>/user/v1/mobiledevicekeys/<vin>/status".
     */
    public fun statusUrl(vin: String): String = "$baseUrl/user/v1/mobiledevicekeys/$vin/status"

    /**
     * The base of the owner pairing data (the vehicle's mobile device key password), to which the
     * VIN is appended: the mobile device keys route the status url also uses.
     */
    public val melbeNoUrl: String get() = "$baseUrl/user/v1/mobiledevicekeys"
}
