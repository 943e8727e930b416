/*
 * Keeps one observable availability state per vehicle sound setting and rebuilds these states from
 * the connector on each refresh. onRefresh fetches all settings in a single call on the
 * connector's dispatcher. For each setting present in the response, it closes whatever control
 * that state held and stores a newly built value control or switch control. String-valued settings
 * go through createSwitchControl with a ControlValueMapper that translates between response
 * strings and the API enums. Every state starts Unavailable with NotRefreshed, and close ends with
 * all of them Unavailable with a Closed reason after their controls are closed.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.ValueControl
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Audio.SoundSettings
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingsStringSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.asSoundSettingsStringSwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.asSoundSettingsValueControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls.ControlValueMapper
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls.SoundSettingSwitchControl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls.SoundSettingValueControl

/**
 * Implements the SoundSettings feature on top of an EDIConnector, which is used to read all
 * settings during refresh and is also passed into each control this class creates.
 */
class EDISoundSettings(
    private val connector: EDIConnector,
) : SafeRefreshable(), SoundSettings {

    /**
     * Private mutable sources for the six numeric settings; only this class writes them, while
     * consumers get the read-only flows declared below.
     */
    private val bassControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val trebleControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val balanceControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val faderControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val subwooferControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val mode3dControlState: MutableStateFlow<Availability<ValueControl<Int>>>

    /**
     * Enum-valued settings are held as switch controls, while the driver and codriver surround
     * levels stay numeric value controls like bass and treble.
     */
    private val presetPositionControlState: MutableStateFlow<Availability<SwitchControl<SoundSettings.PresetPosition>>>
    private val personalSurroundDriverActivityControlState: MutableStateFlow<Availability<SwitchControl<SoundSettings.PersonalSurroundActivity>>>
    private val personalSurroundDriverLevelControlState: MutableStateFlow<Availability<ValueControl<Int>>>
    private val personalSurroundCodriverActivityControlState: MutableStateFlow<Availability<SwitchControl<SoundSettings.PersonalSurroundActivity>>>
    private val personalSurroundCodriverLevelControlState: MutableStateFlow<Availability<ValueControl<Int>>>

    /**
     * Each state begins as Unavailable with a NotRefreshed reason, so a collector sees a defined
     * value before the first refresh and noAvailableSoundSettings reports true until at least one
     * setting has been built.
     */
    init {
        bassControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        trebleControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        balanceControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        faderControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        subwooferControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        mode3dControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))

        presetPositionControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        personalSurroundDriverActivityControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        personalSurroundDriverLevelControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        personalSurroundCodriverActivityControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
        personalSurroundCodriverLevelControlState = MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
    }

    /**
     * asStateFlow exposes a read-only view of the same state, so collectors observe every
     * assignment made in onRefresh and setAllUnavailable.
     */
    override val bassControl: StateFlow<Availability<ValueControl<Int>>> =
        bassControlState.asStateFlow()

    override val trebleControl: StateFlow<Availability<ValueControl<Int>>> =
        trebleControlState.asStateFlow()

    override val balanceControl: StateFlow<Availability<ValueControl<Int>>> =
        balanceControlState.asStateFlow()

    override val faderControl: StateFlow<Availability<ValueControl<Int>>> =
        faderControlState.asStateFlow()

    override val subwooferControl: StateFlow<Availability<ValueControl<Int>>> =
        subwooferControlState.asStateFlow()

    override val mode3dControl: StateFlow<Availability<ValueControl<Int>>> =
        mode3dControlState.asStateFlow()

    override val presetPositionControl: StateFlow<Availability<SwitchControl<SoundSettings.PresetPosition>>> =
        presetPositionControlState.asStateFlow()

    /**
     * The driver and codriver activity flows share one enum type and one mapping, both built by
     * createPersonalSurroundActivityControl.
     */
    override val personalSurroundDriverActivityControl: StateFlow<Availability<SwitchControl<SoundSettings.PersonalSurroundActivity>>> =
        personalSurroundDriverActivityControlState.asStateFlow()

    override val personalSurroundDriverLevelControl: StateFlow<Availability<ValueControl<Int>>> =
        personalSurroundDriverLevelControlState.asStateFlow()

    override val personalSurroundCodriverActivityControl: StateFlow<Availability<SwitchControl<SoundSettings.PersonalSurroundActivity>>> =
        personalSurroundCodriverActivityControlState.asStateFlow()

    override val personalSurroundCodriverLevelControl: StateFlow<Availability<ValueControl<Int>>> =
        personalSurroundCodriverLevelControlState.asStateFlow()

    /**
     * Builds the switch control for a personal surround activity setting; the same function serves
     * both driver and codriver because only the response passed in differs.
     */
    private fun createPersonalSurroundActivityControl(
        response: SoundSettingResponse
    ): Availability<SwitchControl<SoundSettings.PersonalSurroundActivity>> {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Debug,
                { "Creating personal surround activity control for setting $response" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Maps the enum to the exact response strings and back again.
        val controlValueMapper = object : ControlValueMapper<SoundSettings.PersonalSurroundActivity, String> {
            override fun fromControlToResponse(controlValue: SoundSettings.PersonalSurroundActivity): String {
                return when (controlValue) {
                    SoundSettings.PersonalSurroundActivity.ON -> "ON"
                    SoundSettings.PersonalSurroundActivity.OFF -> "OFF"
                }
            }

            // Matching is exact and case-sensitive: any other string from the vehicle, such as
            // lowercase "on", falls back to OFF instead of failing, so the control is still
            // created.
            override fun fromResponseToControl(responseValue: String): SoundSettings.PersonalSurroundActivity {
                return when (responseValue) {
                    "ON" -> SoundSettings.PersonalSurroundActivity.ON
                    "OFF" -> SoundSettings.PersonalSurroundActivity.OFF
                    else -> SoundSettings.PersonalSurroundActivity.OFF
                }
            }
        }

        // Parsing and the Available or Unavailable decision are left to createSwitchControl.
        return createSwitchControl(response, controlValueMapper)
    }

    /**
     * Builds the switch control for the preset position setting, using a three-way mapping between
     * strings and the PresetPosition enum.
     */
    private fun createPresetPositionControl(
        response: SoundSettingResponse
    ): Availability<SwitchControl<SoundSettings.PresetPosition>> {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Debug,
                { "Creating preset position control for setting $response" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        val controlValueMapper = object : ControlValueMapper<SoundSettings.PresetPosition, String> {
            override fun fromControlToResponse(controlValue: SoundSettings.PresetPosition): String {
                return when (controlValue) {
                    SoundSettings.PresetPosition.ALL -> "ALL"
                    SoundSettings.PresetPosition.FRONT -> "FRONT"
                    SoundSettings.PresetPosition.REAR -> "REAR"
                }
            }

            // Unknown strings fall back to ALL; for example, a response value of "CENTER" reads as
            // ALL and, after mapping, cannot be told apart from a real ALL.
            override fun fromResponseToControl(responseValue: String): SoundSettings.PresetPosition {
                return when (responseValue) {
                    "ALL" -> SoundSettings.PresetPosition.ALL
                    "FRONT" -> SoundSettings.PresetPosition.FRONT
                    "REAR" -> SoundSettings.PresetPosition.REAR
                    else -> SoundSettings.PresetPosition.ALL
                }
            }
        }

        return createSwitchControl(response, controlValueMapper)
    }

    /**
     * Turns one numeric setting into a control. asSoundSettingsValueControl yields null when the
     * response cannot be read as a value setting. That case becomes Unavailable with NotSupported
     * and a warning carrying the raw response, rather than an exception that would abort the rest
     * of the refresh.
     */
    private fun createValueControl(response: SoundSettingResponse): Availability<ValueControl<Int>> {
        val valueResponse = response.asSoundSettingsValueControl()

        return if (valueResponse != null) {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Debug,
                    { "Creating value control for setting $response as $valueResponse" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )

            // The control receives the connector together with the parsed response.
            Availability.Available(SoundSettingValueControl(connector, valueResponse))
        } else {
            val message = "Could not parse sound setting: $response"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotSupported(message))
        }
    }

    /**
     * True only when all eleven states are Unavailable, for whatever reason; a single Available
     * state makes it false. The refresh uses it only to decide whether to log a warning, never to
     * change its result.
     */
    private fun noAvailableSoundSettings(): Boolean =
        bassControlState.value is Availability.Unavailable &&
            trebleControlState.value is Availability.Unavailable &&
            balanceControlState.value is Availability.Unavailable &&
            faderControlState.value is Availability.Unavailable &&
            subwooferControlState.value is Availability.Unavailable &&
            mode3dControlState.value is Availability.Unavailable &&
            presetPositionControlState.value is Availability.Unavailable &&
            personalSurroundDriverActivityControlState.value is Availability.Unavailable &&
            personalSurroundDriverLevelControlState.value is Availability.Unavailable &&
            personalSurroundCodriverActivityControlState.value is Availability.Unavailable &&
            personalSurroundCodriverLevelControlState.value is Availability.Unavailable

    /**
     * Generic builder for string-backed switch controls. The response must parse through
     * asSoundSettingsStringSwitchControl; otherwise the setting is reported as NotSupported, just
     * as in createValueControl. The mapper translates the allowed states here and is also handed
     * to the control.
     */
    private fun <T> createSwitchControl(
        response: SoundSettingResponse,
        mapper: ControlValueMapper<T, String>
    ): Availability<SwitchControl<T>> {
        val stringResponse = response.asSoundSettingsStringSwitchControl()

        return if (stringResponse != null) {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Debug,
                    { "Creating switch control for setting $response as $stringResponse" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )

            // The serializer for the string switch response model is passed to the control along
            // with the parsed response.
            val serializer = SoundSettingsStringSwitchControlResponse.serializer()
            // possibleStates are mapped one by one and then collapsed into a set, so strings that
            // map to the same enum merge. For example, ["ON", "OFF", "AUTO"] with the activity
            // mapper gives {ON, OFF}, because AUTO falls back to OFF.
            val possibleValues = stringResponse.possibleStates.map {
                mapper.fromResponseToControl(
                    it
                )
            }.toSet()
            val control =
                SoundSettingSwitchControl(
                    connector,
                    serializer,
                    stringResponse,
                    possibleValues,
                    mapper
                )

            Availability.Available(control)
        } else {
            val message = "Could not parse sound setting: $response"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotSupported(message))
        }
    }

    /**
     * Calls the base close before touching the states. Every state is then set to Unavailable with
     * a Closed reason, and any control it held is closed.
     */
    override fun close() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Close sound settings." },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        super.close()
        setAllUnavailable(Availability.Unavailable.UnavailabilityReason.Closed())
    }

    /**
     * For each state, the current control is closed first, if the state holds one, and only then
     * is the state overwritten. This leaves no control open once it can no longer be reached
     * through its flow. States that are already Unavailable just take the new reason.
     */
    private fun setAllUnavailable(reason: Availability.Unavailable.UnavailabilityReason) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Set all sound controls unavailable because of $reason" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // The same close-then-assign order repeats below for each of the eleven states.
        bassControlState.value.available?.close()
        bassControlState.value = Availability.Unavailable(reason)

        trebleControlState.value.available?.close()
        trebleControlState.value = Availability.Unavailable(reason)

        balanceControlState.value.available?.close()
        balanceControlState.value = Availability.Unavailable(reason)

        faderControlState.value.available?.close()
        faderControlState.value = Availability.Unavailable(reason)

        subwooferControlState.value.available?.close()
        subwooferControlState.value = Availability.Unavailable(reason)

        mode3dControlState.value.available?.close()
        mode3dControlState.value = Availability.Unavailable(reason)

        presetPositionControlState.value.available?.close()
        presetPositionControlState.value = Availability.Unavailable(reason)

        personalSurroundDriverActivityControlState.value.available?.close()
        personalSurroundDriverActivityControlState.value = Availability.Unavailable(reason)

        personalSurroundDriverLevelControlState.value.available?.close()
        personalSurroundDriverLevelControlState.value = Availability.Unavailable(reason)

        personalSurroundCodriverActivityControlState.value.available?.close()
        personalSurroundCodriverActivityControlState.value = Availability.Unavailable(reason)

        personalSurroundCodriverLevelControlState.value.available?.close()
        personalSurroundCodriverLevelControlState.value = Availability.Unavailable(reason)
    }

    /**
     * Returns success after a complete pass, even if every setting ended up unavailable. Any
     * exception from the connector call or from building controls becomes a failed Result, except
     * cancellation, which onFailure rethrows.
     */
    override suspend fun onRefresh(): Result<Unit> = runCatching {
        // Fetching and control creation run on the connector's dispatcher, so the state writes
        // below happen there as well.
        withContext(connector.coroutineDispatcher) {
            // One request returns every setting at once; if it throws, no state has been touched
            // yet and the refresh fails as a whole.
            val getAllSoundSettingsResponse = connector.getAllSoundSettings().await()

            // A setting missing from the response keeps its previous state. One reported earlier
            // stays Available with its old control, and one never reported stays NotRefreshed. For
            // a present setting, the old control is closed before the new one replaces it.
            getAllSoundSettingsResponse.bass?.let { bassControlState.value.available?.close(); bassControlState.value = createValueControl(it) }
            getAllSoundSettingsResponse.treble?.let { trebleControlState.value.available?.close(); trebleControlState.value = createValueControl(it) }
            getAllSoundSettingsResponse.balance?.let { balanceControlState.value.available?.close(); balanceControlState.value = createValueControl(it) }
            getAllSoundSettingsResponse.fader?.let { faderControlState.value.available?.close(); faderControlState.value = createValueControl(it) }
            getAllSoundSettingsResponse.subwoofer?.let { subwooferControlState.value.available?.close(); subwooferControlState.value = createValueControl(it) }
            getAllSoundSettingsResponse.mode3d?.let { mode3dControlState.value.available?.close(); mode3dControlState.value = createValueControl(it) }
            // Enum settings use dedicated builders that attach their string mapping. If a builder
            // throws partway through, the states handled before it are already replaced, while
            // later ones keep their old values.
            getAllSoundSettingsResponse.presetPosition?.let {
                presetPositionControlState.value.available?.close()
                presetPositionControlState.value = createPresetPositionControl(it)
            }
            getAllSoundSettingsResponse.personalSurroundDriverActivity?.let {
                personalSurroundDriverActivityControlState.value.available?.close()
                personalSurroundDriverActivityControlState.value = createPersonalSurroundActivityControl(it)
            }
            // Surround levels are numeric, so they reuse createValueControl just like the six
            // basic settings.
            getAllSoundSettingsResponse.personalSurroundDriverLevel?.let {
                personalSurroundDriverLevelControlState.value.available?.close()
                personalSurroundDriverLevelControlState.value = createValueControl(it)
            }
            getAllSoundSettingsResponse.personalSurroundCodriverActivity?.let {
                personalSurroundCodriverActivityControlState.value.available?.close()
                personalSurroundCodriverActivityControlState.value = createPersonalSurroundActivityControl(it)
            }
            getAllSoundSettingsResponse.personalSurroundCodriverLevel?.let {
                personalSurroundCodriverLevelControlState.value.available?.close()
                personalSurroundCodriverLevelControlState.value = createValueControl(it)
            }

            // Only a warning is logged here; the refresh still completes with a successful Result.
            if (noAvailableSoundSettings()) {
                logWarn("UnifiedVehicleInterface-EDI", null) { "No sound settings available." }
            }
        }
    }.onFailure {
        // Cancellation must propagate instead of being reported as a failed refresh.
        if (it is CancellationException) throw it
    }
}
