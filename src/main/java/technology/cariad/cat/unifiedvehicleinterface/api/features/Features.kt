/*
 * Declares, as interfaces only, the vehicle features a client can read and control: seating, audio
 * and cluster media. The interfaces nest from Features down to single controls. The nodes that
 * extend Refreshable and Closeable (Features, each Feature, Seat, Climatisation, Volume,
 * SoundSettings, ResourceProvider) are handles the caller refreshes and closes. App, RadioData and
 * NowPlaying only carry values. A control is reached by collecting nested StateFlows of
 * Availability: first the feature, then the sub-feature, then the control, and each level can be
 * unavailable on its own. Numeric settings are ValueControl<Int>; choices from a fixed set are
 * SwitchControl over Boolean or an enum.
 */
package technology.cariad.cat.unifiedvehicleinterface.api.features

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Refreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.ValueControl

/**
 * The features a connected vehicle offers. Each feature is published as an [Availability], so a
 * feature that is not (yet) usable carries the reason instead of a value.
 */
interface Features : Refreshable, Closeable {

    /**
     * As a StateFlow it always holds a latest value, so a new collector gets the current
     * availability at once.
     */
    val seating: StateFlow<Availability<Feature.Seating>>

    val audio: StateFlow<Availability<Feature.Audio>>

    val clusterMedia: StateFlow<Availability<Feature.ClusterMedia>>

    /**
     * Common base of every feature: it can be refreshed and must be closed when no longer used.
     */
    interface Feature : Refreshable, Closeable {

        /**
         * The seats of the vehicle, one availability flow per [SeatZone].
         */
        interface Seating : Feature {

            /**
             * The Map type doesn't promise a key for each SeatZone, so a lookup can return null
             * and must be handled.
             */
            val seats: Map<SeatZone, StateFlow<Availability<Seat>>>

            /**
             * Seat positions, by row and by side relative to the driver.
             */
            enum class SeatZone {
                // The entries are declared row by row, driver side first; any code that uses
                // ordinal or entries depends on this order.
                ROW1_DRIVER_SIDE,
                ROW1_PASSENGER_SIDE,
                ROW2_DRIVER_SIDE,
                ROW2_PASSENGER_SIDE,
                ROW3_DRIVER_SIDE,
                ROW3_PASSENGER_SIDE,
            }

            /**
             * Heating and ventilation are separate availabilities, so a seat can offer one without
             * the other.
             */
            interface Seat : Refreshable, Closeable {

                /**
                 * Lets a Seat tell its position without the map key it was found under.
                 */
                val zone: SeatZone

                val heating: StateFlow<Availability<Heating>>

                val ventilation: StateFlow<Availability<Ventilation>>

                /**
                 * A seat climatisation function: an on/off switch and a level.
                 */
                interface Climatisation : Refreshable, Closeable {

                    val zone: SeatZone

                    // The level is an Int whose range isn't fixed by this interface.
                    val levelControl: StateFlow<Availability<ValueControl<Int>>>

                    // On/off is a separate control from the level, and each has its own
                    // availability.
                    val switchControl: StateFlow<Availability<SwitchControl<Boolean>>>
                }

                /**
                 * Heating and Ventilation add no members; they differ only by type, which tells
                 * Seat's two flows apart.
                 */
                interface Heating : Climatisation

                interface Ventilation : Climatisation
            }
        }

        /**
         * Audio of the vehicle: volume, sound profile and sound settings.
         */
        interface Audio : Feature {

            val volume: StateFlow<Availability<Volume>>

            /**
             * The profile is picked from the SoundProfile entries through a SwitchControl, not set
             * as a number.
             */
            val soundProfileControl: StateFlow<Availability<SwitchControl<SoundProfile>>>

            val soundSettings: StateFlow<Availability<SoundSettings>>

            enum class SoundProfile {
                LOUNGE,
                NEUTRAL,
                CONCERT,
                PODCAST,
                CUSTOM,
            }

            interface Volume : Refreshable, Closeable {

                /**
                 * Volume is an Int level, while mute is a separate Boolean switch with its own
                 * availability.
                 */
                val primaryVolumeControl: StateFlow<Availability<ValueControl<Int>>>

                val primaryMuteControl: StateFlow<Availability<SwitchControl<Boolean>>>
            }

            interface SoundSettings : Refreshable, Closeable {

                /**
                 * Bass, treble, balance, fader, subwoofer and 3D mode are all Int value controls;
                 * this interface declares no ranges for them.
                 */
                val bassControl: StateFlow<Availability<ValueControl<Int>>>

                val trebleControl: StateFlow<Availability<ValueControl<Int>>>

                val balanceControl: StateFlow<Availability<ValueControl<Int>>>

                val faderControl: StateFlow<Availability<ValueControl<Int>>>

                val subwooferControl: StateFlow<Availability<ValueControl<Int>>>

                val mode3dControl: StateFlow<Availability<ValueControl<Int>>>

                val presetPositionControl: StateFlow<Availability<SwitchControl<PresetPosition>>>

                /**
                 * Driver and codriver each have a pair of controls: an ON/OFF activity switch and
                 * an Int level.
                 */
                val personalSurroundDriverActivityControl: StateFlow<Availability<SwitchControl<PersonalSurroundActivity>>>

                val personalSurroundDriverLevelControl: StateFlow<Availability<ValueControl<Int>>>

                val personalSurroundCodriverActivityControl: StateFlow<Availability<SwitchControl<PersonalSurroundActivity>>>

                val personalSurroundCodriverLevelControl: StateFlow<Availability<ValueControl<Int>>>

                enum class PresetPosition {
                    ALL,
                    FRONT,
                    REAR,
                }

