/*
 * Implements a two-argument function whose behaviour is picked by kind, with firstArg and
 * secondArg as the values each branch casts and uses. Most kinds treat the call's two arguments as
 * a Composer and its change flags, and run a composable body through composeContent to draw part
 * of a screen, such as a top bar, climate tile, list or button row. Three kinds do not compose:
 * kind 8 forwards a web file-chooser request and returns its result, kind 11 applies one scroll
 * step, and kind 13 releases one slot-table entry with the help of removeData. Each branch casts
 * its captured values to fixed types, so pairing a kind with values of other types fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.selrinix

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.daldazo.ui.profile.talvalin.DamageReportType
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesView
import previewhandlers.DefaultAddressLambda
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.FenlerexOverviewPager
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.PrivorioCardContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.torneto.PreferredChargingTimesClickListener
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.FullScreenScope
import veltenor.charging.evrovex.common.presentation.MultiDebugFullScreenComponent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.kola.presentation.KolaFlowScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.Tariff
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.ZendaVoIdTextField
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.ZendaVoSwitch
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.ConnectToContractWarningText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.EnterCardNumberDescriptionText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.HeadlineText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.DrawMonthlyPrice
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.DrawPrimaryButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.DrawPromoText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.DrawTariffsCondition
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.LocalVwdSemColors
import com.daldazo.ui.s32 as S32
import com.daldazo.ui.s40 as S40
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.profile.main.ProfileFragment
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.profile.main.compose.ProfileViewState
import com.daldazo.ui.profile.talvalin.DamageReportData
import com.daldazo.ui.profile.talvalin.DamageReportItem
import com.daldazo.ui.profile.talvalin.TalvaLinScreen
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.ViewState
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.vehicle.databinding.FragmentPreferredChargingTimesBinding
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTile
import com.daldazo.ui.vehicle.main.composable.climate.AuxiliaryHeatingTile
import com.daldazo.ui.vehicle.main.composable.climate.DisabledClimateTile
import com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingTile
import com.daldazo.ui.vehicle.main.composable.climate.TimeRemainingCenterText
import com.daldazo.ui.vehicle.main.composable.climate.VentilationTile
import com.daldazo.ui.web.WebViewFragment
import com.daldazo.ui.web.WebViewModel
import kotlin.jvm.internal.Ref
import com.daldazo.ui.profile.main.compose.ProfileScreen
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContent
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.design.system.resolveToString
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.navigation.presentation.uistate.RouteOption
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasis
import com.daldazo.common.translations.R as CommonTranslationsR
import com.daldazo.lorvenia.common.resources.R as LorveniaCommonResourcesR

// Compose content and callbacks, selected by [kind] and fed with the two captured values.
class ComposeContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /** The runtime's private removeData(writer, index, data), by reflection under its JVM name. */
    private fun removeData(writer: SlotWriter, index: Int, data: Any?) {
      // The method is looked up again on every call, and there is no caching. The int parameter
      // must be matched with the primitive int class, not Integer, or getDeclaredMethod throws
      // NoSuchMethodException.
      try {
        // invoke gets null as its receiver because a top-level Kotlin function compiles to a
        // static method on the file class.
        Class.forName("androidx.compose.runtime.ComposerKt")
            .getDeclaredMethod("removeData", SlotWriter::class.java, Int::class.javaPrimitiveType, Any::class.java)
            .apply { isAccessible = true }
            .invoke(null, writer, index, data)
      } catch (e: java.lang.reflect.InvocationTargetException) {
        // Rethrowing the wrapped exception means callers see the runtime's own failure instead of
        // the reflection wrapper.
        throw e.targetException
      }
    }

    // Runs a composable body with the composer and change flags handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
      ((content as Any) as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * p1 and p2 mean different things depending on kind. For composable kinds they are the
     * Composer and the Int change flags. For kind 8 they are the web file callback and its
     * parameters. For kind 11 p1 is the target scroll value. For kind 13 they are the slot index
     * and the slot's data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
      // Kinds 0 to 26 have their own branches. Any other value, negative ones included, falls to
      // the else branch and is treated as a summary screen.
      when (kind) {
        // The list state is passed to LazyColumn. colorState is cast but not read, so a value of
        // another type still fails the cast.
        0 -> composeContent(p1, p2) {
          val listState = firstArg as LazyListState
          val colorState = secondArg as MutableState<*>
          // The colour catalogue's list in the tree's source form (design preview ColorsScreen's
          // ColorsContent): its rows are nowhere in the tree, so the list is empty there too.
          LazyColumn(state = listState) {}
        }
        // Draws a filled swatch area over a checkered background, with a one-line label row
        // beneath it.
        1 -> composeContent(p1, p2) {
          val outerModifier = firstArg as Modifier
          val label = secondArg as String
          Column {
            // 16.dp.value is 16f, so imageSize is 16 × 2 = 32 pixels. That gives a 32×32 bitmap
            // split into four 16×16 squares.
            val imageSize = 16.dp.value.toInt() * 2

            // The four squares alternate white and light gray, so the bitmap repeats seamlessly as
            // a checkerboard.
            val bitmap =
                Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888).apply {
                  val canvas = Canvas(this)
                  val paint2 = Paint().apply { color = android.graphics.Color.WHITE }
                  val paint = Paint().apply { color = android.graphics.Color.LTGRAY }

                  // Top-left each white
                  canvas.drawRect(0f, 0f, (imageSize / 2).toFloat(), (imageSize / 2).toFloat(), paint2)

                  // Top-right : each gray
                  canvas.drawRect(
                      (imageSize / 2).toFloat(),
                      0f,
                      imageSize.toFloat(),
                      (imageSize / 2).toFloat(),
                      paint,
                  )

                  // Bottom-left each gray
                  canvas.drawRect(
                      0f,
                      (imageSize / 2).toFloat(),
                      (imageSize / 2).toFloat(),
                      imageSize.toFloat(),
                      paint,
                  )

                  // Bottom-right each white
                  canvas.drawRect(
                      (imageSize / 2).toFloat(),
                      (imageSize / 2).toFloat(),
                      imageSize.toFloat(),
                      imageSize.toFloat(),
                      paint2,
                  )
                }

            // weight(1f) gives this row all the Column height the label row leaves over.
            // outerModifier is applied after the checkered background, so any background it adds
            // is painted over the pattern.
            val modifierWithPatternBrush = Modifier.fillMaxWidth()
                    .weight(1f)
                    .background(brush = ShaderBrush(BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)))
                    .then(outerModifier)

            // The row has no content; only its modifier's backgrounds are visible.
            Row(
                modifier = modifierWithPatternBrush,
            ) {}

            Row {
              // maxLines = 1 keeps the label to a single line, so the label row's height stays
              // fixed whatever the text length.
              Text(
                  text = label,
                  modifier = Modifier.fillMaxWidth()
                      .background(Color.White)
                      .padding(8.dp)
                      .wrapContentHeight(),
                  fontSize = 12.sp,
                  maxLines = 1,
              )
            }
          }
        }
        // Draws the captured text in the captured style, cut to one line.
        2 -> composeContent(p1, p2) {
          val text = firstArg as String
          val style = secondArg as TextStyle
          Text(text = text, style = style, maxLines = 1)
        }
        // Both captured strings are passed to KolaFlowScreen in order.
        3 -> composeContent(p1, p2) {
          val first = firstArg as String
          val second = secondArg as String
          KolaFlowScreen(first, second)
        }
        // Reads the profile state as Compose state, so this body recomposes whenever the view
        // model's flow emits.
        4 -> composeContent(p1, p2) {
          val profileViewModel = firstArg as ProfileViewModel
          val view = secondArg as ProfileFragment
          // ProfileViewState.Empty is the initial value, so nothing is drawn until the flow emits
          // an Available state.
          val profileViewState =
              profileViewModel.profileViewState.collectAsState(ProfileViewState.Empty).value

          // Any state that is neither Empty nor Available ends composition with
          // NoWhenBranchMatchedException.
          when (profileViewState) {
            ProfileViewState.Empty -> {}
            is ProfileViewState.Available -> {
              VwdTheme {
                // The profile screen in source form (the compiler's content holder is not in the
                // tree); taps go to the view model, legal texts to the fragment's children.
                ProfileScreen(profileViewState, profileViewModel::onItemTapped, view.childFragmentManager)
              }
            }
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // Draws the loyalty carousel only when the state has a provider. If
        // loyaltyProductViewProvider is null, the safe call skips drawing altogether.
        5 -> composeContent(p1, p2) {
          val maintenanceViewState = firstArg as MaintenanceViewState
          val serviceAndMaintenanceViewModel = secondArg as ServiceAndMaintenanceViewModel

          // The position handler is remembered with the view model as its key, so the carousel
          // gets the same lambda instance until the view model changes.
          maintenanceViewState.loyaltyProductViewProvider?.GetLoyaltyCarousel(
              Modifier,
              remember(serviceAndMaintenanceViewModel) {
                // The carousel's page taps open that loyalty product (the view model's only
                // position handler).
                { position: Int -> serviceAndMaintenanceViewModel.onLoyaltyProductDetailClick(position) }
              },
          )
        }
        // Picks one climate tile from the status subtype, inside a Column that fills the available
        // height.
        6 -> composeContent(p1, p2) {
          val climateStatus = firstArg as GetClimateStatusUseCase.ClimateStatus
          val climateVehicleTile = secondArg as VehicleViewModel.VehicleTile.ClimateVehicleTile
          Column(
              modifier = Modifier.fillMaxHeight(),
          ) {
            // Only the hybrid case also reads the vehicle tile's hybridGalsaTroTileState. Both
            // disabled cases draw the same tile from the status's capability. Any other status
            // leaves the column empty.
            when (climateStatus) {
              is GetClimateStatusUseCase.ClimateStatus.AirConditioning ->
                  AirConditioningTile(climateStatus)
              is GetClimateStatusUseCase.ClimateStatus.Ventilation ->
                  VentilationTile(climateStatus)
              is GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating ->
                  AuxiliaryHeatingTile(climateStatus)
              is GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro ->
                  HybridAuxiliaryHeatingTile(
                      climateStatus,
                      climateVehicleTile.hybridGalsaTroTileState,
                  )
              is GetClimateStatusUseCase.ClimateStatus.DisabledByUser ->
                  DisabledClimateTile(climateStatus.capability)
              is GetClimateStatusUseCase.ClimateStatus.DisabledByLicense ->
                  DisabledClimateTile(climateStatus.capability)
              else -> {}
            }
          }
        }
        // Chooses between a countdown and plain status text for the ventilation tile's centre.
        7 -> composeContent(p1, p2) {
          val ventilation = firstArg as GetClimateStatusUseCase.ClimateStatus.Ventilation
          val tileStatusRemaining = secondArg as String

          // The remaining time is read once into a local so the null check and the later use refer
          // to the same value.
          val remainingTime = ventilation.remainingTimeInMinutes

          // The countdown needs both an active ventilation and a known minute count. For example,
          // an active status with null minutes falls through to the status text.
          if (ventilation.isActive && remainingTime != null) {
            TimeRemainingCenterText(
                minutes = remainingTime,
                colorAmber = LocalVehicleTabTileColors.current.colorActive,
            )
          } else {
            // Both branches take their colour from colorActive of the tile colour composition
            // local.
            CenterTileText(
                text = tileStatusRemaining,
                color = LocalVehicleTabTileColors.current.colorActive,
            )
          }
        }
        // This branch does not compose; it returns the view model's result directly instead of
        // Unit.
        8 -> {
          val webViewModel = firstArg as WebViewModel
          val webViewFragment = secondArg as WebViewFragment
          // The callback may be null; it is passed on unchanged to onShowFileChooserRequested.
          val filePathCallback = p1 as ValueCallback<Array<Uri>>?
          val fileChooserParams = p2 as WebChromeClient.FileChooserParams

          // The fragment's fileChooserLauncher launch function is handed over as a reference, so
          // the view model can start the chooser without holding the fragment.
          return webViewModel.onShowFileChooserRequested(
              filePathCallback,
              fileChooserParams,
              webViewFragment.fileChooserLauncher::launch,
          )
        }
        // Runs the bottom-sheet content in its scope, optionally wrapped so that test tags become
        // resource ids.
        9 -> composeContent(p1, p2) {
          val content = firstArg as @Composable BottomSheetScope.() -> Unit
          val scope = secondArg as BottomSheetScope

          // The flag is read on every composition. Changing it moves the content into or out of
          // the Box, and that changes the content's position in composition.
          if (MultiDebugFullScreenComponent.enableTestTagsForUiAutomation) {
            Box(
                // Test tags are exposed as resource ids for UI automation (as FullScreenLayout).
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                contentAlignment = Alignment.TopStart,
            ) {
              // Both paths call the same content lambda on the captured scope; only the wrapping
              // Box differs.
              scope.content()
            }
          } else {
            scope.content()
          }
        }
        // Runs the full-screen content lambda with the captured scope as its receiver, and adds
        // nothing else.
        10 -> composeContent(p1, p2) {
          val content = firstArg as @Composable FullScreenScope.() -> Unit
          val scope = secondArg as FullScreenScope

          scope.content()
        }
        // Applies one step of an animated scroll. ref holds the total distance already scrolled,
        // so each call asks only for the part still missing.
        11 -> {
          val ref = firstArg as Ref.FloatRef
          val scrollScope = secondArg as LazyLayoutScrollScope
          val value = p1 as Float

          // For example, with ref at 0 and value 100, if scrollBy consumes only 60, ref becomes
          // 60. A next value of 150 then asks for 150 − 60 = 90.
          val consumed = scrollScope.scrollBy(value - ref.element)

          // Adding what was actually consumed, not what was asked for, keeps ref equal to the real
          // scrolled distance when the list hits an edge.
          ref.element += consumed
        }
        // The remembered action is keyed on onAction, so a new callback gives a new click lambda
        // and an unchanged one keeps the same instance.
        12 -> composeContent(p1, p2) {
          // The trip statistics teaser's button (RtsInitialTeaserScreen): it moves on to the
          // dashboard through the navigation callback.
          val appearance = firstArg as String
          val onAction = secondArg as (NavigationCommand) -> Unit

          SingleActionHighEmphasis(
            appearance = ACTButtonAppearance(title = appearance),
            action = remember(onAction) { { onAction(NavigationCommand.Navigate(RtsScreen.Dashboard)) } },
          )
        }
        // Decides what to do with one slot-table value being removed. Lifecycle callbacks are
        // deactivated, non-reusable remember observers are removed and forgotten, and recompose
        // scopes are removed and released. Any other value is left as it is.
        13 -> {
          val applier = firstArg as RememberManager
          val writer = secondArg as SlotWriter
          val slotIndex = p1 as Int
          val slot = p2

          // A ComposeNodeLifecycleCallback is only reported as deactivating; its slot data is not
          // removed here.
          if (slot is ComposeNodeLifecycleCallback) {
            applier.deactivating(slot)
          } else if (slot is RememberObserverHolder) {
            // Holders that wrap a ReusableRememberObserver are skipped entirely, so their data
            // stays in the slot and they are not forgotten.
            if (slot.wrapped !is ReusableRememberObserver) {
              // The data is removed from the writer before the manager is told to forget it, and
              // that order is kept in the scope case below.
              removeData(writer, slotIndex, slot)
              applier.forgetting(slot)
            }
          } else if (slot is RecomposeScopeImpl) {
            removeData(writer, slotIndex, slot)
            // Releasing the scope after removing it stops it from being scheduled for
            // recomposition from this slot.
            slot.release()
          }
        }
        // Lays out the roadside assistance screen: a 48 dp top bar with a back icon above the
        // TalvaLin content.
        14 -> composeContent(p1, p2) {
          val talvaLinViewModel = firstArg as TalvaLinViewModel
          val state = secondArg as State<*>

          Column {
            // testTagsAsResourceId lets the back icon's tag be seen as a resource id by UI
            // automation.
            val modifier = Modifier.height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary)
                .semantics { testTagsAsResourceId = true }
            val title = stringResource(CommonTranslationsR.string.common_roadside_assistance)

            // The back action is remembered with the view model as its key, so the icon keeps the
            // same click lambda while the view model is unchanged.
            AppBarTop(
                modifier = modifier,
                leadingMenuItems =
                    listOf(
                        LeadingMenuItem.LeadingIcon.invoke(
                            LorveniaCommonResourcesR.drawable.ic_arrow_back_24,
                            remember(talvaLinViewModel) {
                              { talvaLinViewModel.onUpPressed() }
                            },
                            "talvaLinBack",
                        )
                    ),
                title = title,
            )

            // Reading state.value here subscribes this body to the state. A value that is not a
            // ViewState fails the cast during composition.
            val viewState = state.value as ViewState

            // All three handlers are remembered with the view model as their key and only forward
            // to it. The item handler passes on the tapped report type.
            TalvaLinScreen(
                viewState,
                remember(talvaLinViewModel) { { talvaLinViewModel.onIdFamilyPressed() } },
                remember(talvaLinViewModel) { { talvaLinViewModel.onOtherModelsPressed() } },
                remember(talvaLinViewModel) { { type: DamageReportType -> talvaLinViewModel.onItemPressed(type) } },
            )
          }
        }
        // Stacks the damage report items and puts dividers only between them.
        15 -> composeContent(p1, p2) {
          val list = firstArg as List<DamageReportData>
          val onItemAction = secondArg as (DamageReportType) -> Unit

          Column {
            list.forEachIndexed { index, item ->
              DamageReportItem(item, onItemAction)

              // A divider follows every item except the last. For three items, indexes 0 and 1 get
              // one and index 2 does not. An empty list draws nothing.
              if (index < (list.size - 1)) {
                Divider(
                    Modifier.padding(start = 64.dp, end = 20.dp),
                    VwdTheme.semColors.linePrimary,
                )
              }
            }
          }
        }
        // The add-card form in a fixed order: provider, headline, description, ID field, optional
        // switch, optional warning. Spacers of 20, 16, 16, 24 and 12 dp separate them.
        16 -> composeContent(p1, p2) {
          val addZendaVoUiState = firstArg as AddZendaVoUiState
          val onEvent = secondArg as (Any?) -> Unit

          VolkswagenElliPublicChargingProvider()
          Spacer(modifier = Modifier.height(20.dp))
          HeadlineText()
          Spacer(modifier = Modifier.height(16.dp))
          EnterCardNumberDescriptionText()
          Spacer(modifier = Modifier.height(16.dp))
          // The field shows the current input and error flag. Its edits go through onEvent rather
          // than changing the state here.
          ZendaVoIdTextField(
              addZendaVoUiState.input,
              addZendaVoUiState.hasInputError,
              onEvent,
          )
          Spacer(modifier = Modifier.height(24.dp))
          // The switch is drawn only when isToggleVisible is set, but the spacer after it is
          // always drawn.
          if (addZendaVoUiState.isToggleVisible) {
            ZendaVoSwitch(
                addZendaVoUiState.pairWithSubscription,
                onEvent,
            )
          }

          Spacer(modifier = Modifier.height(12.dp))
          // The warning depends only on pairWithSubscription, so it can show even when the switch
          // itself is hidden.
          if (addZendaVoUiState.pairWithSubscription) {
            ConnectToContractWarningText()
          }
        }
        17 -> composeContent(p1, p2) {
          val tariff = firstArg as Tariff
          val onSelect = secondArg as (Any?) -> Unit

          // The tariff card's content in the tree's form (VolkswagenTariffSelection's
          // DrawCardTariffDetails): conditions, the select button, the promo text when there is one.
          Column {
            DrawTariffsCondition(tariff.condition)
            // The select lambda is remembered with both onSelect and tariff as keys, so a new
            // tariff gives a lambda that sends the new tariff.
            DrawPrimaryButton(
                remember(onSelect, tariff) { { onSelect(TariffSelectionUiEvent.OnTariffSelected(tariff)) } }
            )
            // An empty promo string draws no promo text.
            tariff.promo.takeIf { it.isNotEmpty() }?.let { DrawPromoText(it) }
          }
        }
        18 -> composeContent(p1, p2) {
          // These casts check only the collection types; element types are not checked at runtime.
          // The services bottom sheet's preview (as bottomnav DefinitionDispatcher draws it): the
          // categories and the selectable services; events go to the previews' no-op handler.
          val list = firstArg as List<Nothing>
          // The second value must be an ArrayList, not just any list, or this cast fails.
          val input = secondArg as ArrayList<Nothing>

          val state = SBONewRequestViewState(
              allCategories = list,
              allSelectableServices = input,
          )

          // The handler is remembered with no keys, so it is created once for the life of this
          // composition.
          VwBottomSheetServicesContent(state, remember { DefaultAddressLambda(28) })
        }
        // Wires the fragment's toolbar buttons to the view model and draws the charging times list
        // from its state.
        19 -> composeContent(p1, p2) {
          val binding = firstArg as FragmentPreferredChargingTimesBinding
          val vm = secondArg as PreferredChargingTimesViewModel

          // The setters run on every composition, but remember(vm) hands them the same three
          // listener objects until the view model changes. Each listener gets its own number.
          binding.toolbar.setOnNavigationClickListener(
              remember(vm) { PreferredChargingTimesClickListener(vm, 0) }
          )
          binding.toolbar.setOnSaveClickListener(
              remember(vm) { PreferredChargingTimesClickListener(vm, 1) }
          )
          binding.toolbar.setOnCancelClickListener(
              remember(vm) { PreferredChargingTimesClickListener(vm, 2) }
          )

          // collectAsState subscribes to the view model's viewState, so the list recomposes on
          // each new state. Every callback is a method reference on the same view model.
          VwdTheme {
            // The charging times list in source form, as PreferredChargingTimesFragment draws it.
            PreferredChargingTimesView(
                state = vm.viewState.collectAsState().value,
                onItemChanged = vm::onItemChanged,
                onTimeClicked = vm::onTimeClicked,
                onTimeChangedDone = vm::onTimeChangedDone,
                onTimeDialogDismiss = vm::onTimeDialogDismiss,
                onDialogTimeChanged = vm::onDialogTimeChanged,
                onDialogTimeOpen = vm::onDialogOpen,
            )
          }
        }
        // Draws the send-request button centred with 32 bottom padding, and an icon when the state
        // has one.
        20 -> composeContent(p1, p2) {
          val gardeVanViewState = firstArg as GardeVanViewState
          val vmScreenAction = secondArg as (Any?) -> Unit

          Box(
              modifier = Modifier.fillMaxWidth().padding(bottom = S32),
              contentAlignment = Alignment.Center,
          ) {
            // The positional flags are passed unchanged from the state, and isRequesting goes in
            // the fourth position. The click sends OnSendRequestTapped through a lambda remembered
            // with vmScreenAction as its key.
            ButtonPrimary(
                gardeVanViewState.buttonText,
                Modifier.fillMaxWidth().padding(horizontal = S40),
                true,
                gardeVanViewState.isRequesting,
                false,
                onClick = remember(vmScreenAction) { { vmScreenAction(GardeVanViewEvent.OnSendRequestTapped) } },
            )
            val gardeVanViewState2 = gardeVanViewState.iconResource
            // A null iconResource draws no icon. Otherwise the value is converted to Int and
            // loaded as a drawable resource.
            if (gardeVanViewState2 != null) {
              val integer = gardeVanViewState2.toInt()
              val bitmap = painterResource(id = integer)
              // The icon sits in the same centred Box after the button, tinted white, with no
              // content description.
              Icon(
                  painter = bitmap,
                  contentDescription = null,
                  tint = Color.White,
              )
            }
          }
        }
        // Builds the lifestyle overview's top bar from the state's title, with a back icon that
        // calls the captured lambda.
        21 -> composeContent(p1, p2) {
          val state = firstArg as LifestyleOverviewViewModel.State
          val vOld = secondArg as () -> Unit
          val title = state.overviewState.title

          val leading = leadingBackIcon(vOld)

          TopBar(
              title = title,
              leadingItem = leading,
          )
        }
        // Same top bar as the overview, but the title must be resolved to a string first.
        22 -> composeContent(p1, p2) {
          val state = firstArg as NewsFeedViewModel.State
          val vmScreenAction = secondArg as () -> Unit
          val title = state.title

          TopBar(
              title = title.resolveToString(),
              leadingItem = leadingBackIcon(vmScreenAction),
          )
        }
        // Builds the operators screen's app bar with its title and done label taken from the
        // captured resources.
        23 -> composeContent(p1, p2) {
          val resources = firstArg as TorvoRioOperatorsResources
          val vmScreenAction = secondArg as () -> Unit

          val title = resources.strings.title
          val done = resources.strings.done

          // The action is disabled here, so its click does nothing (as the prefer/avoid screen's
          // app bar).
          NavTheme.navBlocks.AppBar(
              title,
              done,
              false,
              vmScreenAction,
              {},
              null,
          )
        }
        // Hands the slider's range and values to the row. A null subtitle is shown as an empty
        // string.
        24 -> composeContent(p1, p2) {
          val slider = firstArg as RouteOption.Slider
          val onValueChange = secondArg as (Any?, Int) -> Unit

          // As RouteOptionsScreen: each new slider value is handed on with the option's key.
          NavTheme.navBlocks.SliderRowWithText(
              slider.initialValue,
              slider.value,
              slider.minValue,
              slider.maxValue,
              slider.subtitle ?: "",
              remember(onValueChange, slider) { { value: Int -> onValueChange(slider.key, value) } },
          )
        }
        // Draws the card detail content and passes screen events straight to the captured handler.
        25 -> composeContent(p1, p2) {
          val privorioDetailUIState = firstArg as PrivoRioDetailUIState
          val vmScreenAction = secondArg as (PrivorioDetailUiEvent) -> Unit

          PrivorioCardContent(
              privorioDetailUIState,
              vmScreenAction,
          )
        }
        // Only the items list of the overview state is passed to the pager, with events going to
        // the captured handler.
        26 -> composeContent(p1, p2) {
          val fenlerexOverviewUiState = firstArg as FenlerexOverviewUiState
          val vmScreenAction = secondArg as (FenlerexOverviewUiEvent) -> Unit

          FenlerexOverviewPager(
              fenlerexOverviewUiState.items,
              vmScreenAction,
          )
        }
        else -> composeContent(p1, p2) {
          // Mirrors kind 20's layout for the summary screen, but sends
          // SummaryViewEvent.OnSendRequestTapped.
          val gardeVanViewState = firstArg as SummaryViewState
          val vmScreenAction = secondArg as (Any?) -> Unit

          Box(
              modifier = Modifier.fillMaxWidth().padding(bottom = S32),
              contentAlignment = Alignment.Center,
          ) {
            ButtonPrimary(
                gardeVanViewState.buttonText,
                Modifier.fillMaxWidth().padding(horizontal = S40),
                true,
                gardeVanViewState.isRequesting,
                false,
                onClick = remember(vmScreenAction) { { vmScreenAction(SummaryViewEvent.OnSendRequestTapped) } },
            )
            // As in kind 20, a null icon resource leaves only the button in the Box.
            val int = gardeVanViewState.iconResource
            if (int != null) {
              val bitmap = painterResource(id = int.toInt())
              Icon(
                  painter = bitmap,
                  contentDescription = null,
                  tint = Color.White,
              )
            }
          }
        }
      }

      // Every branch except kind 8 ends here, so composable kinds and kinds 11 and 13 all return
      // Unit.
      return Unit
    }
}
