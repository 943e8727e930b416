/*
 * Builds an HTTP request body for a GraphQL call: the query, optional operation name and optional
 * variables go into a JSON object whose text is sent as UTF-8 bytes, and equality compares those
 * three values.
 */
package technology.veltenor.cat.httpclient

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull

class GraphQLBody(
    val query: String,
    val operationName: String? = null,
    val variables: Variables? = null
) : HttpRequestBody {

    override val charset: Charset
        get() = Charset.UTF_8

    override val contentType: ContentType
        get() = ContentType.APPLICATION_JSON

    /**
     * Wraps a single variable, and the wrapper is always created, so variables is non-null here
     * even when variable is null.
     */
    constructor(query: String, operationName: String? = null, variable: Variable?) :
            this(query, operationName, Variables(variable))

    /**
     * Uses the keys query, operationName and variables, and encodes the bytes in the same UTF-8
     * charset reported above.
     */
    override fun bodyBytes(): ByteArray = JSONObject()
        .encode(query, "query")
        .encodeNonNull(operationName, "operationName")
        .encodeNonNull(variables, "variables")
        .toString().toByteArray(Charsets.UTF_8)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GraphQLBody

        if (query != other.query) return false
        if (operationName != other.operationName) return false
        if (variables != other.variables) return false

        return true
    }

    /**
     * Null fields hash as 0, so the hash compares the same three fields that equals does.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GraphQLBody(query='$query', operationName=$operationName, variables=$variables)"
    }
}
