/*
 * Maps a sound profile response to a SoundProfile by comparing its name, ignoring case, against
 * four known names; any other name becomes CUSTOM.
 */
@file:JvmName("SoundProfileControlKt")

package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.controls

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Audio.SoundProfile
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundProfileResponse

/**
 * For example, "Concert" gives CONCERT, while "Studio" falls through to CUSTOM.
 */
fun SoundProfileResponse.toSoundProfile(): SoundProfile =
    when {
        name.equals("lounge", ignoreCase = true) -> SoundProfile.LOUNGE
        name.equals("neutral", ignoreCase = true) -> SoundProfile.NEUTRAL
        name.equals("concert", ignoreCase = true) -> SoundProfile.CONCERT
        name.equals("podcast", ignoreCase = true) -> SoundProfile.PODCAST
        else -> SoundProfile.CUSTOM
    }
