package technology.veltenor.cat.acf.library.usecase.domain.usecase

/**
 * A synchronous UseCase, capable of returning [O] after performing its logic with respect
 * to the provided [input] argument. Not meant to have side effects.
 * [I]: The argument type for the synchronous use case.
 * [O]: Use this type if you want to be able to decouple the result type from the actual
 * implementation and prevent showing the implementation class with its declaration.
 */
public interface SynchronousUseCase<in I, out O> : UseCase<I, O> {

    /**
     * Operator form lets callers write useCase(input); it does not suspend, so it works outside
     * coroutines.
     */
    public operator fun invoke(input: I): O
}
