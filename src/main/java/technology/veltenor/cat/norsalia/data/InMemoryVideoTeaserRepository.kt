/*
 * Holds at most one video teaser in a plain field; storing null clears it, and load returns the
 * last stored value or null.
 */
package technology.veltenor.cat.norsalia.data

import technology.veltenor.cat.norsalia.domain.LocalVideoTeaserRepository
import technology.veltenor.cat.norsalia.model.NorsaLia

internal class InMemoryVideoTeaserRepository : LocalVideoTeaserRepository {
    private var video: NorsaLia.Teaser? = null

    override fun load(): NorsaLia.Teaser? = video
    override fun store(video: NorsaLia.Teaser?) {
        this.video = video
    }
}
