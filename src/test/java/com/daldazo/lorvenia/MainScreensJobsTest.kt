/*
 * Robolectric tests that start the app, reach a destination of the root navigation graph with the
 * Directions, ids or clicks the app uses, let the main looper run, and compare the destination's
 * name and visible texts with expected lists. Most tests go through show(), which starts a fresh
 * app and returns a destination-to-texts pair, so one assertEquals checks both. The rest drive
 * flows by hand: signing in, setting a WireMock scenario state, putting a flag in
 * FirebaseRemoteConfig.backend, shadowing the biometric manager, or building activities the app
 * starts. State shared across tests, such as the remote config map, is reset by the test that
 * changes it.
 */
package com.daldazo.lorvenia

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.daldazo.common.navgraph.MainNavigationDirections as Main
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.lorvenia.plugin.CameraScan
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.legals.databinding.FragmentConsentBinding
import com.daldazo.ui.legals.databinding.FragmentNewConsentBinding
import com.daldazo.ui.legals.databinding.ItemNewConsentCheckBinding
import com.daldazo.ui.qrcodescanner.ScanCodeActivity
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentFragment
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The screens the root graph shows over the tabs (the app's modals and sheets, the development
 * menu's screens, consents), each opened with the Directions the app uses, showing its texts.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class MainScreensJobsTest {

    /**
     * Each call starts its own app with Jobs.start() and hands that activity with the directions
     * to Jobs.show. The returned pair is compared whole, so both the destination name and every
     * text, in order, must match.
     */
    private fun show(directions: androidx.navigation.NavDirections) = Jobs.show(Jobs.start(), directions)

    /**
     * Expected texts read as the on-screen order of headline, body and buttons; an extra or
     * reordered text fails the comparison.
     */
    @Test
    fun dataSavingModeModal() = assertEquals(
        "dataSavingModeFragment" to listOf("Modal datasavingmode activated headline", "Modal datasavingmode activated text", "Common button got it"),
        show(Main.toDataSavingMode()),
    )

    @Test
    fun optimisedBatteryUseSheet() = assertEquals(
        "garsaRenFragment" to listOf("Layer optimisedbatteryuse emptybattery headline", "Layer optimisedbatteryuse emptybattery text", "Common activate", "Common button not now"),
        show(Main.toGarsaRen()),
    )

    @Test
    fun educateGuestModal() = assertEquals(
        "educateGuestFragment" to listOf("Layer educational guestuser headline", "Layer educational guestuser text", "Common button got it"),
        show(Main.toEducateGuest()),
    )

    @Test
    fun intelligentPowerSavingModal() = assertEquals(
        "intelligentPowerSavingFragment" to listOf("Layer intelligent powersaving mode headline", "Layer intelligent powersaving mode text", "Common button got it"),
        show(Main.toIntelligentPowerSaving()),
    )

    @Test
    fun limitedFeatureModal() = assertEquals(
        "limitedFeatureFragment" to listOf("Modal limited functions headline", "Modal limited functions text", "Common button got it"),
        show(Main.toLimitedFeature()),
    )

    @Test
    fun locationDeactivatedModal() = assertEquals(
        "locationDeactivatedFragment" to listOf("Layer carfinder activatelocationdata headline", "Layer carfinder activatelocationdata text", "Common button got it"),
        show(Main.toLocationDeactivated()),
    )

    @Test
    fun connectPlusAdvertisement() {
        // The pair is taken apart so the destination can be checked alone while the first text is
        // ignored: drop(1) on the five texts leaves the four compared below.
        val (destination, texts) = show(Main.toZendeNor())
        assertEquals("zendeNorFragment", destination)
        // After the advertising label.
        assertEquals(listOf("Modal getweconnectplus headline", "Modal getweconnectplus nocontractyet text", "Modal getweconnectplus cta1", "Common button not now"), texts.drop(1))
    }

    @Test
    fun modVehicleInfoModal() = assertEquals(
        "modVehicleInfoFragment" to listOf("Screen vehicletab symbolimage infolayer headline", "Screen vehicletab symbolimage infolayer text", "Button download app", "Common button not now"),
        show(Main.toModVehicleInfo()),
    )

    @Test
    fun outsideTemperatureModal() = assertEquals(
        "outsideTemperatureInfoModalFragment" to listOf("Modal temperature vehicle location not available headline", "Modal temperature vehicle location not available text", "Common button got it"),
        show(Main.toOutsideTemperatureInfoModal()),
    )

    @Test
    fun retryActivationModal() = assertEquals(
        "retryTelvaTiaFragment" to listOf("Modal lorvenia activation failed headline", "Modal lorvenia activation failed text", "Common upload now", "Common maybe later"),
        show(Main.toRetryTelvaTia()),
    )

    @Test
    fun completeActivationModal() = assertEquals(
        "completeTelvaTiaFragment" to listOf("Modal complete lorvenia activation headline", "Modal complete lorvenia activation text", "Common button continue", "Common maybe later"),
        show(Main.toCompleteTelvaTia()),
    )

    @Test
    fun activationPendingModal() = assertEquals(
        "telvaTiaPendingFragment" to listOf("Modal lorvenia activation inprogress headline", "Modal lorvenia activation inprogress text", "Common button got it"),
        show(Main.toTelvaTiaPending()),
    )

    @Test
    fun secondaryUserActivationModal() = assertEquals(
        "secondaryUserTelvaTiaFragment" to listOf("Modal lorvenia activation poi pu missing heading", "Modal lorvenia activation poi pu missing text", "Common button got it"),
        show(Main.toSecondaryUserTelvaTia()),
    )

    @Test
    fun serviceSchedulingActivationSheet() = assertEquals(
        "cyreTroActivationBottomSheetFragment" to listOf("Modal activate service scheduling title", "Modal activate service scheduling text", "Modal activate service scheduling activatenow", "Common maybe later"),
        show(Main.toCyreTroActivationBottomSheet()),
    )

    @Test
    fun vehicleLostInternetModal() = assertEquals(
        "vehicleLostInternetFragment" to listOf("Modal status vehicle no connection headline", "Modal status vehicle no connection text", "Common button got it"),
        show(Main.toVehicleLostInternet()),
    )

    @Test
    fun vehicleOfflineModal() = assertEquals(
        "vehicleOfflineFragment" to listOf("Layer vehiclescreen offlinemode headline", "Layer vehiclescreen offlinemode text", "Common button got it"),
        show(Main.toVehicleOffline()),
    )

    @Test
    fun destinationOverriddenModal() = assertEquals(
        "destinationOverriddenFragment" to listOf("Layer maptab destinationimport educational headline", "Layer maptab destinationimport educational text", "Common button got it"),
        show(Main.toDestinationOverridden()),
    )

    /**
     * The updated terms screen opened directly shows only its heading and the agreement text,
     * without signing in first.
     */
    @Test
    fun updatedTermsConsent() = assertEquals(
        "consentFragment" to listOf("Our terms and conditions have been updated", "Terms conditions countryselectionscreen legal agreement"),
        show(Main.toConsent()),
    )

    /**
     * Once signed in, with the stand-in's profile asking consent to one text (scenario `legal texts`), the bouncer
     * leads from the tabs to the new consent screen (its headline and the service's box); accepting it leads back.
     */
    @Test
    fun legalTextUpdateLeadsToTheNewConsent() {
        // SignedIn.standIn() comes before launch, and the scenario state is set after launch but
        // before signIn, so it is already "updated" when the signed-in profile is fetched.
        SignedIn.standIn()
        val activity = SignedIn.launch()
        // setScenarioState gives a Result; getOrThrow rethrows a failure here instead of letting
        // the test time out later in idleUntil.
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("legal texts", "updated") }.getOrThrow()
        SignedIn.signIn(activity)
        // idleUntil keeps running the looper until the condition holds, first for the destination
        // and then, below, for the text that fills in after it.
        Jobs.idleUntil { StartApp.destinationOf(activity) == "newConsentFragment" }
        // last() takes the newest child fragment of the root, which is the consent screen just
        // reached.
        val consent = Jobs.root(activity).childFragmentManager.fragments.last()
        Jobs.idleUntil { "Popup changes termsofuse text" in Jobs.texts(consent) }
        assertEquals("newConsentFragment" to listOf("Common button continue", "Common headline legal changes", "Popup changes termsofuse text"), StartApp.destinationOf(activity) to Jobs.texts(consent))
        // Ticking the service's box enables continue, which sends its consent (consent-v3: the stand-in's text, version 2.0) and leads to the tabs.
        val screen = FragmentNewConsentBinding.bind(consent.requireView())
        // getChildAt(1) is the list's second row; clicking its checkable layout ticks that box.
        ItemNewConsentCheckBinding.bind(screen.recyclerView.getChildAt(1)).checkableLayout.performClick()
        // The continue button is enabled only after the tick is processed, so the test waits
        // rather than clicking at once.
        Jobs.idleUntil { screen.ctaContinue.isEnabled }
        screen.ctaContinue.performClick()
        // Waiting for bottomNavFragment also covers the consent request sent by continue before
        // navigation.
        Jobs.idleUntil { StartApp.destinationOf(activity) == "bottomNavFragment" }
        assertEquals("bottomNavFragment", StartApp.destinationOf(activity))
    }

    /** With the ML Kit consent on (the backend's flag) and not given, the VIN input's camera button asks for it first. */
    @Test
    fun mlKitConsentBeforeTheVinScanner() {
        // The flag is set before SignedIn.start() and removed in the finally block, so it holds
        // for this test only even when an assertion fails.
        FirebaseRemoteConfig.backend["anna_google_mlkit_banner_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            // Jobs.open navigates from the root to the VIN input with the bottom navigation's
            // Directions and returns its fragment.
            val input = Jobs.open(Jobs.root(activity), BottomNavFragmentDirections.toVinInput())
            FragmentVinInputBinding.bind(input.requireView()).ctaCamera.performClick()
            // The destination is read from the root's navController because the consent is a
            // root-graph destination reached from inside the tabs.
            Jobs.idleUntil { Jobs.destination(activity, Jobs.root(activity).navController) == "mlKitConsentFragment" }
            // The consent screen, not a dialog that the tabs may have opened over it since (the first start's notification consent).
            val consent = Jobs.root(activity).childFragmentManager.fragments.last { it is MLKitConsentFragment }
            // The consent's texts fill in after navigation, so the test waits for a non-empty list
            // before comparing.
            Jobs.idleUntil { Jobs.texts(consent).isNotEmpty() }
            assertEquals(
                "mlKitConsentFragment" to listOf("Google services", "Ml kit consent body", "Ml kit consent agreement https://policies.google.com/privacy ", "Ml kit consent agree"),
                Jobs.destination(activity, Jobs.root(activity).navController) to Jobs.texts(consent),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** The development menu's push notifications: a switch for each of its 62 push types, and the catch-all. */
    @Test
    fun pushNotificationsOfTheDevelopmentMenu() = assertEquals(
        "pushNotificationsFragment" to List(63) { "Alert" },
        show(Main.toPushNotifications()),
    )

    /** The updated terms' country button opens the locale selection: the stand-in's markets' locales by name, Austria first (each row fills the list). */
    @Test
    fun selectLocaleFromTheUpdatedTerms() {
        // No sign-in is needed; the updated terms screen opens on a freshly started app.
        val activity = Jobs.start()
        val consent = Jobs.open(Jobs.root(activity), Main.toConsent())
        FragmentConsentBinding.bind(consent.requireView()).ctaCountries.performClick()
        // StartApp.idle runs the pending navigation so the locale selection is the last child
        // fragment read next.
        StartApp.idle()
        val select = Jobs.root(activity).childFragmentManager.fragments.last()
        // The list rows arrive after the fragment is shown, hence the wait for any text.
        Jobs.idleUntil { Jobs.texts(select).isNotEmpty() }
        assertEquals("selectLocaleFragment" to listOf("\uD83C\uDDE6\uD83C\uDDF9 Terms conditions countryselection dropdown austria"), Jobs.destination(activity, Jobs.root(activity).navController) to Jobs.texts(select))
    }

    /** It lists the stand-in's scenarios with their states. */
    @Test
    fun wireMockScreenOfTheDevelopmentMenu() {
        val activity = Jobs.start()
        // The WireMock screen is opened from the root with the development menu's Directions.
        val screen = Jobs.open(Jobs.root(activity), Main.toWiremock())
        // Scenario states load after the screen appears; waiting for four "Started" texts matches
        // the four scenario rows expected below.
        Jobs.idleUntil { Jobs.texts(screen).count { it == "Started" } >= 4 }
        assertEquals(listOf("WireMock", "Reset WireMock", "charging consent", "Started", "smart cards", "Started", "charging location deletion", "Started", "secondary user invitations", "Started"), Jobs.texts(screen))
    }

    @Test
    fun designSystemSettingsOfTheDevelopmentMenu() = assertEquals(
        "belriNexFragment" to listOf("Colors", "Typography", "Gradients", "Icons", "Illustrations", "AppBarTop", "ActionButtons", "On Secondary", "Dark Mode", "Font scale 2x", "Density scale 2x", "Library version: ", "Acme DS v5"),
        show(Main.toBelriNexFragment()),
    )

    @Test
    fun featureConfigOfTheDevelopmentMenu() {
        // Only the first three texts are pinned; the flags listed after them may change without
        // failing the test.
        val (destination, texts) = show(Main.toFeatureFlags())
        assertEquals("featureFlagsFragment", destination)
        // The "Feature Config" heading appears twice before the explanation text.
        assertEquals(listOf("Feature Config", "Feature Config", "Feature availability configuration. It will toggle each feature that needs to be restarted after the toggling"), texts.take(3))
    }

    @Test
    fun fleetVehicleModal() = assertEquals(
        "fleetVehicleModalFragment" to listOf("", "Fleet vehicle", "This vehicle is a fleet vehicle (MOD 3 or MOD 5). Some functions are managed by your fleet operator.", "Common button got it"),
        show(Main.toFleetVehicle()),
    )

    /**
     * The push type and vin are navigation arguments; the expected texts don't include them.
     */
    @Test
    fun roleChangeModalAfterItsPush() = assertEquals(
        "secondaryAndGuestUserModalFragment" to listOf("Modal nowsecondaryuser title", "Modal nowsecondaryuser text", "Common button got it"),
        show(Main.toSecondaryAndGuestUserModalFragment(pushType = "SECONDARY_USER_SET", vin = "WVWZZZ1JZXW000001")),
    )

    /**
     * The RemoteLock operation picks the lock warning headline and text shown above the biometric
     * and cancel buttons.
     */
    @Test
    fun spinConfirmationOfALock() = assertEquals(
        "pelsaRiaFragment" to listOf("Lock unlock warning note locking headline", "Lock unlock warning note locking text", "Confirm S-PIN with biometrics", "Common button cancel"),
        show(Main.toPelsaRiaFragment(SecuredOperation.RemoteLock)),
    )

    @Test
    fun qrCodeScannerScreen() = assertEquals(
        "scanCodeFragment" to listOf("Code scanner headline"),
        show(Main.toScanCode()),
    )

    /** The plug-ins' QR-code scanner, started with the contract the app hands them. */
    @Test
    fun pluginsQrCodeScannerActivity() {
        // The return value isn't needed; the call starts the app so GlobalContext can give out the
        // DependencyProvider.
        Jobs.start()
        // The contract is the one the app hands to plug-ins, so the same object builds the intent
        // and parses the result.
        val contract = GlobalContext.get().get<DependencyProvider>().createCameraScannerActivityContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), CameraScan.Request(CameraScan.Request.Type.QrCode))
        // setup() takes the scanner through create, start and resume so its views and view model
        // exist.
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java, intent).setup().get()
        StartApp.idle()
        assertEquals(listOf("Code scanner headline"), Jobs.texts(scanner.window.decorView))
        // A scanned code goes back to the plug-in as the contract's success.
        scanner.viewModel.qrCodeFound("STAND-IN-CODE")
        StartApp.idle()
        // The shadow's recorded result code and intent are fed to parseResult, which must turn
        // them into a success carrying the same code.
        assertEquals(CameraScan.Result.Success("STAND-IN-CODE"), contract.parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent))
    }

    /** The plug-ins' S-PIN flow, which the app starts in its own task. */
    @Test
    fun pluginsSpinActivity() {
        val activity = Jobs.start()
        // Uri.EMPTY is passed as the flow's uri; the flow opens in a separate activity.
        GlobalContext.get().get<DependencyProvider>().startSpinFlow(Uri.EMPTY)
        // Jobs.started returns the activity the app started, whose root holds the S-PIN screens.
        val spin = Jobs.started(activity)
        // Its secure operations screen asks for the S-PIN, whose state the stand-in answers.
        assertEquals(
            "eldaVoFragment" to listOf("Common forgot spin ", "Common enter spin", "Spinaccess entry leftattempts hint other 3", "Button bio auth spin infuture Common biometrics"),
            Jobs.destination(spin, Jobs.root(spin).navController) to Jobs.texts(Jobs.root(spin).childFragmentManager.fragments.last()),
        )
    }

    /** With biometrics ready and an S-PIN stored, the plug-ins' S-PIN flow asks for the fingerprint instead. */
    @Test
    fun pluginsSpinWithBiometrics() {
        val activity = Jobs.start()
        // Biometrics are made available before the flow starts, so the flow sees a device that can
        // authenticate with a strong biometric.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // An S-PIN is saved first; with biometrics ready this leads to eldaVoBiometricsFragment
        // instead of the eldaVoFragment entry of pluginsSpinActivity.
        runBlocking { GlobalContext.get().get<EldaVoRepository>().saveEldaVo("1234") }
        GlobalContext.get().get<DependencyProvider>().startSpinFlow(Uri.EMPTY)
        // The flow again runs in the activity that Jobs.started finds, not in the one started by
        // Jobs.start.
        val spin = Jobs.started(activity)
        // getCurrentPrompt()?.title gives null when no prompt is shown, so a missing prompt fails
        // the pair comparison instead of throwing.
        assertEquals(
            "eldaVoBiometricsFragment" to "Prompt android biometrics confirm spin",
            Jobs.destination(spin, Jobs.root(spin).navController) to ShadowBiometricPrompt.getCurrentPrompt()?.title,
        )
    }

    @Test
    fun renamingOnboarding() = assertEquals(
        "renamingOnboardingFragment" to listOf("Appmerge lorvenia id renamingwelcome comscreen01 headline", "Appmerge lorvenia id renamingwelcome comscreen01 text", "Continue"),
        show(Main.toRenamingOnboardingFragment()),
    )

    /**
     * The same four texts as the plug-ins' S-PIN entry, followed by the lock warning text that the
     * RemoteLock trigger adds.
     */
    @Test
    fun spinEntry() = assertEquals(
        "eldaVoFragment" to listOf("Common forgot spin ", "Common enter spin", "Spinaccess entry leftattempts hint other 3", "Button bio auth spin infuture Common biometrics", "Lock unlock warning note locking text"),
        show(Main.toEldaVoFragment(SecuredPinTrigger.RemoteLock)),
    )

    /**
     * The alert's title and message are shown first; the parameter isn't among the texts, and the
     * two actions appear as buttons in the order given.
     */
    @Test
    fun alertWithTheAccountOfTheError() = assertEquals(
        "alertDialogWithParameterFragment" to listOf("Login error", "Too many requests", "Login", "Cancel"),
        show(Main.toAlertDialogWithParameter(
            "Login error", "Too many requests", parameter = "driver@standin.example",
            actions = AlertActions("com.daldazo.lorvenia.alert.token_expired", AlertAction("Login", AlertAction.Style.Positive), AlertAction("Cancel", AlertAction.Style.Neutral)),
        )),
    )

    /** The splash's tracking consent modal. */
    @Test
    fun trackingConsentModal() {
        // Nothing is signed in; the modal is reached by its id on the root navController instead
        // of Directions.
        val activity = Jobs.start()
        Jobs.root(activity).navController.navigate(NavR.id.trackingConsentFragment)
        // Idling lets the navigation finish before the last child fragment is read.
        StartApp.idle()
        assertEquals(
            listOf("", "Tracking consent", "We would like to analyse how you use the app in order to improve it. You can change your choice at any time in the settings.", "Agree", "Common maybe later"),
            Jobs.texts(Jobs.root(activity).childFragmentManager.fragments.last()),
        )
    }

    /**
     * The bottom navigation's battery warnings, opened at their destinations. Above 20 %, signed in
     * (the stand-in's vehicle has the automation capability on), set departure time leaves the
     * sheet for the tabs (rootAction to the bottom navigation).
     */
    @Test
    fun batteryWarningAboveTwentyPercent() {
        // The app is signed in and its vehicle awaited before the sheet opens, so the sheet works
        // with that vehicle.
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.root(activity).navController.navigate(NavR.id.batteryWarningSocHigherFragment)
        StartApp.idle()
        // The cast to DialogFragment gives access to the sheet's dialog window, which the window
        // filter needs.
        val sheet = Jobs.root(activity).childFragmentManager.fragments.last() as DialogFragment
        // The sheet's own windows; the tabs' first-start notification consent lies under them.
        val sheetWindows = Jobs.windows().dropWhile { it !== sheet.requireDialog().window!!.decorView }
        assertEquals(
            listOf("Modal warmupbattery soc over20 headline", "Modal warmupbattery soc over20 text", "Common button got it", "Common button set departuretime"),
            sheetWindows.flatMap { Jobs.texts(it) },
        )
        // The topmost window is the sheet's, so the button is clicked there by its text.
        SignedIn.click(Jobs.windows().last(), "Common button set departuretime")
        // Leaving the sheet for the tabs happens after the click is processed, so the test waits
        // for bottomNavFragment.
        Jobs.idleUntil { Jobs.destination(activity, Jobs.root(activity).navController) == "bottomNavFragment" }
        assertEquals("bottomNavFragment", Jobs.destination(activity, Jobs.root(activity).navController))
    }

    @Test
    fun batteryWarningBelowTwentyPercent() {
        // Unlike the case above 20 %, this one needs no sign-in and checks only the texts, with no
        // button to follow.
        val activity = Jobs.start()
        Jobs.root(activity).navController.navigate(NavR.id.batteryWarningSocLowerFragment)
        StartApp.idle()
        assertEquals(
            listOf("Modal warmupbattery soc lower20 headline", "Modal warmupbattery soc lower20 text", "Common button got it"),
            Jobs.texts(Jobs.root(activity).childFragmentManager.fragments.last()),
        )
    }

    /** Logging out clears the identity kit's web session (the device's part: its web host hands its result back), then the app starts over. */
    @Test
    fun logoutStartsOver() {
        val activity = Jobs.start()
        // Opening the logout destination makes the app start an activity for a result; the shadow
        // records it.
        Jobs.open(Jobs.root(activity), Main.toLogout())
        // nextStartedActivityForResult gives that recorded start, including its intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        // Building and setting up that activity lets it produce the result code and intent read
        // next.
        val web = Robolectric.buildActivity(type, started.intent).setup().get()
        StartApp.idle()
        // receiveResult hands the web host's result back to the app's activity as the answer to
        // the recorded start.
        shadowOf(activity).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        StartApp.idle()
        // After the result is processed and the looper idles, the app is expected back at its
        // login screen.
        assertEquals("loginFragment", StartApp.destinationOf(activity))
    }
}
