package technology.veltenor.cat.utility.error

/**
 * description is the simple class name followed by the context's bracketed listing.
 */
interface ContextualizedError : SDKError {

    /** Computed description. */
    val description: String
        get() = this.javaClass.simpleName + context

    /**
     * Context containing details about what went wrong.
     */
    val context: ContextualizedErrorContext
}
