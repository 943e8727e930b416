package app.collect

import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets
import java.util.EnumSet

/**
 * Turns an accumulated EnumSet into Guava's immutable enum set (ImmutableEnumSetFactory.asImmutable).
 */
object ImmutableEnumSetFactory {
    @JvmStatic
    fun <E : Enum<E>> asImmutable(set: EnumSet<E>): ImmutableSet<E> = Sets.immutableEnumSet(set)
}
