package technology.veltenor.cat.analytics

import kotlin.reflect.KClass

/**
 * An analytics event (an [Action] or a [State]) as handed to the sinks. Null context pairs are
 * dropped; a pair may still carry a null value.
 */
abstract class TrackableEntity(
    val identifier: String,
    val type: EntityType,
    val callingClass: KClass<out Any>? = null,
    val success: Boolean? = null,
    val error: String? = null,
    vararg contextData: Pair<String, String>?,
) {
    val contextData: List<Pair<String, String?>> = contextData.filterNotNull()
}
