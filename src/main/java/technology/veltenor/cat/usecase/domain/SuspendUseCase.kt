package technology.veltenor.cat.usecase.domain

/**
 * Interface for use cases that operate asynchronously.
 *
 * @param I The input type.
 * @param O The output type.
 */
interface SuspendUseCase<in I, out O> : UseCase<I, O> {

    /**
     * Executes the use case with the provided input and returns the output.
     *
     * @param input The input parameter.
     * @return The output result of the use case.
     */
    suspend operator fun invoke(input: I): O
}
