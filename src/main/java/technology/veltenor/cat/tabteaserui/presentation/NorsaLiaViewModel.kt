/*
 * Holds the tab-teaser UI state. On creation it collects the observed NorsaLia stream, and
 * applyToState maps each loadable result into State.teaser. That mapping turns the model's
 * content, image and action into a NorsaLiaState, with callbacks that run use cases when the UI
 * triggers them. The UI then calls onTeaserOpen, onTeaserClose and onDisplay, each of which reads
 * the current state. They send analytics, dismiss the teaser by id, or prefetch a video preview
 * image, and they do nothing unless a teaser is being shown.
 */
package technology.veltenor.cat.tabteaserui.presentation

import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.launch
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.norsalia.domain.DismissNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SelectNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.tabteaserui.model.Event
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.usecase.domain.invoke

class NorsaLiaViewModel(
    private val observeNorsaLia: ObserveNorsaLiaUseCase,
    private val dismissNorsaLia: DismissNorsaLiaUseCase,
    private val selectNorsaLia: SelectNorsaLiaUseCase,
    internal val setVideoTeaser: SetVideoTeaserUseCase,
    private val emitEvent: EmitEventUseCase<Event>,
    private val getCurrentTime: GetCurrentTimeUseCase,
    internal val getLocaleUse: GetLocaleUseCase,
    internal val setCouponsConfig: SetCouponsConfigUseCase,
    private val loadCouponsFeatureFlags: LoadCouponsFeatureFlagsUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<NorsaLiaViewModel.State>(
    initialState = State(
        drawableResource = drawableResource
    )
) {

    init {
        launchWhenActive {
            observeNorsaLia().collect { applyToState(it) }
        }
    }

    /**
     * Loading and Error both reset the teaser to Empty, so nothing is shown until a successful
     * value arrives.
     */
    internal fun applyToState(data: LoadableData<NorsaLia>) {
        when (data) {
            is Data.Loading -> {
                state = state.copy(teaser = NorsaLiaState.Empty)
            }

            is Data.Error -> {
                state = state.copy(teaser = NorsaLiaState.Empty)
            }

            is Data.Success -> {
                // A non-teaser value such as NorsaLia.Empty becomes null here, fails the coupons
                // check, and is then mapped to NorsaLiaState.Empty in the else branch.
                val teaser = data.value as? NorsaLia.Teaser
                // Coupons consent teasers stay hidden while live recommendation coupons are disabled
                state = if (teaser?.action is NorsaLia.Action.OpenCouponsConsent &&
                    !loadCouponsFeatureFlags().isLiveRecommendationCouponsEnabled
                ) {
                    state.copy(teaser = NorsaLiaState.Empty)
                } else {
                    (data.value as? NorsaLia.Teaser)?.trackLoadedAnalyticsAction(getCurrentTime())
                    // Before this, the loaded event is tracked for real teasers only. Hidden
                    // coupons-consent teasers never send it, and the extension sends it only once
                    // per campaign id.
                    state.copy(teaser = data.value.toNorsaLiaState())
                }
            }
        }
    }

    /**
     * Converts the model into UI state. Action callbacks capture the teaser and the use cases, so
     * they run against the teaser that was current when this mapping was made.
     */
    private fun NorsaLia.toNorsaLiaState(): NorsaLiaState = when (this) {
        is NorsaLia.Empty -> NorsaLiaState.Empty
        is NorsaLia.Teaser -> {
            val content = when (val teaserContent = content) {
                is NorsaLia.Content.Text -> NorsaLiaState.TeaserContent.Text(teaserContent.message)
                is NorsaLia.Content.Items -> NorsaLiaState.TeaserContent.Items(
                    teaserContent.list,
                    when (teaserContent.style) {
                        NorsaLia.ListStyle.Bullet -> NorsaLiaState.ListStyle.Bullet
                        NorsaLia.ListStyle.Numbered -> NorsaLiaState.ListStyle.Numbered
                    }
                )
            }
            val imageUrl = imageUrl
            // A teaser without an imageUrl falls back to the logo image.
            val image = if (imageUrl != null) {
                NorsaLiaState.Image.Remote(imageUrl)
            } else {
                NorsaLiaState.Image.Logo
            }
            val teaser = this
            // Every action type ends by selecting the teaser id. Video also tracks a player click
            // in its first callback, and coupons consent first stores a CouponsConfig built from
            // the current locale and the teaser's strings.
            val action = when (val teaserAction = action) {
                is NorsaLia.Action.WebView -> NorsaLiaAction.OpenWebView(teaserAction.url) {
                    select(teaser.id)
                }

                is NorsaLia.Action.Video -> NorsaLiaAction.OpenVideoTeaser(
                    { teaser.trackVideoPlayerClickedAction(getCurrentTime()) },
                    {
                        // The video teaser is stored before selection is launched.
                        setVideoTeaser(teaser)
                        select(teaser.id)
                    }
                )

                is NorsaLia.Action.OpenCouponsConsent -> NorsaLiaAction.OpenCouponsConsent(
                    { setCouponsConfig(CouponsConfig(getLocaleUse(), teaserAction.couponsStrings)) },
                    { select(teaser.id) }
                )
            }
            // The original model teaser is kept in the state so onTeaserOpen, onTeaserClose and
            // onDisplay can read its campaign and action later.
            NorsaLiaState.Teaser(id, title, content, disclaimer, image, null, action, teaser)
        }
    }

    /**
     * Launched on ApplicationScope and not awaited, so the caller continues right away.
     */
    private fun select(id: String) {
        ApplicationScope.launch {
            selectNorsaLia(id)
        }
    }

    /**
     * Tracks the click only when the current state is a teaser built from a NorsaLia.Teaser.
     */
    fun onTeaserOpen() {
        val norsaLiaState = state.teaser
        if (norsaLiaState is NorsaLiaState.Teaser) {
            val norsaLia = norsaLiaState.norsaLia
            if (norsaLia is NorsaLia.Teaser) {
                norsaLia.trackClickedAnalyticsAction(getCurrentTime())
            }
        }
    }

    /**
     * The dismissed analytics event is sent first. Dismissal then runs for any shown teaser state,
     * even if the tracking check above does not pass.
     */
    fun onTeaserClose() {
        val norsaLiaState = state.teaser
        if (norsaLiaState is NorsaLiaState.Teaser) {
            val norsaLia = norsaLiaState.norsaLia
            if (norsaLia is NorsaLia.Teaser) {
                norsaLia.trackDismissedAnalyticsAction(getCurrentTime())
            }

            val id = norsaLiaState.id
            ApplicationScope.launch {
                dismissNorsaLia(id)
            }
        }
    }

    /**
     * For video teasers, this queues the preview fallback image on Coil's singleton loader so it
     * can be fetched before playback is opened. The request result is not observed here.
     */
    fun onDisplay(applicationContext: Context) {
        val norsaLiaState = state.teaser
        if (norsaLiaState is NorsaLiaState.Teaser) {
            val norsaLia = norsaLiaState.norsaLia
            if (norsaLia is NorsaLia.Teaser) {
                val action = norsaLia.action
                if (action is NorsaLia.Action.Video) {
                    val url = action.content.previewFallbackImageUrl

                    ImageRequest.Builder(applicationContext)
                        .data(url)
                        .build()
                        .also { imageRequest ->
                            SingletonImageLoader.get(applicationContext).enqueue(imageRequest)
                        }
                }
            }
        }
    }

    /**
     * drawableResource has no default and comes from the constructor, and teaser starts as Empty.
     */
    data class State(
        val teaser: NorsaLiaState = NorsaLiaState.Empty,
        val drawableResource: DrawableResource
    ) : ViewModelState
}
