package technology.veltenor.cat.ktor.request

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.ensureActive
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.mergingOther
import technology.veltenor.cat.utility.error.settingUnderlyingError

/**
 * CAT wrapper over Ktor's `request` function.
 *
 * Gathers all relevant CAT context and provides it as an error context to the caller, in case of a
 * failure. Also wraps any errors thrown by a given block into [CatKtorException].
 *
 * @param resultTypeInfo Type information about the result.
 * @param block A builder for this request.
 * @param responseParser A type parser for the response.
 *
 * @return a successful result of type [ResultType] or a failure.
 */
public suspend fun <ResultType> HttpClient.catRequest(
    resultTypeInfo: TypeInfo,
    block: HttpRequestBuilder.() -> Unit,
    responseParser: suspend (HttpResponse) -> ResultType
): Result<ResultType> {
    // Created outside the try so the catch can still attach whatever context was gathered before
    // the failure.
    val errorContext = ContextualizedErrorContext()

    try {
        val builder = HttpRequestBuilder().apply(block)

        // Merged before execution, so a failure during sending still carries the request's
        // context.
        errorContext.mergingOther(builder.attributes.errorContext)

        val statement = HttpStatement(builder, this)
        val response = statement.execute()

        // Reached only when execute returns. A response that fails with a ResponseException has
        // its context merged in the catch instead.
        errorContext.mergingOther(response.errorContext)

        // Support null body result when the response has a status code 204 NO CONTENT.
        val isResultTypeNullable = resultTypeInfo.kotlinType?.isMarkedNullable ?: false
        // A 204 with a non-nullable result type falls through to the parser. If parsing fails, it
        // becomes a failure result.
        if (response.status == HttpStatusCode.NoContent && isResultTypeNullable) {
            @Suppress("UNCHECKED_CAST")
            return Result.success<ResultType>(null as ResultType)
        }

        val result = responseParser(response)

        return Result.success(result)
    } catch (ex: Throwable) {
        // Add the context of the failed response, if there is one.
        if (ex is ResponseException) {
            errorContext.mergingOther(ex.response.errorContext)
        }

        // Rethrow if the client's coroutine has been cancelled.
        coroutineContext.ensureActive()

        // Any throwable that is not a cancellation, including Errors, becomes a failure carrying
        // the merged context, with the original kept as cause.
        val contextualizedError = errorContext
            .settingUnderlyingError(ex)
            .let { CatKtorException(it, ex.message, ex) }

        return Result.failure(contextualizedError)
    }
}

/**
 * Inline thunk of [HttpClient.catRequest].
 */
public suspend inline fun <reified ResultType> HttpClient.catRequest(
    noinline block: HttpRequestBuilder.() -> Unit,
): Result<ResultType> {
    // The reified type is captured at the call site, so a nullable ResultType keeps its
    // nullability for the 204 check.
    val result: Result<ResultType> = catRequest(
        resultTypeInfo = typeInfo<ResultType>(),
        block = block,
        responseParser = { response ->
            // Use `bodyNullable` here to properly handle the response body, including handling a
            // nullable `ResultType`.
            @Suppress("UNCHECKED_CAST")
            response.call.bodyNullable(typeInfo<ResultType>()) as ResultType
        }
    )

    return result
}
