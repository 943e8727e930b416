package app.compose.screens6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.bottomSheetLambda

import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.TrailingIcon

import app.ui.locale.ScreenLambda
import app.ui.screens2.ConsentChangeSnackbarCollector
import app.ui.screens2.CouponNotAvailableHandler

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.system.CouponsConsentContent
import technology.veltenor.cat.design.system.onlyIfResumed
import technology.veltenor.cat.design.system.shadowSecondary
import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.system.OverviewContent
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenContent
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import technology.veltenor.cat.tabteaserui.system.VideoPreviewContent

/* Composable content lambdas of several screens; [kind] selects which one runs. */
class ScreenContentLambda(@JvmField val text: String?, @JvmField val onClick: Function0<Unit>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * The secondary constructor takes onClick first and only reorders the arguments into the
     * primary one, so both orders build the same object.
     */
    constructor(onClick: Function0<Unit>, text: String?, kind: Int) : this(text, onClick, kind)

    /** Runs a composable body with the composer and change flags the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * text is used as the Koin qualifier of the view model branches. Null resolves the
     * unqualified binding, and any other string resolves only the binding registered under
     * exactly that name.
     */
    private fun qualifier(): Qualifier? = text?.let { StringQualifier(it) }

    /**
     * i carries the caller's change flags. Any kind other than 0 to 8 falls through to the last
     * branch instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int): Unit {
        when (kind) {
            // OverviewScreen's content (OverviewScreen.kt:73).
            0 -> compose(composer, i) {
                val viewModel = koinViewModel<OverviewViewModel>(qualifier = qualifier()).withRegisteredLifecycle()
                val overviewState by viewModel.states.collectAsStateWithLifecycle()
                // onClick drives both the back gesture and the content's back action, so both
                // paths end in the same callback.
                BackHandler(onBack = remember(onClick) { { onClick() } })
                // The content reports (product id, whether it is an in-car app): upgrades pass
                // false, in-car apps true, both from their available lists.
                val onProduct = onlyIfResumed<String, ProductSelection.SelectionCategory>(viewModel::onProduct)
                OverviewContent(
                    overviewState,
                    onlyIfResumed(viewModel::onToggleMenu),
                    onlyIfResumed(viewModel::onCheckAvailability),
                    onlyIfResumed<String>(viewModel::onCancelContract),
                    { id, inCarApp ->
                        onProduct(
                            id,
                            if (inCarApp) ProductSelection.SelectionCategory.AvailableApp
                            else ProductSelection.SelectionCategory.AvailableUpgrade,
                        )
                    },
                    onlyIfResumed<technology.veltenor.cat.alvebex.presentation.OverviewState.AdditionalFunctionState> {
                        viewModel.onAdditionalFunction(it.type)
                    },
                    onlyIfResumed(onClick),
                    onlyIfResumed(viewModel::onRetry),
                )
            }
            // DrawHowChargingWorksBottomSheet's sheet (VolkswagenHowChargingWorksBottomSheet.kt:42).
            // The title always comes from the string resource, while text is the sheet's test tag.
            1 -> compose(composer, i) {
                @OptIn(veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi::class)
                val title = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_howChargingWorks_title)
                VolkswagenBottomSheet(title, text as String, remember(onClick) { { onClick() } }, bottomSheetLambda)
            }
            // MLKitConsentScreen's button (MLKitConsentScreen.kt:102): full width with 40 dp of
            // padding left and right and 32 dp top and bottom.
            2 -> compose(composer, i) {
                ButtonPrimary(
                    text as String,
                    Modifier.fillMaxWidth().padding(40.dp, 32.dp, 40.dp, 32.dp),
                    fullWidth = true,
                    onClick = remember(onClick) { { onClick() } },
                )
            }
            // ImageStage's button (ImageStage.kt:68). A parent layout looks this child up by the
            // id "button". onClick is passed straight through.
            3 -> compose(composer, i) {
                ButtonPrimaryS(
                    text as String,
                    Modifier.shadowSecondary(Color.Black, CircleShape).layoutId("button"),
                    fullWidth = true,
                    trailingIcon = TrailingIcon(painterResource(technology.veltenor.cat.design.R.drawable.ic_gc_chevron_down_12)),
                    onClick = onClick,
                )
            }
            // VideoPreviewScreen's content (VideoPreviewScreen.kt:58).
            4 -> compose(composer, i) {
                val viewModel = koinViewModel<VideoPreviewViewModel>(qualifier = qualifier()).withRegisteredLifecycle()
                val state by viewModel.states.collectAsStateWithLifecycle()
                // Dismissing tells the view model (it tracks the dismissal and clears the teaser),
                // then hands on to onClick. The back gesture and the content's dismiss reach the
                // same action.
                val dismissAction = remember(viewModel, onClick) { { viewModel.onBack(); onClick() } }
                BackHandler(onBack = remember(dismissAction) { { dismissAction() } })
                VideoPreviewContent(
                    state,
                    onlyIfResumed(dismissAction),
                    onlyIfResumed(viewModel::onVideo),
                ) {
                    // ScreenLambda is also a Function1, so a cast to a function type finds arity 1 and fails:
                    // its two-argument invoke is called directly.
                    ScreenLambda(text, 20).invoke(currentComposer, 0)
                }
            }
            // CouponConsentScreen's content (CouponConsentScreen.kt:70).
            5 -> compose(composer, i) {
                val viewModel = koinViewModel<CouponConsentViewModel>(qualifier = qualifier()).withRegisteredLifecycle()
                val state = viewModel.states.collectAsStateWithLifecycle()
                // One snackbar host lives as long as this group; the content and the effect below
                // share it.
                val snackbarHostState = remember { SnackbarHostState() }
                // Dismissing only hands on to onClick: the view model tracks the dismissal when
                // it is cleared (CouponConsentScreen passes onNavigateUp as onBack the same way).
                val dismissAction = remember(viewModel, onClick) { { onClick() } }
                BackHandler(onBack = remember(dismissAction) { { dismissAction() } })
                // The back arrow dismisses; the error page's button loads the page again.
                CouponsConsentContent(
                    state.value,
                    snackbarHostState,
                    onBack = onlyIfResumed(dismissAction),
                    onRetry = onlyIfResumed(viewModel::onRetry),
                    onConsentChanged = onlyIfResumed<Boolean>(viewModel::onConsentChange),
                    onSetPreferences = onlyIfResumed(viewModel::onSetPreferences),
                    onPreferenceLink = onlyIfResumed<String>(viewModel::onUrlSpan),
                    onAlertDismiss = onlyIfResumed(viewModel::onDismissError),
                )
                // Each change of couponConfigState runs the check again.
                LaunchedEffect(state.value.couponConfigState) {
                    CouponNotAvailableHandler(dismissAction, state).check()
                }
                // Runs once per view model instance: reports the display, then shows each
                // consent-change message in the snackbar.
                LaunchedEffect(viewModel) {
                    viewModel.onDisplayed()
                    viewModel.actions.collect(ConsentChangeSnackbarCollector(snackbarHostState))
                }
            }
            // TripSummaryRouteEdit's button (TripSummaryComposablesImpl.kt:206). UI tests find it
            // by the tag "Edit Route Button".
            6 -> compose(composer, i) {
                TextButton(text as String, Modifier.padding(20.dp).testTag("Edit Route Button"), onClick = onClick)
            }
            // GardeVan ErrorDialog's confirm button (VolkswagenGardeVanScreen.kt:309).
            7 -> compose(composer, i) {
                MaterialTextButton(onClick = remember(onClick) { { onClick() } }) {
                    // The label (ComposableTextLambda variant 20) is the text in a Material 3 Text.
                    Material3Text(text as String)
                }
            }
            // LifestyleOverviewScreen's content (LifestyleOverviewScreen.kt:48).
            8 -> compose(composer, i) {
                val viewModel = koinViewModel<LifestyleOverviewViewModel>(qualifier = qualifier()).withRegisteredLifecycle()
                val state by viewModel.states.collectAsStateWithLifecycle()
                BackHandler(onBack = remember(onClick) { { onClick() } })
                LifestyleOverviewScreenContent(
                    state,
                    onlyIfResumed(viewModel::onTile),
                    onlyIfResumed(viewModel::onRetry),
                    onlyIfResumed(onClick),
                )
            }
            // Summary ErrorDialog's confirm button (VolkswagenSummaryScreen.kt:299); every kind
            // outside 0 to 8 lands here.
            else -> compose(composer, i) {
                MaterialTextButton(onClick = remember(onClick) { { onClick() } }) {
                    // The label (ComposableTextLambda variant 21) is the text in a Material 3 Text.
                    Material3Text(text as String)
                }
            }
        }
    }
}
