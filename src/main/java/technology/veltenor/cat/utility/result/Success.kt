package technology.veltenor.cat.utility.result

/**
 * SUCCESS
 *
 * This class is used to represent a success. It contains a value that represents
 * the result of the operation.
 */
data class Success<ResultType, ErrorType>(val result: ResultType): Result<ResultType, ErrorType>()
