package technology.veltenor.cat.weltetro.guidance

import technology.veltenor.cat.weltetro.model.Guidance

/**
 * A local guidance data store managing the current guidance session(s) on the
 * local device.
 */
internal interface LocalGuidanceDataStore {

    /**
     * Returns the guidance for the currently active guidance session, or null when
     * no guidance has currently been started.
     */
    suspend fun getGuidance(): Guidance?

    /**
     * Locally stores the given guidance, or a null value to signal that currently
     * there is no active guidance.
     */
    suspend fun storeGuidance(guidance: Guidance?)
}
