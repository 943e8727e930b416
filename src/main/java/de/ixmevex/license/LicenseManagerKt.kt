package de.ixmevex.license

/**
 * Name for files. Will be appended with versionCode
 */

internal const val LICENSES_FILE_NAME_PREFIX = "licenses-"
