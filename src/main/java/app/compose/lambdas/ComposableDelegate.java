/*
 * Re-invokes a composable from stored arguments. A ComposableDelegate is built with two captured
 * arguments, the caller's changed bitmask and an id. Each call to invoke switches on id to one of
 * thirty composable calls. It casts the two captured values to the types that call needs and
 * passes along the Composer it receives. Every call gets updateChangedFlags(changed | 0b1) as its
 * flags, and invoke always returns Unit.INSTANCE. The fields are final, so one instance can be
 * invoked any number of times with the same arguments.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;

import app.dispatch3.LimiterContentFunction;
import charging.composeargs.PublicChargingDetailParams;
import charging.composeargs.SectionRowTrailing;

import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailScreenKt;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryItem;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState;
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.overview.VolkswagenChargingHistoryTopAppBarKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.SectionRowValue$CopySectionRowValue;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;

import com.patrykandpatrick.vico.compose.common.VicoTheme;
import com.patrykandpatrick.vico.compose.common.VicoThemeKt;
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardScreenKt;
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel;
import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.list.AccordionScreenKt;
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryScreenKt;
import com.daldazo.ui.map.filters.MapFilterItem;
import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentScreenKt;
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentViewModel;
import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsKt;
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel;

import notification.StatusTemporaryState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData;
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.VolkswagenScreenProvider;
import technology.veltenor.cat.rcc.common.ui.HeaderSetter;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreenVolkswagenKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst11.LST11Entry;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20Entry;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithMultipleValuesV2Kt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithStatusAndActionV2Kt;

/**
 * Composable lambda that re-invokes one of several composables, selected by {@code id},
 * with the two captured arguments and the updated changed flags.
 */
public final class ComposableDelegate implements Function2 {

  /**
   * The first captured argument. Its runtime type must match the cast in the case chosen by id,
   * for example AnnotatedString for id 0 or a LimiterContentFunction receiver for id 6; a mismatch
   * only surfaces as a ClassCastException when invoke runs.
   */
  public final Object first;
  /**
   * The second captured argument. For ids 1, 2, 3, 12 and 19 it is itself a (Composer, Integer)
   * content function that is handed on unchanged to the target composable.
   */
  public final Object second;

  /**
   * The changed bitmask from the original call. It is stored as given; the lowest bit is only set
   * on the copy built inside invoke, so the field itself never changes.
   */
  public final int changed;

  /**
   * Selects which composable invoke calls. Values 0 to 28 have their own cases; any other value,
   * including negatives, falls to the default Session call rather than failing.
   */
  public final int id;

  /**
   * No checks are made here. A wrong id or mismatched argument types are accepted and only show up
   * when invoke casts them.
   */
  public ComposableDelegate(Object first, Object second, int changed, int id) {
    this.first = first;
    this.second = second;
    this.changed = changed;
    this.id = id;
  }

