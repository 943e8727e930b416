/*
 * Normalizes a scanned barcode into a 17-character VIN. It returns the VIN only if the first three
 * characters are on an allow list and the last six are digits; in production, characters four to
 * six must also be ZZZ.
 */
package com.daldazo.ui.vehicle.newvehicle

import com.daldazo.domain.models.environment.EnvironmentIdentifier

import java.util.Locale

internal class VinValidator(private val environmentIdentifier: EnvironmentIdentifier) {
    fun validate(result: String): String? {
        val replacedBarcode = result
            .uppercase(Locale.US)
            .replace("I", "1")
            .replace("O", "0")
            .replace("Q", "")
            .replace("^WWW".toRegex(), "WVW")
            .replace("[^A-Z0-9]+".toRegex(), "")

        if (replacedBarcode.length != 17) return null

        when (replacedBarcode.substring(0, 3)) {
            "1V1" -> Unit
            "1VW" -> Unit
            "2V4" -> Unit
            "2V8" -> Unit
            "3VW" -> Unit
            "8AW" -> Unit
            "9BW" -> Unit
            "AAV" -> Unit
            "BVN" -> Unit
            "BVW" -> Unit
            "LFV" -> Unit
            "LSV" -> Unit
            "MEX" -> Unit
            "VWV" -> Unit
            "WV1" -> Unit
            "WV2" -> Unit
            "WV3" -> Unit
            "WVG" -> Unit
            "WVW" -> Unit
            "XW8" -> Unit
            "YBW" -> Unit
            else -> return null
        }
        replacedBarcode.substring(11, 17).forEach {
            if (!it.isDigit()) return null
        }

        val requiresLast6Digit = environmentIdentifier == EnvironmentIdentifier.Production

        // Outside production the ZZZ check is skipped, so any 17-character VIN with an allowed
        // prefix and a digit ending is returned.
        if (!requiresLast6Digit || (replacedBarcode.substring(3, 6) == "ZZZ")) {
            return replacedBarcode
        }
        return null
    }
}
