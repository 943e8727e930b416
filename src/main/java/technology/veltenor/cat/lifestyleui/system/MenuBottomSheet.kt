/*
 * Shows a bottom-sheet menu for one post, offering to open it or to share it. MenuBottomSheet
 * wraps the library BottomSheet, passing the resolved title, dismissal callback and 32-step
 * vertical padding, and places MenuBottomSheetContent inside. Each of the content's two items
 * hands the post URL to the matching caller callback.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.s32
import technology.veltenor.cat.design.R
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.design.system.MenuBottomSheetItem
import technology.veltenor.cat.design.system.resolveToString
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel

@Composable
internal fun MenuBottomSheet(
    postUrl: String,
    texts: NewsFeedViewModel.State.NewsfeedStrings,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onOpenPost: (String) -> Unit = {},
    onSharePost: (String) -> Unit = {},
) = BottomSheet(
    modifier,
    texts.title.resolveToString(),
    true,
    onDismiss,
    null,
    values = PaddingValues(horizontal = 0.dp, vertical = s32)
) {
   // The caller's modifier is applied to the sheet itself, so a plain Modifier is passed down
   // here.
   MenuBottomSheetContent(postUrl, texts, Modifier, onOpenPost, onSharePost)
}

@Preview(showBackground = true)
@Composable
fun MenuBottomSheetContentPreview() = VwdTheme {
    // Uses the default no-op callbacks, so tapping items or dismissing in the preview does
    // nothing.
    MenuBottomSheet(
        postUrl = "google",
        texts = NewsFeedViewModel.State.NewsfeedStrings(
            title = TextResource.Literal("Title has a fixed size"),
            openPost = TextResource.Literal("Info has a fixed size"),
            sharePost = TextResource.Literal("Button name has a fixed size")
        )
    )
}

@Composable
internal fun MenuBottomSheetContent(
    postUrl: String,
    texts: NewsFeedViewModel.State.NewsfeedStrings,
    modifier: Modifier,
    onOpenPost: (String) -> Unit,
    onSharePost: (String) -> Unit,
) {
    // Items stack top to bottom at full width, starting from the start edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remember keys on both the URL and the callback, so the click lambda is rebuilt only
        // when either changes. A new postUrl gives a new lambda that reports the new URL.
        MenuBottomSheetItem(
            text = texts.openPost.resolveToString(),
            leadingIcon = painterResource(R.drawable.ic_gc_external_link_24),
            enabled = true,
            onClick = remember(postUrl, onOpenPost) { { onOpenPost(postUrl) } }
        )
        MenuBottomSheetItem(
            text = texts.sharePost.resolveToString(),
            leadingIcon = painterResource(R.drawable.ic_gc_share_24),
            onClick = remember(postUrl, onSharePost) { { onSharePost(postUrl) } }
        )
    }
}
