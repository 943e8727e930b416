package technology.veltenor.cat.utility.error

/**
 * Common supertype of all errors that CAT SDKs report, e.g. as the error of a Failure.
 */
interface SDKError