                /**
                 * An enum instead of Boolean, so this choice uses the same SwitchControl form as
                 * the other enum-valued settings.
                 */
                enum class PersonalSurroundActivity {
                    ON,
                    OFF,
                }
            }
        }

        /**
         * Media shown in the instrument cluster. Only the types the tree uses are declared here;
         * the members of the feature itself are not known yet.
         */
        interface ClusterMedia : Feature {

            /**
             * Plain data with no refresh or close, unlike the feature nodes.
             */
            interface App {
                val id: String
                val name: String
                val uri: String
                val type: Type

                /**
                 * UNKNOWN is an entry of its own, so a when over Type has to handle it.
                 */
                enum class Type {
                    MEDIA,
                    RADIO,
                    SXM,
                    UNKNOWN,
                }
            }

            interface RadioData {
                val band: Band
                val signalState: SignalState
                /**
                 * Already formatted as text rather than a number, and null when absent;
                 * stationName is nullable too.
                 */
                val frequencyFormatted: String?
                val stationName: String?

                enum class Band {
                    AM,
                    FM,
                    DAB,
                    TI,
                    UNKNOWN,
                }

                enum class SignalState {
                    WEB,
                    TERRESTRIAL_DIGITAL,
                    TERRESTRIAL_ANALOG,
                    BUFFERING,
                    NO_SIGNAL,
                    BALLGAME_MODE,
                    UNKNOWN,
                }
            }

            /**
             * displayTitle is never null while title is nullable, so UI text can rely on
             * displayTitle.
             */
            interface NowPlaying {
                val id: String
                val name: String
                val uri: String
                /**
                 * Nullable, so code must not assume the playing item has an app.
                 */
                val app: App?
                val displayTitle: String
                val title: String?
                val album: String?
                val artist: String?
                val genre: String?
                val duration: Long
                val shuffleMode: ShuffleMode
                val repeatMode: RepeatMode
                val supportsSkipToQueueItem: Boolean
                /**
                 * Nullable like app; code reading band or signal state must check it first.
                 */
                val radioData: RadioData?
                val activeQueueIndex: Long?

                enum class RepeatMode {
                    // INVALID and UNKNOWN are separate entries, and code handling the modes must
                    // treat both.
                    INVALID,
                    NONE,
                    ONE,
                    ALL,
                    GROUP,
                    UNKNOWN,
                }

                /**
                 * Same form as RepeatMode but without ONE.
                 */
                enum class ShuffleMode {
                    INVALID,
                    NONE,
                    ALL,
                    GROUP,
                    UNKNOWN,
                }

                /**
                 * Holds no members; it groups the state, error, action and progress types of
                 * playback.
                 */
                interface Playback {

                    /**
                     * Sealed, so a when over State is exhaustive without else; only Error carries
                     * data.
                     */
                    sealed interface State {
                        data object None : State
                        data object Stopped : State
                        data object Paused : State
                        data object Playing : State
                        data object FastForwarding : State
                        data object Rewinding : State
                        data object Buffering : State
                        data class Error(val errorCode: ErrorCode, val errorMessage: String) : State
                        data object Connecting : State
                        data object SkippingToPrevious : State
                        data object SkippingToNext : State
                        data object SkippingToQueueItem : State
                    }

                    /**
                     * UNKNOWN is separate from ERROR_CODE_UNKNOWN_ERROR, so the two must be
                     * handled as different codes.
                     */
                    enum class ErrorCode {
                        ERROR_CODE_UNKNOWN_ERROR,
                        ERROR_CODE_APP_ERROR,
                        ERROR_CODE_NOT_SUPPORTED,
                        ERROR_CODE_AUTHENTICATION_EXPIRED,
                        ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED,
                        ERROR_CODE_CONCURRENT_STREAM_LIMIT,
                        ERROR_CODE_PARENTAL_CONTROL_RESTRICTED,
                        ERROR_CODE_NOT_AVAILABLE_IN_REGION,
                        ERROR_CODE_CONTENT_ALREADY_PLAYING,
                        ERROR_CODE_SKIP_LIMIT_REACHED,
                        ERROR_CODE_ACTION_ABORTED,
                        ERROR_CODE_END_OF_QUEUE,
                        UNKNOWN,
                    }

                    /**
                     * Only wraps ActionEnum, which lists the playback actions including SEEK_TO
                     * and an UNKNOWN entry.
                     */
                    interface Action {
                        enum class ActionEnum {
                            PLAY,
                            PAUSE,
                            SKIP_TO_PREVIOUS,
                            SKIP_TO_NEXT,
                            STOP,
                            FAST_FORWARD,
                            REWIND,
                            SEEK_TO,
                            UNKNOWN,
                        }
                    }

                    interface Progress {
                        /**
                         * A plain Flow, not a StateFlow, so there is no current value to read
                         * without collecting.
                         */
                        val currentPosition: Flow<Long>

                        /**
                         * Suspends until the seek is done and reports the outcome as a
                         * Result<Unit>.
                         */
                        suspend fun seekTo(position: Long): Result<Unit>
                    }
                }
            }

            /**
             * Its image configurations are writable vars, unlike the read-only properties
             * elsewhere in the tree.
             */
            interface ResourceProvider : Refreshable, Closeable {

                var appIconConfiguration: ImageConfiguration

                var albumArtConfiguration: ImageConfiguration

                var customActionIconConfiguration: ImageConfiguration

                /**
                 * A data class, so two configurations are equal when all four values match.
                 */
                data class ImageConfiguration(
                    val scaled: Boolean,
                    val width: Int,
                    val height: Int,
                    val outputFormat: OutputFormat,
                ) {
                    enum class OutputFormat {
                        SVG,
                        PNG,
                        RGBA,
                        MESH,
                    }
                }
            }
        }
    }
}
