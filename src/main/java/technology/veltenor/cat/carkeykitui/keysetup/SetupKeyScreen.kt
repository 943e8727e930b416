/*
 * Hosts the key-setup destination, which first checks that the shared vehicle key repository is
 * initialized and otherwise pops back to the entry screen. When the repository is ready, the setup
 * composable reads pairing progress, the last error and success from the view model's state flow
 * and passes them to the screen provider's setup UI. A continue tap sets a remembered flag, which
 * brings the Bluetooth permission check into composition. Its granted path starts pairing with the
 * host activity, and its denied path hands the denied permission names to the view model. Either
 * path clears the flag.
 */
package technology.veltenor.cat.carkeykitui.keysetup

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.drarolia.TrackSetupKeyEnteredScreen
import app.drarolia.UpdateHeaderEmitter
import com.kiwi.navigationcompose.typed.composable
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.cariad.cat.carkeykitui.CarKeyKitUi
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyScreenResources
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.cariad.cat.carkeykitui.common.logTag as navigationLogTag
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.createTagForLogger
import technology.veltenor.cat.rcc.common.ui.permissions.CheckForAndroidPermissions
import technology.veltenor.cat.rcc.common.ui.util.activity as hostActivity

/**
 * Tag built from the module name and this screen's name, used by the permission log lines below.
 */
internal val logTag = createTagForLogger(CarKeyKitUi.MODULE_NAME, "SetupKeyScreen")

@Composable
internal fun SetupKeyScreen(
    setupKeyImages: SetupKeyImages,
    strings: SetupKeyStrings,
    setupKeyCollections: SetupKeyCollections,
    navController: NavController,
    repository: VehicleKeyRepository,
    screenProvider: ScreenProvider,
    setupKeyViewModel: SetupKeyViewModel = viewModel(
        factory = viewModelFactory {
            // The factory lets the repository reach the view model's constructor; viewModel()
            // returns the same instance for the same store owner across recompositions, so this
            // runs once per owner.
            initializer { SetupKeyViewModel(repository) }
        },
    ),
) {

    // collectAsState recomposes on each state emission, and the three values below are read from
    // the current snapshot.
    val setupKeyViewModelState = setupKeyViewModel.state.collectAsState()
    val pairingInProgress = setupKeyViewModelState.value.isPairingInProgress
    val lastPairingError = setupKeyViewModelState.value.lastPairingError
    val pairingSuccess = setupKeyViewModelState.value.showPairingSuccessful
    val activity: Activity = hostActivity
    // Only two steps are chosen here: Success once pairing has succeeded, and Start otherwise,
    // including while pairing runs or after an error.
    val step = if (pairingSuccess) SetupStep.Success else SetupStep.Start
    // Set by the setup screen's callback; triggers the Bluetooth permission check before pairing starts
    val startPairingRequested = remember { mutableStateOf(false) }

    // Keyed on Unit, so tracking fires once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        TrackSetupKeyEnteredScreen()
    }

    // Keyed on the title, so the header is emitted again whenever the title string changes.
    LaunchedEffect(strings.title()) {
        UpdateHeaderEmitter(
            strings = strings,
        )()
    }

    // The flag is cleared on both the granted and the denied path, so a later continue tap runs
    // the check again.
    if (startPairingRequested.value) {
        // The check stays in composition only while the flag is true, so clearing the flag removes
        // it and its effects start fresh on the next request.
        StartPairingWithBluetoothPermissionsCheck(
            onGranted = {
                setupKeyViewModel.startPairing(activity)
                startPairingRequested.value = false
            },
            requestPermissions = { deniedPermissions ->
                setupKeyViewModel.emitPermissionDeniedEvent(deniedPermissions)
                startPairingRequested.value = false
            },
        )
    }

    // isEnabled and isLoading are inverses, so the control is disabled exactly while loading is
    // shown.
    screenProvider.SetupScreen(
        images = setupKeyImages,
        navController = navController,
        strings = strings,
        collections = setupKeyCollections,
        error = lastPairingError,
        isEnabled = !pairingInProgress,
        isLoading = pairingInProgress,
        onContinue = { startPairingRequested.value = true },
        step = step,
    )
}

@Composable
private fun StartPairingWithBluetoothPermissionsCheck(
    onGranted: () -> Unit,
    requestPermissions: (List<String>) -> Unit,
) {
    // From Android 12 (API 31), Bluetooth access needs the CONNECT and SCAN runtime permissions;
    // older versions use the BLUETOOTH permission instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The callback receives a map from permission name to grant result. Pairing starts only
        // when every value is true, so CONNECT granted with SCAN refused goes to the denied
        // branch.
        CheckForAndroidPermissions(
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            ),
        ) { granted ->
            if (granted.values.all { it }) {
                Logger.d(logTag) { "Android 12; permission given" }
                onGranted()
            } else {
                Logger.w(logTag) { "Android 12; permission denied by user" }
                // Both permissions are reported as denied even if only one was refused.
                requestPermissions(buildList {
                    add(Manifest.permission.BLUETOOTH_CONNECT)
                    add(Manifest.permission.BLUETOOTH_SCAN)
                })
            }
        }
    } else {
        // Checked synchronously during composition; this path shows no request dialog.
        val permission = ContextCompat.checkSelfPermission(
            LocalContext.current,
            Manifest.permission.BLUETOOTH
        )
        // Keyed on Unit, so the callbacks run once per entry into composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
            when (permission) {
                PackageManager.PERMISSION_DENIED -> {
                    // Report the missing permission, then start pairing anyway
                    Logger.w(logTag) { "Android <  12; permission denied" }
                    requestPermissions(listOf(Manifest.permission.BLUETOOTH))
                    onGranted()
                }

                PackageManager.PERMISSION_GRANTED -> {
                    Logger.d(logTag) { "Android < 12; permission given" }
                    onGranted()
                }
            }
        }
    }
}

/**
 * Registers the Setup destination in the navigation graph, taking its images, strings and
 * collections from the given resources.
 */
internal fun NavGraphBuilder.carKeyKitSetupScreen(
    setupKeyScreenResources: SetupKeyScreenResources,
    subgraphSharedValues: CarKeyKitSharedValues,
    navController: NavController,
    screenProvider: ScreenProvider,
) {
    val screen = Screen.Setup
    composable<Screen.Setup> { backStackEntry ->
        val repositoryUninitialized = !subgraphSharedValues.getRepository(backStackEntry).isInitialized()
        if (repositoryUninitialized) {
            Logger.i(navigationLogTag) {
                "Screen $screen requires initialized repository; bailing to Screen.Entry as it is uninitialized"
            }
            LaunchedEffect(Unit) {
                // Pops down to the Entry route while keeping Entry itself (inclusive = false) and
                // drops the popped entries' saved state. The LaunchedEffect keeps the pop from
                // repeating on recomposition.
                navController.popBackStack(
                    createRoutePattern(Screen.Entry.serializer()),
                    inclusive = false,
                    saveState = false,
                )
            }
        } else {
            // Looked up again here instead of reusing the instance from the check above.
            val vehicleKeyRepository = subgraphSharedValues.getRepository(backStackEntry)
            SetupKeyScreen(
                setupKeyImages = setupKeyScreenResources.setupKeyImages,
                strings = setupKeyScreenResources.setupKeyStrings,
                setupKeyCollections = setupKeyScreenResources.setupKeyCollections,
                navController = navController,
                repository = vehicleKeyRepository,
                screenProvider = screenProvider,
            )
        }
    }
}
