/*
 * Gives the service card's activation flag its own type, inlined as a plain Boolean where
 * possible.
 */
package technology.veltenor.cat.carkeykitui

import kotlin.jvm.JvmInline
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
@JvmInline
value class ServiceCardStatus(@property:CatInternalApi val isActivated: Boolean)
