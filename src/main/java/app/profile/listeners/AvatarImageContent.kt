/*
 * Builds the Compose content that shows a user's avatar, loaded from a URL, as a 60 dp circle
 * inside VwdTheme. An instance holds the URL, an optional fallback drawable and a kind. Kind 0
 * nests a second instance of kind 1 inside the theme, and only kind 1 issues the image request.
 * The instance can also be called as a (Composer, Int) function, which forwards to its content
 * lambda.
 */
package app.profile.listeners

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.daldazo.ui.VwdTheme

class AvatarImageContent(
    private val avatarUrl: String,
    private val placeholder: Drawable?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    // Composable body; kind 0 wraps the avatar image (kind 1) in the app theme
    val content: @Composable () -> Unit = {
        when (kind) {
            0 -> VwdTheme {
                // Kind 1 falls to the else branch, so this nested instance draws the image inside
                // the theme instead of wrapping again. Its request skips the memory cache and
                // shows the placeholder only when loading fails.
                AvatarImageContent(avatarUrl, placeholder, 1).content()
            }
            else -> AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .error(placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier.padding(end = 20.dp).width(60.dp).height(60.dp).clip(CircleShape),
                contentScale = ContentScale.Inside,
            )
        }
    }

    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        // A compiled composable lambda takes the composer and change flags as plain arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, intValue)
    }
}
