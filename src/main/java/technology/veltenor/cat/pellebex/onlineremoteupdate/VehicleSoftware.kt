package technology.veltenor.cat.pellebex.onlineremoteupdate

import java.time.OffsetDateTime
import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * Data class for the vehicle software details of a car.
 *
 * @property status the status of the vehicle software
 * @property installedVersion the installed software version
 * @property availableVersion the available software version
 * @property carCapturedTimestamp the time at which the car captured the data
 * @property updateDurationInSeconds the duration in seconds of software update process
 *
 * @see Status
 */
@Serializable
public data class VehicleSoftware(
    val status: Status,
    val installedVersion: InstalledSoftwareVersion,
    val availableVersion: AvailableSoftwareVersion? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
    @SerialName("updateDuration_s")
    val updateDurationInSeconds: Int? = null,
) : Captured {

    /**
     * Data class for the installed software details of a car.
     *
     * @property versionNumber the installed software version number
     */
    @Serializable
    public data class InstalledSoftwareVersion(
        val versionNumber: String,
    )

    /**
     * Data class for the available software details of a car.
     *
     * @property releaseNotes the release notes of the available software version
     */
    @Serializable
    public data class AvailableSoftwareVersion(
        val releaseNotes: ReleaseNotes,
    )

    /**
     * Data class for the release notes of an available software version of a car.
     *
     * @property items the release notes items
     */
    @Serializable(with = ReleaseNotesSerializer::class)
    public data class ReleaseNotes(
        val items: List<ReleaseNoteItem>,
    ) {
        /**
         * Release Note Item.
         */
        @Serializable
        public sealed class ReleaseNoteItem {
            /**
             * Release Note Item for a subtitle.
             *
             * @property text the subtitle text
             */
            @Serializable
            @SerialName("subtitle")
            public data class Subtitle(val text: String) : ReleaseNoteItem()

            /**
             * Release Note Item for a title.
             *
             * @property text the title text
             */
            @Serializable
            @SerialName("title")
            public data class Title(val text: String) : ReleaseNoteItem()

            /**
             * Release Note Item for a disclaimer.
             *
             * @property text the disclaimer text
             */
            @Serializable
            @SerialName("disclaimer")
            public data class Disclaimer(val text: String) : ReleaseNoteItem()

            /**
             * Release Note Item for a qrcode.
             *
             * @property href the link of the external resource
             * @property code the qrcode
             */
            @Serializable
            @SerialName("qrcode")
            public data class Qrcode(val href: String, val code: String) : ReleaseNoteItem()

            /**
             * Release Note Item for a teaser.
             *
             * @property imagePath the path of the image
             * @property imageAlt the alternative text of the image
             * @property items the list of release note items
             */
            @Serializable
            @SerialName("teaser")
            public data class Teaser(
                val imagePath: String? = null,
                val imageAlt: String? = null,
                val items: List<ReleaseNoteItem>,
            ) : ReleaseNoteItem()

            /**
             * Release Note Item for a list.
             *
             * @property items the list of texts
             */
            @Serializable
            @SerialName("list")
            public data class ReleaseNoteList(val items: List<Text>) : ReleaseNoteItem()

            /**
             * Release Note Item for a text.
             *
             * @property text the text
             */
            @Serializable
            @SerialName("text")
            public data class Text(val text: String) : ReleaseNoteItem()
        }
    }

    /**
     * Helper class for statuses of the vehicle software.
     *
     * @property rawValue the raw value of the status
     */
    @JvmInline
    @Serializable
    public value class Status(public val rawValue: String) {
        /**
         * These are the known statuses, but Status is not closed: any string in the data decodes
         * without error, because a value class over String is serialized as that bare string
         * rather than as an object.
         */
        public companion object {

            /**
             * The status associated to an available software update.
             */
            public val updateAvailable: Status = Status("updateAvailable")

            /**
             * The status associated to an on going software update.
             */
            public val updateInProgress: Status = Status("updateInProgress")

            /**
             * The status associated to a successful software update.
             */
            public val updateSuccessful: Status = Status("updateSuccessful")

            /**
             * The status associated to a failed software update.
             */
            public val updateFailed: Status = Status("updateFailed")

            /**
             * The status associated to an available software pre-requisite.
             */
            public val preUpdateAvailable: Status = Status("preUpdateAvailable")
        }
    }
}
