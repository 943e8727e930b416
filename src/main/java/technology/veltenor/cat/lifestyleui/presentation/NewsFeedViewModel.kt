package technology.veltenor.cat.lifestyleui.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.design.presentation.preloadImage
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.lifestyle.domain.FetchNewsFeedUseCase
import technology.veltenor.cat.lifestyle.model.NewsFeed
import technology.veltenor.cat.lifestyleui.domain.OpenOriginalPostUseCase
import technology.veltenor.cat.lifestyleui.domain.SharePostUseCase
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.translations.volkswagen.R
import technology.veltenor.cat.usecase.domain.invoke
import java.util.Locale

/**
 * Screen model for the news feed: loads posts, turns them into display state, handles the post
 * menu and sends tracking calls for user actions.
 */
class NewsFeedViewModel(
    private val fetchNewsFeed: FetchNewsFeedUseCase,
    private val navigate: NavigateUseCase,
    private val emitEvent: EmitEventUseCase<LifestyleEvent>,
    private val getLocale: GetLocaleUseCase,
    private val getCurrentTime: GetCurrentTimeUseCase,
    private val openOriginalPost: OpenOriginalPostUseCase,
    private val sharePost: SharePostUseCase,
    private val relativeFormatter: RelativeDateFormatResource,
) : StatefulViewModel<NewsFeedViewModel.State>(
    State()
) {

    private val showMoreText: TextResource.Id = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_showMore)

    private val showLessText: TextResource.Id = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_showLess)

    // The news feed is loaded as soon as the states start being collected.
    override val states: StateFlow<State> = stateIn(
        statesFlow.onStart { fetch() },
        State()
    )

    // Loads the news feed and maps its posts into the screen state.
    internal suspend fun fetch() {
        // Clearing isError first lets a retry leave the error state; posts from an earlier load
        // stay in place while loading.
        state = state.copy(isLoading = true, isError = false)
        when (val resultData = fetchNewsFeed()) {
            is Data.Success -> {
                val newsFeed = resultData.value
                state = state.copy(
                    posts = newsFeed.posts.map { post ->
                        State.Post(
                            text = post.text?.ifBlank { null },
                            media = post.media.map { media ->
                                when (media.type) {
                                    NewsFeed.MediaType.Image ->
                                        State.Media.Image(url = media.url)

                                    NewsFeed.MediaType.Video ->
                                        State.Media.Video(url = media.url)
                                }
                            },
                            originalPostUrl = post.originalPostUrl,
                            publishedAt = relativeFormatter.format(
                                post.publishedAt,
                                getCurrentTime(),
                                Locale.forLanguageTag(getLocale())
                            ),
                            showLessText = showLessText,
                            showMoreText = showMoreText
                        )
                    },
                    isLoading = false,
                    isError = false,
                )
            }

            is Data.Error -> {
                // Only the flags change on failure, so posts from an earlier success stay in the
                // state.
                emitEvent(LifestyleEvent.Error(resultData.cause))
                state = state.copy(isLoading = false, isError = true)
            }
        }
    }

    fun onBack() {
        navigate(Back)
    }

    fun onDisplay(applicationContext: Context) {
        // Only images are preloaded; video media are skipped. Posts not yet loaded give nothing to
        // preload.
        state.posts.forEach { post ->
            post.media.filterIsInstance<State.Media.Image>()
                .forEach { media ->
                    applicationContext.preloadImage(media.url)
                }
        }
    }

    fun onOpenOriginalPost(postUrl: String) {
        // While the menu is open, this toggle closes it before the post is opened; with no menu
        // open it would open one instead.
        onToggleMore(postUrl)
        openOriginalPost(postUrl)
        trackOpenIn()
    }

    fun onPlayVideoButton() {
        trackPlay()
    }

    fun onRetry() {
        // Runs outside the collection start, so each tap starts one more fetch.
        viewModelScope.launch {
            fetch()
        }
    }

    fun onScrollToTop() {
        trackBackToTop()
    }

    fun onSharePost(postUrl: String) {
        // While the menu is open, this toggle closes it before sharing; with no menu open it would
        // open one instead.
        onToggleMore(postUrl)
        sharePost(postUrl)
        trackShare()
    }

    fun onTextExpandedChange(expanded: Boolean) {
        // true counts as "show more", false as "show less".
        if (expanded) {
            trackShowMore()
        } else {
            trackShowLess()
        }
    }

    fun onToggleMore(postUrl: String) {
        // This toggles rather than sets, so an open menu closes whatever postUrl is passed, even
        // that of another post.
        state = when (state.bottomSheet) {
            is State.BottomSheet.None -> state.copy(
                bottomSheet = State.BottomSheet.Menu(postUrl = postUrl)
            )

            is State.BottomSheet.Menu -> state.copy(
                bottomSheet = State.BottomSheet.None
            )
        }
    }

    data class State(
        val title: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_screenHeader),
        val posts: List<Post> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState(),
        val newsfeedStrings: NewsfeedStrings = NewsfeedStrings(),
        val bottomSheet: BottomSheet = BottomSheet.None,
    ) : ViewModelState {
        data class Post(
            val text: String?,
            val media: List<Media> = emptyList(),
            val originalPostUrl: String,
            val publishedAt: String,
            val showMoreText: TextResource,
            val showLessText: TextResource,
        )

        sealed interface BottomSheet {
            data object None : BottomSheet
            /**
             * Empty only as a default; the menu is always opened with a real post URL.
             */
            data class Menu(val postUrl: String = "") : BottomSheet
        }

        data class NewsfeedStrings(
            val title: TextResource = TextResource.Id(R.string.volkswagen_cat_common_drawerWhatNextTitle),
            val openPost: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_buttonOpenOriginalPost),
            val sharePost: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_buttonSharePost),
            val scrollUpTitle: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_noMorePosts),
            val scrollUpButton: TextResource = TextResource.Id(R.string.volkswagen_cat_greencode_newsfeed_backToTop),
        )

        sealed interface Media {
            val url: String

            data class Image(override val url: String) : Media
            data class Video(override val url: String) : Media
        }
    }
}
