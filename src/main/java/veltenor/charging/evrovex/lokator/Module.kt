package veltenor.charging.evrovex.lokator

import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import kotlin.reflect.KClass

/**
 * A module of singles and factories.
 */
class Module internal constructor(
    internal val singles: List<SingleBuilderImpl<*>>,
    internal val factories: Map<KClass<*>, Kreator<*>>
)
