package com.daldazo.common.navgraph.common

/**
 * URI parameter keys used in the Deep Link implementation to pass parameter values.
 */
object CommonUriParams {
    /**
     * Parameters are read by exact name; renaming a key changes which parameter is read.
     */
    const val PARAM_QR_CODE = "qrCode"
    const val PARAM_MDK = "mdk"
    const val PARAM_VIN = "vin"
}
