/*
 * Suspending shorthand that calls update(0) on an AudioVolumeControl.
 */
package app.audio.volume

import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioVolumeControl

internal suspend fun AudioVolumeControl.volumeUpdate() = update(0)
