package technology.veltenor.cat.weltetro.guidance

import technology.veltenor.cat.weltetro.model.Guidance

/**
 * A [LocalGuidanceDataStore] implementation that stores the current guidance
 * in memory.
 */
internal class LocalGuidanceInMemoryDataStore(): LocalGuidanceDataStore {

    /**
     * Lost when this instance is discarded. Each store replaces the previous value, null included.
     */
    private var guidance: Guidance? = null

    override suspend fun getGuidance(): Guidance? = guidance

    override suspend fun storeGuidance(guidance: Guidance?) {
        this.guidance = guidance
    }
}
