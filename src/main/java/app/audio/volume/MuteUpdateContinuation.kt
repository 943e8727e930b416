/*
 * Suspending shorthand that calls update(false) on an AudioMuteControl.
 */
package app.audio.volume

import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl

internal suspend fun AudioMuteControl.muteUpdate() = update(false)
