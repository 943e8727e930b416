/*
 * Target URL and extra HTTP headers for one image download.
 */
package veltenor.charging.evrovex.common.presentation.image

public data class NetworkImageRequest(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
)
