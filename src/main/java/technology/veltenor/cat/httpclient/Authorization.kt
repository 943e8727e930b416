package technology.veltenor.cat.httpclient

/**
 * Different ways of authorization using [HttpClient].
 */
public sealed class Authorization {

    /**
     * Use any set of header fields for authorization using [HttpClient].
     */
    public class Headers(public val headers: Map<Header, String>) : Authorization()

    /**
     * [HttpClient] is not to provide any authorization when sending [HttpRequest] instances.
     */
    public object None : Authorization()

    /**
     * Use query parameters for authorization using [HttpClient].
     */
    public class Parameters(public val parameters: Map<String, String>) : Authorization()
}
