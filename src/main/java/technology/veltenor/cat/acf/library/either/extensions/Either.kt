package technology.veltenor.cat.acf.library.either.extensions

/**
 * Left and Right are the only subtypes, so a when over Either needs no else branch.
 */
sealed class Either<out L, out R> {
	/** Represents the left side of [Either] class which by convention is a "Failure". */
	data class Left<out C>(
		val error: C
	) : Either<C, Nothing>()

	/** Represents the right side of [Either] class which by convention is a "Success". */
	data class Right<out C>(
		val data: C
	) : Either<Nothing, C>()
}
