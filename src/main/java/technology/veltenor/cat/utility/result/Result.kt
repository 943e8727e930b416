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
sealed class Result<ResultType, ErrorType>
