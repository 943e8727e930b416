package technology.veltenor.cat.externaldeviceinterface.protocol

import kotlinx.serialization.Serializable

/**
 * This class represents an Semantic Versioning (SemVer)
 * version number consisting of major, minor, and patch number.
 *
 * @param major Value of the major number
 * @param minor Value of the minor number
 * @param patch Value of the patch number
 */
@Serializable
public data class EDIVersion(
    public val major: Int,
    public val minor: Int,
    public val patch: Int
) {
    public companion object {
        /**
         * Generates EDIVersion based on a given semantic version string.
         *
         * @param semanticVersion String to be decoded to EDIVersion
         *
         * @return EDIVersion
         */
        @Suppress("MagicNumber")
        public operator fun invoke(semanticVersion: String): EDIVersion {
            // Text after the first '-' or '+' is dropped before splitting, so "1.2.3-beta+7" gives
            // 1.2.3.
            val versionTokens = semanticVersion.split(Regex("[-+]")).firstOrNull()?.split(".")
            // Missing or non-numeric parts become 0. For example, "2" gives 2.0.0 and "x.5" gives
            // 0.5.0.
            val major = versionTokens?.getOrNull(0)?.toIntOrNull() ?: 0
            val minor = versionTokens?.getOrNull(1)?.toIntOrNull() ?: 0
            val patch = versionTokens?.getOrNull(2)?.toIntOrNull() ?: 0

            return EDIVersion(major, minor, patch)
        }
    }
}
