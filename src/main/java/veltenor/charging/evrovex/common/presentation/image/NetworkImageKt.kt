/*
 * Downloads an image over HTTP with OkHttp and shows it in Compose, with optional placeholder and
 * error slots. Both public composables send inspection mode to a static preview. The request
 * overload keeps a nullable Result in state keyed by the request, fills it from a LaunchedEffect
 * that fetches on the IO dispatcher, and shows the placeholder while it is null, the image on
 * success and the error slot on failure. The fetch sends a GET with the request's headers, lets
 * stale cached responses be used, throws on a failed response and decodes the body into a bitmap.
 */
package veltenor.charging.evrovex.common.presentation.image

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.LocalOkHttp as localOkHttp
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

@Composable
public fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    contentDescription: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = null,
): Unit {
  // Inspection mode shows static content instead of starting a network fetch.
  if (LocalInspectionMode.current) {
    LocalInspectionPreview(
        modifier = modifier,
        placeholder = placeholder,
        error = error,
    )
  } else {
    // The URL overload sends no extra headers and uses the default shadow.
    NetworkImage(
        modifier = modifier,
        request = NetworkImageRequest(url),
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        placeholder = placeholder,
        error = error,
    )
  }
}

@Composable
private fun LocalInspectionPreview(
    modifier: Modifier,
    placeholder: (@Composable () -> Unit)?,
    error: (@Composable () -> Unit)?,
) {
  // Order is placeholder, then error, then an 8dp-minimum gray box so the slot still shows; the
  // modifier only reaches that box.
  if (placeholder != null) {
    placeholder()
  } else if (error != null) {
    error()
  } else {
    Box(
        modifier = modifier
            .sizeIn(minWidth = 8.dp, minHeight = 8.dp)
            .background(Color.Gray)
    )
  }
}

@Composable
public fun NetworkImage(
    modifier: Modifier = Modifier,
    request: NetworkImageRequest,
    contentDescription: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = null,
    shadow: Shadow = Shadow.None,
): Unit {
  if (LocalInspectionMode.current) {
    LocalInspectionPreview(
        modifier = modifier,
        placeholder = placeholder,
        error = error,
    )
  } else {
    // Null means loading; keying on the request resets it, and data class equality compares both
    // url and headers.
    var bitmap: Result<ImageBitmap>? by remember(request) { mutableStateOf<Result<ImageBitmap>?>(null) }
    val okHttp = localOkHttp.current

    // Restarts, and cancels the running fetch, whenever the request changes.
    LaunchedEffect(request) {
      bitmap = safeFetchImage(okHttp, request)
    }

    // Copies the delegated state once so the checks and the getOrThrow call read the same value.
    val bitmap2 = bitmap
    if (bitmap2 == null) {
      placeholder?.invoke()
    } else if (bitmap2.isSuccess) {
      ShadowedImage(
          bitmap = bitmap2.getOrThrow(),
          contentDescription = contentDescription,
          modifier = modifier,
          alignment = alignment,
          scale = contentScale,
          shadow = shadow,
      )
    } else {
      // With no error slot, a failed load renders nothing.
      error?.invoke()
    }
  }
}

// Cached images may be reused for up to 90 days.
private val imageCacheControl: CacheControl =
    CacheControl.Builder()
        .maxStale(90, TimeUnit.DAYS)
        .build()

internal fun fetchImage(client: OkHttpClient, request: NetworkImageRequest): ImageBitmap {
  val builder = Request.Builder()
  builder.get()
  builder.url(request.url)
  // Each map entry is appended as one header.
  request.headers.forEach(builder::addHeader)
  builder.cacheControl(imageCacheControl)
  // The use block closes the response on success and on the throw below.
  return client.newCall(builder.build()).execute().use { response ->
    val body = response.body
    if (!response.isSuccessful || body == null) {
      log("NetworkImage", ChargeSdkLogType.Http, Level.Error) { "Image request failed: $response" }
      // safeFetchImage turns this exception into a failed Result.
      throw IllegalStateException()
    }
    log("NetworkImage", ChargeSdkLogType.Http) { "Image request succeeded: $response" }
    // Decoding reads the whole body before the response is closed.
    BitmapFactory.decodeStream(body.byteStream()).asImageBitmap()
  }
}

// Runs the download off the main thread and wraps any failure in the result.
private suspend fun safeFetchImage(client: OkHttpClient, request: NetworkImageRequest): Result<ImageBitmap> =
    withContext(Dispatchers.IO) {
      runCatching { fetchImage(client, request) }
    }

public fun Request.toNetworkImageRequest(): NetworkImageRequest = NetworkImageRequest(
    url = url.toString(),
    headers = headers
        .associate {
          // associate keeps the last value per name, so two Accept headers leave only the second.
          val (name, value) = it
          name to value
        },
)
