/*
 * Renders a news feed from a view model resolved in a Koin scope. NewsFeedScreen collects the view
 * model's state and forwards each user action to it, while NewsFeedScreenContent is driven only by
 * the state and callbacks it is given. Inside a scaffold the content shows a top bar and a lazy
 * list of posts ending in a back-to-top footer, and it overlays a menu bottom sheet whenever the
 * state carries one. Posts share one player pool, which the content composable owns and releases
 * when it leaves composition or the pool instance changes.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer

import kotlinx.coroutines.launch

import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.design.system.resolveToString
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.koincompose.system.koinComposeViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.videoplayer.system.PlayerPool
import technology.veltenor.cat.videoplayer.system.rememberPlayerPool

@Composable
fun NewsFeedScreen(
    scopeName: String = "default-lifestyle-scope"
) = ComposableKoinContext {
    // The view model is looked up under scopeName inside the Koin context that
    // ComposableKoinContext opens around this body.
    val newsFeedViewModel = koinComposeViewModel<NewsFeedViewModel>(scopeName = scopeName)
    // Collection follows the lifecycle, and reading value here makes the screen recompose on each
    // emitted state.
    val screenState = newsFeedViewModel.states.collectAsStateWithLifecycle().value

    // Callback names shift between layers: tapping a post reaches onSelected and toggles that
    // post's menu, while tapping media reaches onPostClick, whose URL is ignored in favour of
    // onPlayVideoButton.
    NewsFeedScreenContent(
        state = screenState,
        onBackClick = newsFeedViewModel::onBack,
        onScrollUpClick = newsFeedViewModel::onScrollToTop,
        // A null post (the menu sheet dismissed) toggles the open menu closed.
        onSelected = { postUrl -> newsFeedViewModel.onToggleMore(postUrl.orEmpty()) },
        onMenuCopyLink = newsFeedViewModel::onOpenOriginalPost,
        onMenuShare = newsFeedViewModel::onSharePost,
        onPostClick = { newsFeedViewModel.onPlayVideoButton() },
        onRetry = newsFeedViewModel::onRetry,
    )
}

@Composable
internal fun BackToTop(
    strings: NewsFeedViewModel.State.NewsfeedStrings,
    modifier: Modifier,
    onClick: () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,

    ) {
    // The title is centred on its own, even though the column aligns children to the start.
    Text(
        text = strings.scrollUpTitle.resolveToString(),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        style = VwdTheme.typography.vwdBody16Regular,
        color = VwdTheme.semColors.foregroundSubdued
    )

    VerticalSpacer(8.dp)
    // The button keeps the column's start alignment, inset by 20 dp.
    TertiaryButton(
        text = strings.scrollUpButton.resolveToString(),
        modifier = Modifier.padding(horizontal = 20.dp),
        onClick = onClick
    )
}

@Composable
private fun NewsFeedContent(
    list: List<NewsFeedViewModel.State.Post>,
    strings: NewsFeedViewModel.State.NewsfeedStrings,
    pool: PlayerPool,
    onPostClick: (postUrl: String) -> Unit,
    onMediaClick: (mediaUrlSlideShow: String) -> Unit,
    onBackToTop: () -> Unit,
    onCommentClick: () -> Unit
) = run {
    // Needed to track scroll so that we can scroll to top on clicking the "Back to Top" button
    val scope = rememberCoroutineScope()
    // The list state is hoisted so that the footer's click handler can drive this same list.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = s24),
        verticalArrangement = Arrangement.spacedBy(s24)
    ) {
        // Items are keyed by their index, so a key stays with a position in the list rather than
        // with a post.
        itemsIndexed(
            items = list,
            key = { index, _ -> index },
            contentType = { _, post ->
                when {
                    // For example, a post with two images is "multiple_media", a single video is
                    // "single_video" and a single image is "single_image". A post with no media
                    // gets null before first() is ever reached.
                    post.media.size > 1 -> "multiple_media"
                    post.media.isEmpty() -> null
                    post.media.first() is NewsFeedViewModel.State.Media.Video -> "single_video"
                    post.media.first() is NewsFeedViewModel.State.Media.Image -> "single_image"
                    else -> "unknown"
                }
            },
            itemContent = { index, post ->
                SinglePost(
                    post = post,
                    playerPool = pool,
                    showDivider = index != list.lastIndex,
                    modifier = Modifier.fillMaxWidth(),
                    onPostClick = onPostClick,
                    onMediaClick = { onMediaClick(post.originalPostUrl) }
                )
            },
        )

        // The footer always follows the last post under a fixed key, even when the list is empty.
        item(key = "back_to_top") {
            // A click starts the animated scroll to item 0 in the remembered scope, then reports
            // to the caller at once, without waiting for the animation to finish.
            BackToTop(
                strings = strings,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch { listState.animateScrollToItem(0) }
                    onBackToTop()
                }
            )
        }
    }
}

/**
 * Every callback defaults to a no-op, and the default pool holds 5 players built from the current
 * context, so previews can pass state alone.
 */
@Composable
fun NewsFeedScreenContent(
    state: NewsFeedViewModel.State,
    onBackClick: () -> Unit = {},
    onScrollUpClick: () -> Unit = {},
    onSelected: (PostUrl?) -> Unit = {},
    onMenuCopyLink: (PostUrl) -> Unit = {},
    onMenuShare: (PostUrl) -> Unit = {},
    onPostClick: (PostUrl) -> Unit = {},
    onRetry: () -> Unit = {},
    onCommentClick: () -> Unit= {},
    pool: PlayerPool = rememberPlayerPool(5, LocalContext.current)
) {
    // Keyed on the pool, so replacing the pool or leaving composition releases every player the
    // old pool holds.
    DisposableEffect(pool) {
        onDispose {
            pool.releaseAll()
        }
    }

    VwdScaffold(
        topBar = {
            TopBar(
                title = state.title.resolveToString(),
                leadingItem = leadingBackIcon(onClick = onBackClick)
            )
        },
        content = {
            NewsFeedContent(
                list = state.posts,
                strings = state.newsfeedStrings,
                pool = pool,
                onPostClick = onSelected,
                onMediaClick = onPostClick,
                onBackToTop = onScrollUpClick,
                onCommentClick = onCommentClick
            )
        }

    )
    // The sheet is composed after the scaffold so that it is drawn above the feed.
    when (val bottomSheet = state.bottomSheet) {
        is NewsFeedViewModel.State.BottomSheet.Menu -> {
            // onDismiss is remembered per onSelected, so recompositions pass the same lambda, and
            // dismissing sends null to close the menu.
            MenuBottomSheet(
                postUrl = bottomSheet.postUrl,
                texts = state.newsfeedStrings,
                modifier = Modifier.fillMaxWidth(),
                onDismiss = remember(onSelected) { { onSelected(null) } },
                onOpenPost = onMenuCopyLink,
                onSharePost = onMenuShare
            )
        }

        // When no sheet is set, nothing is drawn over the feed.
        NewsFeedViewModel.State.BottomSheet.None -> Unit
    }
}
