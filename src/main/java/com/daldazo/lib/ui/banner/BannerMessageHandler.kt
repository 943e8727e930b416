/*
 * Converts a stream of banner messages into banner view states and applies each state to a banner
 * layout. BannerViewStateFlow maps every message through BannerViewStateCollector. While mapping,
 * that collector may also record a navigation direction in bannerNavDirection, and a click on the
 * info button later reads it. Call observe once the fragment's view exists, because it subscribes
 * both flows to the view lifecycle owner and sets the click listener on the binding. Only the
 * message-banner view is animated; the other views switch visibility at once.
 */
package com.daldazo.lib.ui.banner

import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.NavigationHandler
import com.daldazo.lib.ui.arch.databinding.LayoutBannerBinding
import com.daldazo.lib.ui.banner.BannerViewState.InfoBanner
import com.daldazo.lib.ui.banner.BannerViewState.MessageBanner
import com.daldazo.lib.ui.banner.BannerViewState.NoBanner
import com.daldazo.lib.ui.banner.BannerViewState.SynchronizeBanner
import com.daldazo.lib.ui.banner.BannerViewState.WarningBanner
import com.daldazo.dky.plugin.utils.observe
import kotlinx.coroutines.flow.Flow

internal class BannerMessageHandler(
    bannerMessageFlow: () -> Flow<BannerMessage>,
    stringProvider: StringProvider,
) {

    /**
     * Info-button clicks go through this navigator, and observe connects it to a NavigationHandler
     * for the fragment.
     */
    internal val navigator = Navigator.create()

    /**
     * bannerMessageFlow is called only here, at construction. Passing this lets the collector
     * write bannerNavDirection while it maps messages.
     */
    @VisibleForTesting
    internal val bannerViewState: Flow<BannerViewState> = BannerViewStateFlow(bannerMessageFlow(), stringProvider, this)

    /**
     * Set by BannerViewStateCollector for the VehicleHasNoInternet, Offline, LimitedFeatures and
     * DsmSynchronizingBanner messages. It stays null until one of them arrives, and until then a
     * click does nothing.
     */
    @VisibleForTesting
    internal var bannerNavDirection: NavDirections? = null

    fun observe(
        fragment: Fragment,
        layoutBannerBinding: LayoutBannerBinding,
    ) {
        // Both subscriptions use the fragment's view lifecycle owner rather than the fragment
        // itself, which matches the lifetime of the views in the binding.
        navigator.observe(fragment.viewLifecycleOwner, NavigationHandler(fragment))
        bannerViewState.observe(fragment.viewLifecycleOwner) { bindBannerState(fragment, layoutBannerBinding, it) }
        layoutBannerBinding.messageBanner.messageBannerInfoButton.setOnClickListener {
            // The direction is read when the click happens, so the button follows the last
            // direction recorded, not the one present when observe ran.
            bannerNavDirection?.let { direction ->
                navigator.action(direction)
            }
        }
    }

    private fun bindBannerState(
        fragment: Fragment,
        binding: LayoutBannerBinding,
        bannerState: BannerViewState,
    ) {
        // Only NoBanner and MessageBanner touch the message banner. The other states change only
        // the warning and synchronize views and leave the message banner as it was.
        when (bannerState) {
            is NoBanner -> {
                binding.warningBanner.warningBannerText.visibility = View.GONE
                binding.synchronizeBanner.title.visibility = View.GONE
                binding.connectivityState.visibility = View.GONE
                slideDown(binding.messageBanner.root)
            }
            is SynchronizeBanner -> {
                binding.warningBanner.warningBannerText.visibility = View.GONE
                binding.synchronizeBanner.title.text = bannerState.message
                binding.synchronizeBanner.title.visibility = View.VISIBLE
            }
            is InfoBanner -> {
                // InfoBanner reuses the synchronize title view, so it looks the same as
                // SynchronizeBanner apart from its text.
                binding.warningBanner.warningBannerText.visibility = View.GONE
                binding.synchronizeBanner.title.text = bannerState.message
                binding.synchronizeBanner.title.visibility = View.VISIBLE
            }
            is WarningBanner -> {
                binding.warningBanner.warningBannerText.text = bannerState.message
                binding.synchronizeBanner.title.visibility = View.GONE
                binding.warningBanner.warningBannerText.visibility = View.VISIBLE
            }
            is MessageBanner -> {
                with(binding.messageBanner) {
                    // backgroundColor is a theme attribute, so it is resolved to a color first
                    val typedValue = TypedValue()
                    // Passing true for resolveRefs follows attribute references, so
                    // typedValue.data ends up holding the final color and not a reference.
                    fragment.requireContext().theme.resolveAttribute(bannerState.backgroundColor, typedValue, true)
                    messageBannerLayout.setBackgroundColor(typedValue.data)

                    messageBannerInfoButton.apply {
                        // The server-unreachable and no-internet banners pass false here, which
                        // hides the only control that starts navigation.
                        if (bannerState.showInfoIcon) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }

                    messageBannerText.apply {
                        gravity = bannerState.messageGravity
                        text = bannerState.message
                    }

                    root.visibility = View.VISIBLE
                    // The view may have been GONE, so the parent is asked to lay out again before
                    // the slide starts.
                    root.parent.requestLayout()
                    slideUp(root)
                }
            }
        }
    }

    /**
     * Slides the view up into place. The translation starts at the view's own height and ends at
     * 0; for example, a 48 px banner starts 48 px lower and rises over 200 ms, slowing down near
     * the end. Alpha is set back to 1 at the start because slideDown leaves it at 0.
     */
    private fun slideUp(view: View) {
        view.apply {
            val animateSlide = TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        alpha = 1f
                    }
                    override fun onAnimationEnd(animation: Animation) {
                        visibility = View.VISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                interpolator = DecelerateInterpolator()
                duration = 200
            }
            startAnimation(animateSlide)
        }
    }

    /**
     * Reverse of slideUp: moves the view down by its own height over 200 ms. A TranslateAnimation
     * does not move the view for good, so the view is made GONE and transparent at the end to keep
     * it from reappearing at its layout position.
     */
    private fun slideDown(view: View) {
        view.apply {
            val animateSlide = TranslateAnimation(0f, 0f, 0f, height.toFloat()).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // not required
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        visibility = View.GONE
                        alpha = 0f
                    }
                    override fun onAnimationRepeat(animation: Animation?) {
                        // not required
                    }
                })
                interpolator = DecelerateInterpolator()
                duration = 200
            }
            startAnimation(animateSlide)
        }
    }
}
