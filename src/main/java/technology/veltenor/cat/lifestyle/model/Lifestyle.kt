/*
 * Models lifestyle content as either an overview plus tiles, or unsupported.
 */
package technology.veltenor.cat.lifestyle.model

sealed interface Lifestyle {

    data class Available(
        val overview: LifestyleOverview,
        val tiles: List<LifestyleTile>
    ) : Lifestyle

    data object Unsupported : Lifestyle
}
