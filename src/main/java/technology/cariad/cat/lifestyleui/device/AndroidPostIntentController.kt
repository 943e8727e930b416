package technology.cariad.cat.lifestyleui.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import technology.veltenor.cat.lifestyleui.domain.PostIntentController

/**
 * Opens or shares a news feed post's URL through the system's activities. The context may be the
 * application context, so every intent starts a new task.
 */
class AndroidPostIntentController(
    private val context: Context
) : PostIntentController {

    override fun sharePost(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        context.startActivity(
            Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun openPost(url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
