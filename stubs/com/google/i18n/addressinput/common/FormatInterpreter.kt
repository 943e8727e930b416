// Stand-in for libaddressinput: lays out an address the way its country writes it.
package com.google.i18n.addressinput.common

/**
 * Formats an [AddressData] by its country's address format, where %A is the street lines, %D the
 * dependent locality, %C the locality, %S the administrative area, %Z the postal code and %n a
 * line break.
 */
class FormatInterpreter(private val options: FormOptions.Snapshot) {

    /**
     * The address lines for an envelope, without recipient or organisation; empty parts are left out.
     * An address without a country has no format: like the library, it throws.
     */
    fun getEnvelopeAddress(address: AddressData): List<String> {
        val country = address.postalCountry ?: throw NullPointerException("no region code")
        val format = FORMATS[country.uppercase()] ?: DEFAULT_FORMAT
        val lines = mutableListOf<String>()
        for (lineFormat in format.split("%n")) {
            if (lineFormat == "%A") {
                lines += address.addressLines
                continue
            }
            val line = StringBuilder()
            var pendingLiteral = StringBuilder()
            var index = 0
            while (index < lineFormat.length) {
                val char = lineFormat[index]
                if (char == '%' && index + 1 < lineFormat.length) {
                    val value = valueOf(lineFormat[index + 1], address)
                    if (!value.isNullOrBlank()) {
                        if (line.isNotEmpty()) line.append(pendingLiteral)
                        line.append(value.trim())
                    }
                    pendingLiteral = StringBuilder()
                    index += 2
                } else {
                    pendingLiteral.append(char)
                    index++
                }
            }
            if (line.isNotBlank()) lines += line.toString().trim()
        }
        return lines
    }

    private fun valueOf(field: Char, address: AddressData): String? = when (field) {
        'A' -> address.addressLines.joinToString(", ")
        'D' -> address.dependentLocality
        'C' -> address.locality
        'S' -> address.administrativeArea
        'Z' -> address.postalCode
        else -> null
    }

    private companion object {
        /** Street lines, then the locality line. */
        const val DEFAULT_FORMAT = "%A%n%C"

        /** Address formats of the countries the app serves most. */
        val FORMATS = mapOf(
            "AT" to "%A%n%Z %C", "BE" to "%A%n%Z %C", "CH" to "%A%n%Z %C", "CZ" to "%A%n%Z %C",
            "DE" to "%A%n%Z %C", "DK" to "%A%n%Z %C", "FI" to "%A%n%Z %C", "FR" to "%A%n%Z %C",
            "HU" to "%C%n%A%n%Z", "LU" to "%A%n%Z %C", "NL" to "%A%n%Z %C", "NO" to "%A%n%Z %C",
            "PL" to "%A%n%Z %C", "PT" to "%A%n%Z %C", "SE" to "%A%n%Z %C", "SI" to "%A%n%Z %C",
            "SK" to "%A%n%Z %C", "ES" to "%A%n%Z %C %S", "IT" to "%A%n%Z %C %S", "IE" to "%A%n%D%n%C%n%Z",
            "GB" to "%A%n%C%n%Z", "US" to "%A%n%C, %S %Z", "CA" to "%A%n%C %S %Z", "AU" to "%A%n%C %S %Z",
            "CN" to "%Z%n%S%C%D%n%A", "JP" to "%Z%n%S%n%A", "BR" to "%A%n%D%n%C-%S%n%Z", "MX" to "%A%n%D%n%Z %C, %S",
        )
    }
}
