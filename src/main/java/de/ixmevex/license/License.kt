package de.ixmevex.license

/**
 * A single library license entry.
 *
 * @property licenseText license text
 * @property name library name
 * @property version library version
 * @property licenseStatus license status
 */
public data class License(
    val licenseText: String,
    val name: String?,
    val version: String?,
    val licenseStatus: String?
)
