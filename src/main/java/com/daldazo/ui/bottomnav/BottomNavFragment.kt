package com.daldazo.ui.bottomnav

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.LifecycleLogger
import com.daldazo.lib.ui.NavigationHandler
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bottomnav.databinding.FragmentBottomNavBinding
import com.daldazo.ui.bottomnav.overlay.Overlay
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreen
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as CommonR
import com.daldazo.lorvenia.resources.R as ResourcesR

/**
 * The main screen holding the bottom tabs, written against this version's BottomNavViewModel from
 * the pieces the tree's merged holders keep of it: the view model's parameters (deep link data,
 * parsed arguments, lifecycle; app/bottomnav/BottomNavFragmentLambda), the overlay and bottom
 * sheet compositions (app/bottomnav/ComposeOverlayContent), tab selection (app/lambda/
 * MultiCaseLambda 3), reselection (app/callbacks4/DelegatingCallback), the first tab report
 * (app/continuations/DispatchingSuspendLambda 23), selection analytics
 * (app/bottomnav/BottomNavItemSelectedListener) and the in-app update snackbars
 * (app/bottomnav/BottomNavUpdateSnackbar, BottomNavClickListener).
 */
@Suppress("TooManyFunctions")
class BottomNavFragment : Fragment() {

    /** Created on first use for the view's lifecycle (BottomNavFragmentLambda 3). */
    @JvmField
    val snackbarWrapper: Lazy<SnackbarWrapper> = lazy { SnackbarWrapper.create(viewLifecycleOwner) }

    private val bannerMessageHandler: BannerMessageHandler by inject()

    private val successMessageHandler: SuccessMessageHandler by inject()

    @JvmField
    val appUpdateManager: Lazy<AppUpdateManager> = inject()

    /** Set once the view is set up; reselections before that are dropped. */
    var isReady: Boolean = false

    /** Off while a tab is selected from code (MultiCaseLambda 3). */
    var isTabListenerEnabled: Boolean = true

    /** The first tab is reported to the view model once the view is started. */
    var navigationPending: Boolean = true

    val viewModel: BottomNavViewModel by viewModel { viewModelParameters() }

    // Positional: the deep link data, the arguments (null when they do not parse) and the lifecycle.
    private fun viewModelParameters() = parametersOf(
        DeepLinkDataProvider.create(
            arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent"),
        ),
        try {
            arguments?.let { BottomNavFragmentArgs.fromBundle(it) }
        } catch (ex: Exception) {
            null
        },
        lifecycle,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LifecycleLogger.install(this)
        return FragmentBottomNavBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBottomNavBinding.bind(view)

        bannerMessageHandler.observe(this, binding.bannerLayout)

        viewModel.message.observe(viewLifecycleOwner) { showMessage(it) }

        val navHostFragment =
            childFragmentManager.findFragmentById(com.daldazo.ui.bottomnav.R.id.bottom_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        addComposeOverlay(binding)
        addComposeBottomSheets(binding)
        setupBottomNavigation(binding, navController)

        viewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            selectTab(binding, navController, navHostFragment, tab)
        }
        viewModel.popBackTo.observe(viewLifecycleOwner) {
            navController.popBackStack(it, false)
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            },
        )

        viewModel.navigator.observe(viewLifecycleOwner, NavigationHandler(this))

        // A success message is anchored above the tab bar before it shows.
        successMessageHandler.observe(this, snackbarWrapper.value) { anchorToTabBar(it) }

        val rootNavController = findRootNavController()
        rootNavController.onDestinationResult<AlertAction.Result>(GDC_MISSING_ALERT, viewLifecycleOwner) {
            viewModel.onGdcMissingAlertResult(it)
        }
        rootNavController.onDestinationResult<Boolean>(BATTERY_SUPPORT_RESULT, viewLifecycleOwner) {
            viewModel.onGarsaRenResult(it)
        }
        rootNavController.onDestinationResult<AlertAction.Result>(PUSH_NOTIFICATIONS_ALERT, viewLifecycleOwner) {
            viewModel.onPushAlertResult(it)
        }
        rootNavController.onDestinationResult<AlertAction.Result>(MISSING_INFORMATION_ALERT, viewLifecycleOwner) {
            viewModel.onMissingInformationResult()
        }

        viewModel.startUpdate.observe(viewLifecycleOwner) { startUpdate(it) }
        viewModel.updateDownloaded.observe(viewLifecycleOwner) { onUpdateDownloaded(it) }

