/*
 * Exposes a class's direct superclasses, interfaces included, through a plain function call.
 */
package jaldemex

import kotlin.reflect.KClass
import kotlin.reflect.full.superclasses

private object SuperclassesReference {
    fun get(kClass: KClass<*>): List<KClass<*>> = kClass.superclasses
}
