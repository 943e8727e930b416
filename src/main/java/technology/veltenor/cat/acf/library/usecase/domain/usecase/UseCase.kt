package technology.veltenor.cat.acf.library.usecase.domain.usecase

/**
 * Top level interface for use cases that will differentiate the callback type of a specific
 * implementation, [SynchronousUseCase] or [SuspendUseCase].
 */
public interface UseCase<in I, out O>
