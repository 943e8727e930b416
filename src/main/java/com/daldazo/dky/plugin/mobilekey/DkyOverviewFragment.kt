/*
 * Shows the mobile key overview screen: a list fed by the view model's voucher list, FAQ and key
 * history menu rows, a button to buy more vouchers and a device check card. init wires the
 * RecyclerView to a OneAdapter, subscribes to voucherList and follows a destination passed in the
 * activity intent one time. setupView renders each viewState emission. Both observers use
 * viewLifecycleOwner, so updates stop when the view is destroyed. Clicks are passed to
 * DkyOverviewClickListener, OverviewActionHandler and OverviewEventHandler, each built with this
 * fragment and an index.
 */
package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbelor.oneadapter.OneAdapter
import com.renbelor.oneadapter.external.modules.EmptinessModule
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard
import com.daldazo.lorvenia.translations.R
import com.daldazo.ui.card.recommendation.RecommendationCardCarousel
import app.mobilekey.ui.DkyOverviewClickListener
import app.mobilekey.ui.OverviewActionHandler
import app.mobilekey.ui.OverviewEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DkyOverviewFragment : BaseFragment<FragmentDkyOverviewBinding>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    internal val viewModel: KeyOverviewViewModel by viewModel()
    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var oneAdapter: OneAdapter
    /**
     * Becomes true with the first voucherList emission and is never reset here, so it only tells
     * whether at least one list has been delivered.
     */
    internal var isListReady = false

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDkyOverviewBinding {
        // attachToParent is false: container only supplies layout parameters, and adding the root
        // view is left to the fragment framework.
        return FragmentDkyOverviewBinding.inflate(inflater, container, false)
    }

    override val isActionBarShown: Boolean
        get() = true

    override fun init() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The voucher and permission rows and the empty state (OverviewActionHandler 0).
        oneAdapter = OneAdapter(viewBinding.recyclerView, OverviewActionHandler(this, 0))

        viewModel.voucherList.observe(viewLifecycleOwner) { overviewList ->
            oneAdapter.items = overviewList
            isListReady = true
        }
        viewModel.handleNotifications()
        // Navigates to a destination passed in the activity intent
        val destination = requireActivity().intent.getStringExtra("PARAM_DESTINATION")
        if (destination != null) {
            // Any exception inside is swallowed and navigation is skipped. For example, toInt() on
            // a permissionId like "12a" throws NumberFormatException.
            runCatching {
                // The extra is removed before navigating. A later init on the same activity
                // intent, such as after the view is recreated, then reads null and does not
                // navigate again.
                requireActivity().intent.removeExtra("PARAM_DESTINATION")
                // A destination matching neither branch is dropped silently, with the extra
                // already removed.
                when (destination) {
                    "KEY_DETAIL" -> {
                        val intent = requireActivity().intent
                        val vin = intent.getStringExtra("vin")
                        val permissionId =
                            intent.getStringExtra("permissionId")
                        // Both extras are required; if either is missing nothing happens, though
                        // PARAM_DESTINATION is already gone.
                        if (vin != null && permissionId != null) {
                            navController?.navigateSafe(
                                DkyOverviewFragmentDirections.actionOverviewToKeyDetails(
                                    permissionId.toInt(),
                                    vin
                                )
                            )
                        }
                    }
                    "KEY_HISTORY" -> {
                        // As above, the safe call skips navigation while navController is null.
                        navController?.navigateSafe(
                            DkyOverviewFragmentDirections.actionOverviewToHistory()
                        )
                    }
                }
            }
        }
    }

    override fun setupView() {
        Timber.d("setupView")
        val binding = viewBinding
        viewModel.viewState.observe(
            viewLifecycleOwner,
            { viewState ->
                if (viewState != null) {
                    binding.faq.menuTitle.text = getString(R.string.screen_settings_mobile_key_mod3_faq)
                    binding.keyHistory.menuTitle.text = getString(R.string.screen_settings_mobile_key_mod3_key_history)
                    // isVisible = false sets GONE, so for non-primary users the key history row
                    // and the buy button take no space.
                    binding.keyHistory.contentContainer.isVisible = viewState.isPrimaryUser
                    binding.ctaBuyMoreVouchers.isVisible = viewState.isPrimaryUser
                    // Each emission replaces the card's composed content with one built from the
                    // latest state; the card appears only while the device check is not done.
                    binding.composeDeviceCheckCard.setContent {
                        AnimatedVisibility(
                            visible = !viewState.isDeviceCheckDone,
                            enter = expandVertically(),
                            exit = shrinkVertically()
                        ) {
                            FinishDeviceCheckCard()
                        }
                    }
                    // setOnClickListener replaces the earlier listener, so each emission installs
                    // fresh listeners rather than stacking them. Each view gets its own index: 0,
                    // 1 or 2.
                    binding.ctaBuyMoreVouchers.setOnClickListener(DkyOverviewClickListener(this, 0))
                    binding.keyHistory.contentContainer.setOnClickListener(DkyOverviewClickListener(this, 1))
                    binding.faq.contentContainer.setOnClickListener(DkyOverviewClickListener(this, 2))
                }
            }
        )
    }

    /**
     * Recommendation card asking the user to check the smartphone for the Mobile Key.
     */
    @Composable
    fun FinishDeviceCheckCard() {
        // Runs during composition, so getString needs the fragment to still be attached. A single
        // card built with 0 and no image is shown. Each click creates a new OverviewEventHandler
        // and invokes it with the clicked card and its index.
        RecommendationCardCarousel(
            items = listOf(RecommendationCard(0, getString(R.string.card_check_smartphone_for_mobile_key))),
            values = PaddingValues(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 16.dp
            ),
            itemImage = { },
            itemText = { it.title },
            onItemClick = { card, index -> OverviewEventHandler(this, 1)(card, index) }
        )
    }

    /***
     * if the voucher list is empty, a user has no Keys, show any possible empty state
     * */
    internal class VoucherEmptinessModule : EmptinessModule() {
        init {
            config { }
        }
    }
}
