/*
 * Holds a case number, two captured objects and a stored int, and when invoked with a Composer
 * runs the one composable call chosen by that case number. Most cases cast the receiver and
 * argument to that case's types and call the target with the stored int, forced by bit 0 and
 * passed through updateChangedFlags; the incoming int is unboxed and discarded. Case 8 instead
 * lays out a row of legal text links itself, using the incoming int to decide whether the composer
 * may skip. A receiver or argument of the wrong type for the chosen case fails its cast at invoke
 * time.
 */
package app.ui.compose4;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState;
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider;
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderSelection;
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.FixedRateScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.InternalTestTagTypeLanveZoOverview;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartError;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState;
import veltenor.charging.evrovex.kitten.fenlerex.models.Location;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePaymentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;

import com.daldazo.ui.legals.composable.LegalTextItemLinkKt;
import com.daldazo.ui.legals.links.LegalTextItem;
import com.daldazo.ui.legals.links.LegalTextLinkItem;
import com.daldazo.ui.profile.details.ProfileDetailFragment;
import com.daldazo.ui.profile.details.ProfileDetailViewModel;
import com.daldazo.ui.selection.slider.SliderColor;
import com.daldazo.ui.selection.slider.SliderKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.clima.settings.IxteTecScreenKt;
import com.daldazo.ui.vehicle.notifications.NotificationSettingsFragment;
import com.daldazo.ui.vehicle.settings.VehicleSettingItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfields.EditFieldDecorator;
import textfields.FieldDecorator;
import textfields.InputDecorator;
import textfields.TextInputDecorator;

import compose.ComposeErrors;

