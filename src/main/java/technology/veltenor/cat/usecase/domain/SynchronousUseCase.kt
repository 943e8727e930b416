package technology.veltenor.cat.usecase.domain

/**
 * Interface for use cases that operate synchronously and execute on the caller's thread.
 *
 * @param I the input type.
 * @param O the output type.
 */
interface SynchronousUseCase<in I, out O> : UseCase<I, O> {

    /**
     * Executes the use case with the provided input and returns the output synchronously.
     *
     * @param input the input parameter.
     * @return the output result of the use case.
     */
    operator fun invoke(input: I): O
}
