package veltenor.charging.evrovex.common.presentation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

/** Content that copies [clipboardText] to the clipboard when tapped. */
@Composable
fun ClipboardAction(
    clipboardText: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current
    Box(modifier = modifier.clickable { clipboardManager.setText(AnnotatedString(clipboardText)) }) {
        content()
    }
}

/** Content that starts [intent] when tapped. */
@Composable
fun IntentAction(
    intent: Intent,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    Box(modifier = modifier.clickable { context.startActivity(intent) }) {
        content()
    }
}

/** Content that opens the mail app with a message to [email] when tapped. */
@Composable
fun EmailAction(
    email: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = IntentAction(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")), modifier, content)

/** Content that opens the dialler with [number] (a tel: URI or a plain number) when tapped. */
@Composable
fun DiallerAction(
    number: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = IntentAction(
    Intent(Intent.ACTION_DIAL, Uri.parse(if (number.startsWith("tel:")) number else "tel:$number")),
    modifier,
    content,
)

/** Content that opens [url] in the browser when tapped. */
@Composable
fun WebsiteAction(
    url: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = IntentAction(Intent(Intent.ACTION_VIEW, Uri.parse(url)), modifier, content)
