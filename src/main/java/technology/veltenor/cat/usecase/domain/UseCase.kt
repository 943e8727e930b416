package technology.veltenor.cat.usecase.domain

/**
 * Base interface for use cases that accept an input of type [I] and return an output of type [O].
 *
 * @param I The input type.
 * @param O The output type.
 */
interface UseCase<in I, out O>
