/*
 * Provides the entry points that run a SearchQueryKt.Dsl lambda. searchQuery starts from an empty
 * builder and copy from this message's toBuilder(); each applies block and returns the built
 * message, leaving any source message untouched. The two OrNull properties work on both messages
 * and builders and turn an unset field into null.
 */
package de.garnerix.truffles

/**
 * Constructs a [de.garnerix.truffles.SearchQueryOuterClass.SearchQuery] using the [block] function
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("-initializesearchQuery")
public inline fun searchQuery(block: de.garnerix.truffles.SearchQueryKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchQueryOuterClass.SearchQuery =
  de.garnerix.truffles.SearchQueryKt.Dsl._create(de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.newBuilder()).apply { block() }._build()

/**
 * Constructs a new [de.garnerix.truffles.SearchQueryOuterClass.SearchQuery] by calling [block] on a [de.garnerix.truffles.SearchQueryKt.Dsl], which
 *  is pre-populated with the values of this [de.garnerix.truffles.SearchQueryOuterClass.SearchQuery].
 */
public inline fun de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.copy(block: de.garnerix.truffles.SearchQueryKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchQueryOuterClass.SearchQuery =
  de.garnerix.truffles.SearchQueryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For example, a query built without setting position yields null here, not the default Coordinate
 * that getPosition() would return.
 */
val de.garnerix.truffles.SearchQueryOuterClass.SearchQueryOrBuilder.positionOrNull: de.garnerix.truffles.CoordinateOuterClass.Coordinate?
  get() = if (hasPosition()) getPosition() else null

val de.garnerix.truffles.SearchQueryOuterClass.SearchQueryOrBuilder.environmentOrNull: de.garnerix.truffles.SearchQueryOuterClass.Environment?
  get() = if (hasEnvironment()) getEnvironment() else null
