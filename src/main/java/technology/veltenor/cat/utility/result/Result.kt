package technology.veltenor.cat.utility.result

/**
 * RESULT
 *
 * This class is used to represent the result of an operation. The result can be a success or a
 * failure.
 *
 * - SUCCESS: This class is used to represent a success. It contains a value that
 *   represents the result of the operation.
 *
 * - FAILURE: This class is used to represent a failure. It contains the error
 *   that occurred.
 */
sealed class Result<ResultType, ErrorType> {

    /**
     * Runs [action] with the value of a success; a failure is passed over. Returns this result.
     */
    inline fun onSuccess(action: (ResultType) -> Unit): Result<ResultType, ErrorType> {
        if (this is Success) action(result)
        return this
    }

    /**
     * Runs [action] with the error of a failure; a success is passed over. Returns this result.
     */
    inline fun onFailure(action: (ErrorType) -> Unit): Result<ResultType, ErrorType> {
        if (this is Failure) action(error)
        return this
    }
}
