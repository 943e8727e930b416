/*
 * Exposes the vehicle's active sound profile as a switch control whose values are SoundProfile
 * entries. The constructor pairs each listed profile's id with its SoundProfile, and seeds the
 * switch control with the initial response and that response's active profile. Incoming responses
 * become the current value by mapping their active profile. A requested value becomes an outgoing
 * response by looking up its profile id and copying the last response with that id.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.controls

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveProfileSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.GetAllSoundProfilesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.common.controls.EDISwitchControl

/**
 * Provides the ability to read and control sound profiles.
 */
class SoundProfileControl(
    connector: EDIConnector,
    switchControlResponse: ActiveProfileSwitchControlResponse,
    availableProfiles: GetAllSoundProfilesResponse,
    private val availableSoundProfiles: Set<AvailableSoundProfile> =
        availableProfiles.data
            .map { AvailableSoundProfile(it.id, it.toSoundProfile()) }
            .toSet()
) : EDISwitchControl<
    Features.Feature.Audio.SoundProfile,
    String,
    ActiveProfileSwitchControlResponse
>(connector, ActiveProfileSwitchControlResponse.serializer(), switchControlResponse, switchControlResponse.activeProfile.toSoundProfile()) {

    /**
     * List of all [Features.Feature.Audio.SoundProfile] which the user can select.
     */
    private val supportedProfiles = availableSoundProfiles.map { it.profile }.toSet()

    // Duplicates collapse here: profiles named "Lounge", "MyMix" and "Other" yield only {LOUNGE,
    // CUSTOM}, since both unknown names map to CUSTOM.
    override val possibleValues: Set<Features.Feature.Audio.SoundProfile>
        get() = supportedProfiles

    // Uses the same mapping as the initial value passed to the superclass, so current values stay
    // consistent with possibleValues.
    override fun mapControlResponseToControlValue(controlResponse: ActiveProfileSwitchControlResponse): Features.Feature.Audio.SoundProfile {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Control response: $controlResponse" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        return controlResponse.activeProfile.toSoundProfile()
    }

    override fun modifyControl(newCurrentValue: Features.Feature.Audio.SoundProfile): ActiveProfileSwitchControlResponse {
        // find returns the first match in the set's insertion order, which follows the response
        // list. When several custom profiles all map to CUSTOM, the earliest listed one's id is
        // chosen.
        val selectedProfile = availableSoundProfiles.find { profile ->
            profile.profile == newCurrentValue
        }
        // With no id for the requested value, a warning is logged and the last response is copied
        // with an empty string instead of an id.
        return if (selectedProfile == null) {
            logWarn("UnifiedVehicleInterface-EDI", null) {
                "Tried to switch profile to $newCurrentValue without having the profile ID for that."
            }
            lastControlResponse.get()
                .copy("")
        } else {
            // The profile id goes into copy's first parameter, and every other field is kept from
            // the last response.
            lastControlResponse.get()
                .copy(selectedProfile.profileId)
        }
    }
}
