package com.daldazo.ui.bottomnav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.LifecycleLogger
import com.daldazo.lib.ui.NavigationHandler
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.ui.bottomnav.databinding.FragmentBottomNavBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
class BottomNavFragment : Fragment() {

    // snackbar wrapper, created on first use
    private val snackbarWrapper: SnackbarWrapper by lazy { SnackbarWrapper(this) }

    // bannerMessageHandler injected field
    private val bannerMessageHandler: BannerMessageHandler by inject()

    // successMessageHandler injected field
    private val successMessageHandler: SuccessMessageHandler by inject()

    // appUpdateManager injected field for in app update
    private val appUpdateManager: AppUpdateManager by inject()

    private var isReady: Boolean = true
    private var shouldCollectState: Boolean = true

    // viewModel property
    val viewModel: BottomNavViewModel by viewModel { parametersOf(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LifecycleLogger.install(this)

        val binding = FragmentBottomNavBinding.inflate(
            inflater,
            container,
            false,
        )

        // set up banner messages
        bannerMessageHandler.observe(this, binding.bannerLayout)

        viewModel.message.observe(viewLifecycleOwner) {
            snackbarWrapper.show(it)
        }

        // set up nav controller
        val bottomTabsNavHostFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.bottomTabsNavHostFragment)) as NavHostFragment
        val navController = bottomTabsNavHostFragment.navController

        binding.composeOverlay.apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LorveNiaAppTheme {
                    requireContext().applicationContext.ComposeGlobalDeps {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            UiEventOverlayContent()
                            GlobalAlertContent()
                        }
                    }
                }
            }
        }

        binding.composeBottomSheet.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LorveNiaAppTheme {
                    requireContext().applicationContext.ComposeGlobalDeps {
                        BottomSheetContent()
                    }
                }
            }
        }

        // setup up bottom navigation
        val bottomNavigationView = binding.bottomNavigationView

        // Drops the insets listener the view installs for itself, so window insets no longer add
        // padding to the bar.
        bottomNavigationView.setOnApplyWindowInsetsListener(null)
        // Clearing before inflating keeps each tab item present exactly once, whatever menu the
        // layout already declared.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.tabs_menu)

        // in demo mode both map tabs stay, otherwise only one of them
        if (!viewModel.isDemoCatNavMapTabEnabled) {
            // Keeps one map tab: with cat nav enabled the plain map tab goes, otherwise the cat
            // nav one does. Removal happens before setupWithNavController so the removed item is
            // never wired to the graph.
            val catNavMapTabResId = if (viewModel.isCatNavMapTabEnabled) {
                R.id.map_tab_navigation
            } else {
                R.id.cat_nav_map_tab_navigation
            }
            bottomNavigationView.menu.removeItem(catNavMapTabResId)
        }

        bottomNavigationView.setupWithNavController(navController)
        bottomNavigationView.addOnItemSelectedListener { item ->
            viewModel.onItemSelected(
                tab = MainTab.fromId(item.itemId),
            )
        }
        bottomNavigationView.setOnItemReselectedListener {
            viewModel.onItemReselected(
                tab = MainTab.fromId(it.itemId),
            )
        }

        // observe state and update bottom navigation
        if (shouldCollectState) {
            // Collection runs in the view's scope and stops with onDestroyView, so a recreated
            // view never gets two collectors.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect {
                    // isChecked only moves the highlight; unlike selectedItemId it does not
                    // trigger navigation or the selection listeners.
                    bottomNavigationView.menu.findItem(it.selectedTab.id).isChecked = true
                    // Disabling the group blocks taps on every tab while isTabNavigationDisabled
                    // is true.
                    bottomNavigationView.menu.setGroupEnabled(
                        R.id.tabs_menu_group,
                        !it.isTabNavigationDisabled,
                    )
                }
            }
        }

        // update top padding while the health warning is shown
        val topPadding = (3 * resources.displayMetrics.density).roundToInt()
        viewModel.shouldShowHealthWarning.observe(viewLifecycleOwner) {
            // Null removes the top padding again once the warning is hidden.
            binding.applyTopPadding(
                topPadding = if (it) topPadding else null,
            )
        }

        // request tab change
        viewModel.selectedTab.observe(viewLifecycleOwner) { (tab, shouldShowSlaActionBar, welcomeMessage, sectionId) ->
            if (navController.popBackStack(tab.id, false).not()) {
                binding.bottomNavigationView.selectedItemId = tab.id
            }
            // The SLA action bar wins over map section navigation; sectionId is ignored while it
            // is shown.
            if (shouldShowSlaActionBar) {
                bottomTabsNavHostFragment.updateActionBar(
                    actionBarResId = R.layout.action_bar_demo_toc,
                    demoBackNavigationEnabled = shouldShowSlaActionBar,
                    welcomeMessage = welcomeMessage.orEmpty(),
                )
            } else if (tab == MainTab.MAP) {
                bottomTabsNavHostFragment.onMapNavigation(sectionId)
            }
        }
        viewModel.popBackTo.observe(viewLifecycleOwner) {
            navController.popBackStack(it, false)
        }
        // The callback is always enabled while the view lives, so every back press goes to the
        // view model instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            },
        )

        viewModel.navigator.observe(viewLifecycleOwner, NavigationHandler(this))

        successMessageHandler.observe(
            this@BottomNavFragment,
            snackbarWrapper,
        ) { snackbarWrapper.show(it) }

        // handle alert results from root graph
        findRootNavController().onDestinationResult("com.daldazo.lorvenia.bouncer.GDC_MISSING_ALERT", viewLifecycleOwner, viewModel::onGdcMissingAlertResult)
        findRootNavController().onDestinationResult("com.daldazo.lorvenia.bouncer.BATTERY_SUPPORT_RESULT", viewLifecycleOwner, viewModel::onGarsaRenResult)
        findRootNavController().onDestinationResult("com.daldazo.ui.home.PUSH_NOTIFICATIONS_ALERT", viewLifecycleOwner, viewModel::onPushAlertResult)
        findRootNavController().onDestinationResult("com.daldazo.ui.home.MISSING_INFORMATION_ALERT", viewLifecycleOwner) {
            viewModel.onProfileFailureResult(it)
        }

        // A flexible update downloads in the background while the app stays usable.
        viewModel.startUpdate.observe(viewLifecycleOwner) {
            appUpdateManager.startUpdateFlowForResult(
                it,
                AppUpdateType.FLEXIBLE,
                requireActivity(),
                APP_RECOMMENDED_UPDATE_REQUEST_CODE,
            )
        }

        viewModel.updateDownloaded.observe(viewLifecycleOwner) {
            // Installs the downloaded flexible update, which restarts the app.
            appUpdateManager.completeUpdate()
        }

        return binding.root
    }

    companion object {
        /**
         * Request code passed to the flexible update flow; the activity's result carries it back.
         */
        const val APP_RECOMMENDED_UPDATE_REQUEST_CODE = 1
    }
}