import technology.veltenor.cat.design.presentation.PageErrorState;
import technology.veltenor.cat.design.system.FullScreenErrorKt;
import technology.veltenor.cat.navigation.ui.vw.routeoptions.RouteOptionsComposablesImpl;
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState;
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel;
import technology.veltenor.cat.recommendationcardsui.system.RecommendationCardsKt;
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource;
import technology.veltenor.cat.tabteaserui.system.VideoPreviewScreenKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * First captured object, whose type depends on value: for example, a ContextMenuScope in case
     * 0, a Function0 in case 10 or a List in case 24.
     */
    public final Object receiver;
    /**
     * Second captured object, cast per case like receiver; it is usually a callback but can also
     * be a Location, an AnnotatedString, a Modifier or a view model.
     */
    public final Object argument;
    /**
     * In every case except 8, these are change flags that are forced and replayed. Case 8 instead
     * forwards the value unchanged as the third argument of each LegalTextItemLink call.
     */
    public final int updateChangedFlags;
    /**
     * Selects the branch: 0 to 28 have their own cases, and every other value, including 29, falls
     * to the default text item case.
     */
    public final int value;

    /**
     * The last constructor parameter, i2, selects the case, and i becomes the stored flags.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.value = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.updateChangedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        InternalRemoteStartTestTags remoteStartTestTags;
        int i2 = this.value;
        int i3 = this.updateChangedFlags;
        Object obj3 = this.argument;
        Object obj4 = this.receiver;
        // i4 is the running item index and z2 the execute decision, both used only by case 8.
        int i4 = 0;
        boolean z2 = false;
        // Every branch casts obj to Composer. Most unbox obj2 and ignore it; case 8 uses it, and
        // cases 10 and 14 never read it.
        switch (i2) {
            case 0:
                ContextMenuScope contextMenuScope = (ContextMenuScope) obj4;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces the call to run even if its parameters look unchanged; it is the
                // same bit case 8 passes to shouldExecute as its force argument.
                // updateChangedFlags then adjusts the stored per-parameter bits. The same i3 | 1
                // step recurs in every replay case below.
                contextMenuScope.Content$foundation_release(contextMenuColors, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 1:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $stable = NotificationSettingsFragment.$stable;
                // loadingError is an instance method, so the fragment is the receiver and the
                // Function0 its only explicit argument.
                notificationSettingsFragment.loadingError(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                InvoicesUiState invoicesUiState = (InvoicesUiState) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = VolkswagenInvoicesOverviewKt.defaultFlag;
                VolkswagenInvoicesOverviewKt.Content(invoicesUiState, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            // Cases 3 to 6 share one shape: a decorator instance is the receiver, and a Function2
            // content lambda is passed to that decorator's Decoration method.
            case 3:
                FieldDecorator fieldDecorator = (FieldDecorator) obj4;
                Function2 function2 = (Function2) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                fieldDecorator.Decoration(function2, composer4, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 4:
                InputDecorator inputDecorator = (InputDecorator) obj4;
                Function2 function22 = (Function2) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                inputDecorator.Decoration(function22, composer5, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 5:
                TextInputDecorator textInputDecorator = (TextInputDecorator) obj4;
                Function2 function23 = (Function2) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                textInputDecorator.Decoration(function23, composer6, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 6:
                EditFieldDecorator editFieldDecorator = (EditFieldDecorator) obj4;
                Function2 function24 = (Function2) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                editFieldDecorator.Decoration(function24, composer7, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 7:
                TextStyle textStyle = (TextStyle) obj4;
                Function2 function25 = (Function2) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = i3 | 1;
                ProvidableCompositionLocal providableCompositionLocal = TextKt.a;
                // Provides textStyle to the Function2 content through ProvideTextStyle; i5 is the
                // same forced value as i3 | 1 elsewhere.
                TextKt.ProvideTextStyle(textStyle, function25, composer8, RecomposeScopeImplKt.updateChangedFlags(i5));
                return Unit.INSTANCE;
            case 8:
                final LegalTextItem.Links links = (LegalTextItem.Links) obj4;
                final Function1 function12 = (Function1) obj3;
                Composer composer9 = (Composer) obj;
                // Here the incoming flags decide skipping. Only a masked value of exactly 2 (bit 1
                // set, bit 0 clear) leaves z2 false; 0 or 3 make it true.
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                // When shouldExecute returns false, skipToGroupEnd keeps what was composed before
                // and no links are emitted.
                if (composer9.shouldExecute(z2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace start is paired with the traceEventEnd after the loop, and
                        // both sit behind the same isTraceInProgress check.
                        ComposerKt.traceEventStart(-537744824, intValue, -1, "com.daldazo.ui.legals.composable.LegalTextLinks.<anonymous>.<anonymous>.<anonymous> (LegalTextLinks.kt:43)");
                    }
                    // An empty links list emits nothing. i4 counts every item, including
                    // separators: for Link, Separator, Link, the second link gets index 2.
                    for (Object obj5 : (Iterable) links.getLinks()) {
                        int i6 = i4 + 1;
                        // i4 turns negative only if the int overflows after Integer.MAX_VALUE
                        // items; throwIndexOverflow then throws instead of passing on a negative
                        // index.
                        if (i4 < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                        }
                        final LegalTextLinkItem legalTextLinkItem = (LegalTextLinkItem) obj5;
                        if (legalTextLinkItem instanceof LegalTextLinkItem.Link) {
                            // Each branch opens a replace group with its own key so the composer
                            // keeps link and separator content apart. Each start must be closed by
                            // endReplaceGroup before the next item.
                            composer9.startReplaceGroup(1884822537);
                            // Each link receives the callback, the item, the stored int and its
                            // position, with 0 as its change flags.
                            LegalTextItemLinkKt.LegalTextItemLink(function12, (LegalTextLinkItem.Link) legalTextLinkItem, this.updateChangedFlags, i4, composer9, 0);
                            composer9.endReplaceGroup();
                        } else if (legalTextLinkItem instanceof LegalTextLinkItem.Separator) {
                            composer9.startReplaceGroup(1885013590);
                            // Separators draw only an empty spacer 24 dp wide.
                            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), composer9, 6);
                            composer9.endReplaceGroup();
                        } else {
                            // Any other LegalTextLinkItem subtype throws the error built by
                            // ComposeErrors.unexpectedBranch, so a new subtype needs its own
                            // branch here.
                            throw ComposeErrors.unexpectedBranch(composer9, -2017411370);
                        }
                        // i6 was computed before the type checks, so the index advances once per
                        // item whichever branch ran.
                        i4 = i6;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                KolaWizardEnterPriceUiState kolaWizardEnterPriceUiState = (KolaWizardEnterPriceUiState) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The price-entry wizard state and a Function0 go to the Events composable.
                FixedRateScreenKt.Events(kolaWizardEnterPriceUiState, function02, composer10, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 10:
                // The roles are reversed here: the receiver is the Function0, the argument is the
                // Location, and obj2 is never read.
                SolarSystemOnboardingScreenKt.SolarSystemOnboardingScreen((Function0) obj4, (Location) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 11:
                PaymentProvider paymentProvider = (PaymentProvider) obj4;
                Function1 function13 = (Function1) obj3;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = VolkswagenAddOrReplacePaymentKt.defaultFlag;
                // Cases 11 and 12 both call the add-or-replace payment composables with a
                // Function1: one for a single provider item, one for the whole provider selection.
                VolkswagenAddOrReplacePaymentKt.ContentPaymentProviderSelectionItem(paymentProvider, function13, composer11, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 12:
                PaymentProviderSelection paymentProviderSelection = (PaymentProviderSelection) obj4;
                Function1 function14 = (Function1) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = VolkswagenAddOrReplacePaymentKt.defaultFlag;
                VolkswagenAddOrReplacePaymentKt.ContentPaymentProviderSelection(paymentProviderSelection, function14, composer12, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 13:
                PaymentOptionUiState paymentOptionUiState = (PaymentOptionUiState) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = VolkswagenPaymentOverviewKt.initialIndex;
                // The payment option state and a Function1 go to the payment overview Content
                // composable.
                VolkswagenPaymentOverviewKt.Content(paymentOptionUiState, function15, composer13, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 14:
                // As in case 10, obj2 is not read; the PageErrorState and the Function0 go
                // straight to FullScreenError.
                FullScreenErrorKt.FullScreenError((PageErrorState) obj4, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 15:
                RouteOptionsComposablesImpl routeOptionsComposablesImpl = (RouteOptionsComposablesImpl) obj4;
                AnnotatedString annotatedString = (AnnotatedString) obj3;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // AlternativeRoutesNotification is an instance method, so it gets only the
                // annotated text and the flags.
                routeOptionsComposablesImpl.AlternativeRoutesNotification(annotatedString, composer14, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 16:
                HybridAuxiliaryHeatingViewState hybridAuxiliaryHeatingViewState = (HybridAuxiliaryHeatingViewState) obj4;
                Function1 function16 = (Function1) obj3;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 16 to 18 all use the hybrid auxiliary heating state: as the receiver in 16
                // and 18, and as the argument in 17, where the receiver is the enclosing BoxScope.
                HybridAuxiliaryHeatingKt.WindowHeatingItem(hybridAuxiliaryHeatingViewState, function16, composer15, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 17:
                BoxScope boxScope = (BoxScope) obj4;
                HybridAuxiliaryHeatingViewState hybridAuxiliaryHeatingViewState2 = (HybridAuxiliaryHeatingViewState) obj3;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                HybridAuxiliaryHeatingKt.modeTrailingStatus(boxScope, hybridAuxiliaryHeatingViewState2, composer16, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 18:
                HybridAuxiliaryHeatingViewState hybridAuxiliaryHeatingViewState3 = (HybridAuxiliaryHeatingViewState) obj4;
                Function0 function03 = (Function0) obj3;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                HybridAuxiliaryHeatingKt.HybridGalsaTroItem(hybridAuxiliaryHeatingViewState3, function03, composer17, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 19:
                LanveZoOverviewUiState lanveZoOverviewUiState = (LanveZoOverviewUiState) obj4;
                Function1 function17 = (Function1) obj3;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                InternalTestTagTypeLanveZoOverview internalTestTagTypeLanveZoOverview = VolkswagenLanveZoOverviewKt.overviewTestTag;
                // The overview state and a Function1 go to DrawContent.
                VolkswagenLanveZoOverviewKt.DrawContent(lanveZoOverviewUiState, function17, composer18, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 20:
                BoxScope boxScope2 = (BoxScope) obj4;
                RecommendationCardState.ImageState imageState = (RecommendationCardState.ImageState) obj3;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // A BoxScope receiver is passed first, so CardBadge is composed in that box's
                // scope with the image state.
                RecommendationCardsKt.CardBadge(boxScope2, imageState, composer19, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 21:
                RenewLicenseViewModel.State.RenewLicense renewLicense = (RenewLicenseViewModel.State.RenewLicense) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument here is a Modifier, not a callback, passed to textSection along
                // with the renew-license state.
                RenewLicenseScreenKt.textSection(renewLicense, modifier, composer20, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 22:
                DrawableResource drawableResource = (DrawableResource) obj4;
                Function2 function26 = (Function2) obj3;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The drawable resource and a Function2 go to dimArea.
                VideoPreviewScreenKt.dimArea(drawableResource, function26, composer21, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 23:
                ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) obj4;
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) obj3;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $stable2 = ProfileDetailFragment.$stable;
                // ProfileDetailContent is an instance method of the fragment, and the view model
                // is its only explicit argument.
                profileDetailFragment.ProfileDetailContent(profileDetailViewModel, composer22, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 24:
                List list = (List) obj4;
                SliderColor sliderColor = (SliderColor) obj3;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the cast to List is checked; its element type is left to
                // SliderPreviewSection.
                SliderKt.SliderPreviewSection(list, sliderColor, composer23, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 25:
                RemoteStartUiState.NoContent noContent = (RemoteStartUiState.NoContent) obj4;
                Function1 function18 = (Function1) obj3;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                remoteStartTestTags = VolkswagenRemoteStartKt.testTags;
                // Cases 25 to 27 all call the remote start composables with a Function1 callback:
                // the no-content section, the error section and the whole screen.
                VolkswagenRemoteStartKt.NoContentSection(noContent, function18, composer24, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 26:
                RemoteStartError remoteStartError = (RemoteStartError) obj4;
                Function1 function19 = (Function1) obj3;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                remoteStartTestTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.ErrorSection(remoteStartError, function19, composer25, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 27:
                RemoteStartUiState remoteStartUiState = (RemoteStartUiState) obj4;
                Function1 function110 = (Function1) obj3;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                remoteStartTestTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.VolkswagenRemoteStart(remoteStartUiState, function110, composer26, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 28:
                VehicleSettingItem.ToggleItem toggleItem = (VehicleSettingItem.ToggleItem) obj4;
                Function2 function27 = (Function2) obj3;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 28 and default use the two vehicle setting item kinds: a toggle item with
                // a Function2 callback here, and a text item with a Function1 callback below.
                IxteTecScreenKt.toggleItem(toggleItem, function27, composer27, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                // Reached for value 29 and for any value outside 0 to 28; a receiver that is not a
                // TextItem fails this cast.
                VehicleSettingItem.TextItem textItem = (VehicleSettingItem.TextItem) obj4;
                Function1 function111 = (Function1) obj3;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                IxteTecScreenKt.textItem(textItem, function111, composer28, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
