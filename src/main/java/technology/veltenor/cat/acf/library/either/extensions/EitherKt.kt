@file:JvmName("EitherKt")

package technology.veltenor.cat.acf.library.either.extensions

/** Applies [leftOp] if this is a [Either.Left] or [rightOp] if this is of type [Either.Right]. */
fun <L, R> Either<L, R>.fold(leftOp: (L) -> Unit, rightOp: (R) -> Unit) =
		when (this) {
			is Either.Left -> leftOp(error)
			is Either.Right -> rightOp(data)
		}

/** Returns the value if this is of type Left or null if is right. */
val <L, R> Either<L, R>.errorOrNull: L?
	get() = if (isLeft) {
		// isLeft already proved this is Left; the else branch cannot run and only completes the
		// when.
		when (this) {
			is Either.Left -> error
			else -> throw NoSuchElementException()
		}
	} else null

/** Returns the value if this is of type Right or null if is left. */
fun <L, R> Either<L, R>.getOrNull(): R? =
		if (isRight) {
			// isRight already proved this is Right, so this throw cannot be reached.
			when (this) {
				is Either.Right -> data
				else -> throw NoSuchElementException()
			}
		} else null

val <L, R> Either<L, R>.isLeft
	get() = this is Either.Left<L>

val <L, R> Either<L, R>.isRight
	get() = this is Either.Right<R>

/** Transforms this [Either.Right] to an [Either.Right] containing value transformed by the [rightOp] parameter. */
inline fun <L, R, T> Either<L, R>.map(rightOp: (R) -> T): Either<L, T> =
		when (this) {
			is Either.Left -> Either.Left(error)
			is Either.Right -> Either.Right(rightOp(data))
		}

/**
 * Catches every Throwable, including errors and coroutine cancellation, and returns it as Left
 * instead of rethrowing.
 */
inline fun <T, R> T.runCatchingEither(block: T.() -> R): Either<Throwable, R> = try {
	Either.Right(block())
} catch (t: Throwable) {
	Either.Left(t)
}
