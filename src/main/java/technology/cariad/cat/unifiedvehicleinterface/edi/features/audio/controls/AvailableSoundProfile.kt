package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.controls

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features

/**
 * Represents a profile which could be set using [SoundProfileControl].
 */
data class AvailableSoundProfile(
    val profileId: String,
    val profile: Features.Feature.Audio.SoundProfile
)
