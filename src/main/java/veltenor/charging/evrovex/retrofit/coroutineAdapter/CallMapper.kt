/*
 * Maps a Retrofit call outcome into NetworkResponse. parseException turns thrown failures into
 * NetworkError for IOException and UnknownError for anything else. parseResponse checks file,
 * body, Unit and API error in that order. For file results, it renames the downloaded body file to
 * the name carried in the Content-Disposition header.
 */
package veltenor.charging.evrovex.retrofit.coroutineAdapter

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

/**
 * Parses a [Response] (which might be an error or otherwise) into a [NetworkResponse].
 */
class CallMapper<Data : Any, Error>(
    private val returnType: Class<Data>,
    private val converter: Converter<ResponseBody, Error>
) {

    fun parseException(
        throwable: Throwable
    ): NetworkResponse<Data, Error> =
        if (throwable is IOException) NetworkResponse.NetworkError(error = throwable)
        else NetworkResponse.UnknownError(error = throwable)

    // A file or Unit result is the call's Data type by construction (returnType is File or Unit).
    @Suppress("UNCHECKED_CAST")
    fun parseResponse(
        response: Response<Data>
    ): NetworkResponse<Data, Error> {
        val data: Data? = response
            .body()

        // For example, attachment; filename="report.pdf" splits into two parts, and the last part
        // becomes report.pdf. File(it).name keeps only the final path segment. More than one '='
        // in the header, an empty name, "." or ".." all give null.
        val filename = response.headers()["Content-Disposition"]
            ?.split("=")
            ?.takeIf { it.size == 2 }
            ?.lastOrNull()
            ?.replace("\"", "")
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }

        val isFile =
            response.isSuccessful
                    && returnType == File::class.java
                    && data != null
                    && data is File
                    && filename != null

        // A File result without a usable filename is not a file outcome, so it still succeeds here
        // under its original name.
        val isBody =
            !isFile
                    && response.isSuccessful
                    && data != null

        // Unit needs no body, so a successful empty response for a Unit call still succeeds.
        val isUnit =
            response.isSuccessful
                    && returnType == Unit::class.java

        return when {
            isFile -> {
                val localFile = data as File
                val renamedFile = localFile.resolveSibling(filename!!)
                localFile.renameTo(renamedFile)
                NetworkResponse.Success(value = renamedFile as Data)
            }

            isBody -> NetworkResponse.Success(value = data!!)
            isUnit -> NetworkResponse.Success(value = Unit as Data)
            else -> {
                // This branch covers any unsuccessful response. It also covers a successful
                // response with a null body whose type is not Unit.
                NetworkResponse.ApiError(
                    message = response.message(),
                    code = response.code(),
                    traceContext = response.raw().request.header("traceparent"),
                    error = try {
                        response
                            .errorBody()
                            ?.let { body ->
                                converter.convert(body)
                            }
                    } catch (_: Exception) {
                        // A failing error converter leaves error null, so the call still returns
                        // ApiError with its code and message.
                        null
                    }
                )
            }
        }
    }
}