  /**
   * The first parameter must be the Composer; the second is never read, because the flags come
   * from the stored changed value instead. Any Integer passed there has no effect.
   */
  @Override
  public Object invoke(Object com, Object count) {
    // The arrow cases do not fall through, so exactly one target runs per invoke.
    switch (id) {
      // Every case computes changed | 0b1 before updateChangedFlags, so the lowest bit is always
      // on. For example, changed 6 becomes 7 and changed 7 stays 7.
      case 0 -> AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) first, (List) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Ids 1, 6, 13 and 21 call a member on first instead of a static function, so for those ids
      // first is the receiver object rather than a plain argument.
      case 1 -> ((DefaultTextFieldDecorator) first).Decoration((Function2<? super Composer, ? super Integer, Unit>) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Ids 2 and 3 reach ContextMenuArea through different overloads. The cast on first
      // (SelectionManager here, TextFieldSelectionManager in the next case) fixes which overload
      // is bound, so the id must agree with the manager type stored.
      case 2 -> ContextMenu_androidKt.ContextMenuArea((SelectionManager) first, (Function2<? super Composer, ? super Integer, Unit>) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 3 -> ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) first, (Function2<? super Composer, ? super Integer, Unit>) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 4 -> AlveTraRootScreenVolkswagenKt.SingleListHeadingItem((AnnotatedString) first, (ImageVector) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 5 -> VehicleCardsKt.VehicleCards((VehicleCardsUIModel) first, (DebounceEventsLimiter) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Passes the stored limiter to the function object held in first. No static composable is
      // involved in this case.
      case 6 -> ((LimiterContentFunction) first).invoke((DebounceEventsLimiter) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Here the callback is first and the state flow second, the opposite of cases 8, 9 and 11,
      // where the UI state comes first and the Function1 second.
      case 7 -> PaymentOverviewScreenKt.PaymentOverviewScreen((Function0<Unit>) first, (StateFlow) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 8 -> VolkswagenHomeChargingHistoryDetailKt.content((HomeChargingHistoryDetailUiState) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 9 -> VolkswagenHomeChargingHistoryExportPDFKt.ExportPDFContent((HomeChargingHistoryExportPDFUiState) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The argument order is reversed compared with case 9: the Function1 callback is first and
      // SelectedDates second. A builder for id 10 must store them in that order.
      case 10 -> VolkswagenHomeChargingHistoryExportPDFKt.SelectedDatesSection((Function1) first, (SelectedDates) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 11 -> VolkswagenHomeChargingHistoryKt.DrawFullPageContent((HomeChargingHistoryUiState) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The theme in first is provided around the content function held in second.
      case 12 -> VicoThemeKt.ProvideVicoTheme((VicoTheme) first, (Function2<? super Composer, ? super Integer, Unit>) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 13 -> ((VolkswagenScreenProvider) first).DetailScreenLoaded((DetailData) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Ids 14, 16 and 17 take Modifier as the second argument, while id 15 below takes it as the
      // first. The order is fixed per case.
      case 14 -> VolkswagenPrivorioFirmwareKt.PrivorioFirmwareContent((PrivorioFirmwareUiState) first, (Modifier) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 15 -> CatLifestyleCardScreenKt.CatLifestyleCardScreen((Modifier) first, (CatLifestyleCardUIModel) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 16 -> ListItemWithMultipleValuesV2Kt.ListItemWithMultipleValuesV2((LST11Entry) first, (Modifier) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 17 -> ListItemWithStatusAndActionV2Kt.ListItemContent((LST20Entry) first, (Modifier) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The list is cast to a raw List, so its element type is not checked at this point.
      case 18 -> AccordionScreenKt.AccordionContent((DisplaySettings) first, (List) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The nested MapFilterItem.Options type is cast to directly. For this id, first must be that
      // specific variant and not another MapFilterItem.
      case 19 -> MapFilterScreenKt.FilterOptions((MapFilterItem.Options) first, (Function2<? super Composer, ? super Integer, Unit>) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 20 -> VolkswagenChargingHistoryTopAppBarKt.VolkswagenChargingHistoryTopAppBar((TabRowData) first, (ToolbarAction) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The header text arrives as a String in second and is passed unchanged to the HeaderSetter
      // held in first.
      case 21 -> ((HeaderSetter) first).Header((String) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 22 -> StatusTemporaryScreenKt.ShowSnackBarButton((StatusTemporaryState) first, (SnackbarHostState) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 23 -> GoogleMapsConsentScreenKt.GoogleMapsConsentScreen((DialogFragment) first, (GoogleMapsConsentViewModel) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 24 -> PublicChargingHistoryDetailScreenKt.PublicChargingHistoryDetailScreen((PublicChargingHistoryResponseItem.ChargingRecordItem) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // Ids 25 to 27 call row-scoped composables. The RowScope stored in first is passed as the
      // leading receiver argument, so these delegates can only be built where a RowScope is
      // available.
      case 25 -> VolkswagenPublicChargingHistoryDetailKt.SectionRowTitle((RowScope) first, (PublicChargingDetailParams) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 26 -> VolkswagenPublicChargingHistoryDetailKt.SectionRowValue((RowScope) first, (SectionRowTrailing) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The CopySectionRowValue parameter class is cast to directly. For this id, second must be
      // that exact type even though the call shares its helper file with case 26.
      case 27 -> VolkswagenPublicChargingHistoryDetailKt.CopySectionRowValue((RowScope) first, (SectionRowValue$CopySectionRowValue) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      case 28 -> VolkswagenPublicChargingHistoryKt.Content((PublicChargingHistoryUiState) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
      // The default branch covers id 29 and every id outside 0 to 28. An id that was never meant
      // for Session would still be cast to PublicChargingHistoryItem.Session and fail there.
      default -> VolkswagenPublicChargingHistoryKt.Session((PublicChargingHistoryItem.Session) first, (Function1) second, (Composer) com, RecomposeScopeImplKt.updateChangedFlags(changed | 0b1));
    }
    // The target calls return nothing that is kept. Unit.INSTANCE is returned so the result fits
    // Function2's Object return type for every id.
    return Unit.INSTANCE;
  }

}