        isReady = true
    }

    override fun onDestroyView() {
        isReady = false
        super.onDestroyView()
    }

    // The overlay: the tab teaser of the norsalia entry point in the app theme.
    private fun addComposeOverlay(binding: FragmentBottomNavBinding) {
        binding.composeOverlay.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VwdTheme {
                    Overlay(viewModel.catNorsaLiaUiEntryPoint)
                }
            }
        }
    }

    // The user identification sheet, shown while a push has set its configuration: dismiss and the
    // tertiary button clear it, the primary button opens the identification web view.
    private fun addComposeBottomSheets(binding: FragmentBottomNavBinding) {
        binding.composeBottomSheet.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val config by viewModel.userIdentificationPushConfigState.collectAsState()
                VwdTheme {
                    config?.let {
                        UserIdentificationBottomSheetScreen(
                            userIdentificationBottomSheetConfig = it,
                            onDismissClick = { viewModel.clearUserIdentificationPushConfigState() },
                            onPrimaryClick = { viewModel.openUserIdentificationWebview() },
                            onTertiaryClick = { viewModel.clearUserIdentificationPushConfigState() },
                        )
                    }
                }
            }
        }
    }

    private fun setupBottomNavigation(binding: FragmentBottomNavBinding, navController: NavController) {
        val bottomNavigationView = binding.bottomNavigationView
        // In demo mode both map tabs stay, otherwise the one that is not enabled goes.
        if (!viewModel.isDemoCatNavMapTabEnabled) {
            bottomNavigationView.menu.removeItem(
                if (viewModel.isCatNavMapTabEnabled) R.id.map_tab_navigation else R.id.cat_nav_map_tab_navigation,
            )
        }
        bottomNavigationView.setupWithNavController(navController)
        bottomNavigationView.addOnItemSelectedListener(
            object : BottomBarNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(currentItem: android.view.MenuItem?, newItem: android.view.MenuItem) {
                    viewModel.onNavigationChanged(currentItem?.itemId, newItem.itemId)
                }
            },
        )
        bottomNavigationView.setOnItemReselectedListener { item ->
            if (isReady) {
                Timber.d("Tab reselected $item")
                viewModel.onNavigationReselected(item.itemId)
            }
        }
        if (navigationPending) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.onNavigationChanged(null, bottomNavigationView.selectedItemId)
                    navigationPending = false
                }
            }
        }
    }

    // Selects the tab without reporting it as a tap; a tab with directions is reset to its start
    // destination and then navigated to them.
    private fun selectTab(
        binding: FragmentBottomNavBinding,
        navController: NavController,
        navHostFragment: NavHostFragment,
        tab: BottomNavTab,
    ) {
        isTabListenerEnabled = false
        binding.bottomNavigationView.selectedItemId = tab.tabId
        isTabListenerEnabled = true
        val directions = tab.directions ?: return
        val startDestinationId: Int? = when (tab.tabId) {
            R.id.vehicle_tab_navigation -> R.id.vehicleFragment
            R.id.map_tab_navigation -> R.id.mapFragment
            R.id.cat_nav_map_tab_navigation -> R.id.catNavMapFragment
            R.id.profile_tab_navigation -> R.id.profileFragment
            else -> {
                Timber.e(Error("There is new sub nav graph we don't have mapping for"))
                null
            }
        }
        if (startDestinationId != null && navController.currentBackStackEntry?.destination?.id != startDestinationId) {
            navController.popBackStack(startDestinationId, false)
        }
        navHostFragment.childFragmentManager.executePendingTransactions()
        navController.navigate(directions.actionId, directions.arguments)
    }

    private fun anchorToTabBar(snackbar: Snackbar) {
        snackbar.setAnchorView(activity?.findViewById<View>(CommonR.id.bottom_navigation_view))
    }

    // A message stays until closed, above the tab bar.
    private fun showMessage(message: String) {
        val view = view ?: return
        val snackbar = Snackbar.make(view, message, BaseTransientBottomBar.LENGTH_INDEFINITE)
            .setAction(TranslationsR.string.common_button_close) { snackbarWrapper.value.dismiss() }
        snackbar.setAnchorView(CommonR.id.bottom_navigation_view)
        snackbarWrapper.value.show(snackbar)
    }

    // A recommended update downloads in the background while the app stays usable.
    private fun startUpdate(info: AppUpdateInfo) {
        try {
            appUpdateManager.value.startUpdateFlowForResult(
                info,
                requireActivity(),
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                APP_RECOMMENDED_UPDATE_REQUEST_CODE,
            )
        } catch (th: IntentSender.SendIntentException) {
            Timber.e(Error("Failed to start recommended app update", th))
        }
    }

    // Once downloaded, the update is installed (which restarts the app) from the snackbar's action.
    private fun onUpdateDownloaded(success: Boolean) {
        if (!success) return
        val view = view ?: return
        val snackbar = Snackbar.make(
            view,
            getString(TranslationsR.string.notification_recommended_update_success_text),
            BaseTransientBottomBar.LENGTH_INDEFINITE,
        )
            .setActionTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.White))
            .setAction(TranslationsR.string.notification_recommended_update_success_button) {
                appUpdateManager.value.completeUpdate()
            }
        snackbar.setAnchorView(CommonR.id.bottom_navigation_view)
        snackbarWrapper.value.show(snackbar)
    }

    companion object {
        /**
         * Request code passed to the flexible update flow; the activity's result carries it back.
         */
        const val APP_RECOMMENDED_UPDATE_REQUEST_CODE = 1
    }
}
