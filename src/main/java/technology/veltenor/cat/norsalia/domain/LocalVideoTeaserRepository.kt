/*
 * Declares nullable storage for a single video teaser.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.norsalia.model.NorsaLia

interface LocalVideoTeaserRepository {
    fun store(video: NorsaLia.Teaser?)

    fun load(): NorsaLia.Teaser?
}
