/*
 * Names HTTP methods by their raw string. Because Method is a data class, Method("GET") equals the
 * GET constant, and other verbs can be created freely.
 */
package technology.veltenor.cat.httpclient

data class Method(val rawValue: String) {

    companion object {
        val GET = Method("GET")
        val POST = Method("POST")
        val PUT = Method("PUT")
        val DELETE = Method("DELETE")
        val HEAD = Method("HEAD")
        val PATCH = Method("PATCH")
        val OPTIONS = Method("OPTIONS")
        val CONNECT = Method("CONNECT")
        val TRACE = Method("TRACE")
    }
}
