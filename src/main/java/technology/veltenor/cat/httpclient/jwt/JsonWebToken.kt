/*
 * Splits a compact JWT string into header, payload and signature, decoding only the payload from
 * base64url into a JSONObject. parse returns a Result whose failures are always
 * InvalidJsonWebTokenFormat. parseOrNull wraps parse, logs the failure and returns null. The
 * header and signature stay as the raw strings from the input.
 */
package technology.veltenor.cat.httpclient.jwt

import android.util.Base64

import org.json.JSONObject

import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.MODULE_NAME
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.withReason
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.extensions.w
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.convert

/**
 * A representation of a JsonWebToken
 *
 * @property header The header part
 * @property payload The decoded payload as JSON
 * @property signature The signature part
 */
class JsonWebToken(
    val header: String,
    val payload: JSONObject,
    val signature: String
) {
    companion object Parser {
        fun parse(string: String): Result<
            JsonWebToken,
            HttpError.InvalidJsonWebTokenFormat
        > {
            // Splitting on every dot means "a.b.c" gives three parts, while "a.b" or "a.b.c.d"
            // give the wrong count and fail below; "a..c" passes here with an empty payload.
            val parts = string.split(".")
            if (parts.size != 3) {
                return Failure(
                    HttpError.InvalidJsonWebTokenFormat(
                        ContextualizedErrorContext.withReason(
                            "Invalid format. Expected `[HEADER].[PAYLOAD].[SIGNATURE]`"
                        )
                    )
                )
            }

            val header = parts[0]

            // A payload failure is converted to this function's Result type, keeping the original
            // error.
            return when (val payload = decodePayload(parts[1])) {
                is Failure -> payload.convert()
                is Success -> Success(
                    JsonWebToken(
                        header = header,
                        payload = payload.result,
                        signature = parts[2]
                    )
                )
            }
        }

        fun parseOrNull(string: String): JsonWebToken? {
            return when (val result = parse(string)) {
                is Success -> result.result
                is Failure -> {
                    // Only the first 10 characters of the input go into the log, along with the
                    // failure.
                    L.w(MODULE_NAME, result) {
                        "parseOrNull(): Failed to parse JWT starting with '${string.take(10)}'"
                    }
                    null
                }
            }
        }

        /**
         * Handles three outcomes: bad base64 throws and is caught, non-blank input that decodes to
         * no bytes is rejected, and anything else must parse as a JSON object.
         */
        internal fun decodePayload(base64EncodedPayload: String): Result<
            JSONObject,
            HttpError.InvalidJsonWebTokenFormat
        > {
            return try {
                // URL_SAFE decodes the '-' and '_' alphabet used by JWT segments.
                val decodedBytes = Base64.decode(base64EncodedPayload, Base64.URL_SAFE)

                // An empty or blank segment skips this check, but JSONObject("") then throws, so
                // "a..c" still ends in the catch branch.
                if (base64EncodedPayload.trim().isNotEmpty() && decodedBytes.isEmpty()) {
                    Failure(
                        HttpError.InvalidJsonWebTokenFormat()
                    )
                } else {
                    Success(
                        JSONObject(
                            decodedBytes.toString(Charsets.UTF_8)
                        )
                    )
                }
            } catch (exception: Exception) {
                // Catches both base64 errors and JSONException from invalid JSON, and keeps the
                // exception as the underlying error.
                L.e(MODULE_NAME, exception) {
                    "decodePayload(): Failed to decode JWT payload"
                }
                Failure(
                    HttpError.InvalidJsonWebTokenFormat(
                        ContextualizedErrorContext.withUnderlyingError(exception)
                    )
                )
            }
        }
    }

    /**
     * Prints the full header, payload and signature without masking.
     */
    override fun toString() = "JsonWebToken(" +
        "header='$header', " +
        "payload=$payload, " +
        "signature='$signature'" +
        ")"
}
