/*
 * Zero-argument click handler that sends one fixed UI event to a captured single-argument callback
 * and returns Unit, with the event chosen by the selector given at construction. The selectors are
 * grouped by screen: 0 to 5 send details-screen events, and 6 sends an invoices retry. 7 and 8
 * send add-or-replace-payment events, 9 to 11 payment overview events, and 12 to 14 loyalty
 * product events. 15 to 24 send LanveZo screen events, 25 a plain string, and 26 and above remote
 * start events. Whatever the callback returns is dropped.
 */
package app.ui.lambdas4;

import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent;
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent;
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.InternalTestTagTypeLanveZoOverview;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.UpsellCta;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePaymentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallationKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContractKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirementsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent;

public final class UiEventCallback implements Function0 {
    // Selects which UI event is sent to the callback
    public final int selector;
    /**
     * This receives the event; it is typed as Function1 so one class can serve handlers for
     * unrelated event types.
     */
    public final Function1 callback;

    public UiEventCallback(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit instance, whatever the callback returns.
        Unit unit = Unit.INSTANCE;
        // The selector is final, so a given instance sends the same event on every call.
        switch (this.selector) {
            // Selectors 0 to 4 cover the how-charging-works and loyalty-program information
            // dialogs, each open event paired with its close event.
            case 0: {
                List items = VolkswagenCpoiDetailsKt.items;
                this.callback.invoke(CpoiUiEvent.OnHowChargingWorksClick.INSTANCE);
                return unit;
            }
            case 1: {
                List items = VolkswagenCpoiDetailsKt.items;
                this.callback.invoke(CpoiUiEvent.OnCloseHowChargingWorksClick.INSTANCE);
                return unit;
            }
            case 2: {
                List items = VolkswagenCpoiDetailsKt.items;
                // Selector 5 sends this same event, so handlers built with 2 or 5 behave
                // identically.
                this.callback.invoke(CpoiUiEvent.OnViewChargingPlansClick.INSTANCE);
                return unit;
            }
            case 3: {
                List items = VolkswagenCpoiDetailsKt.items;
                this.callback.invoke(CpoiUiEvent.OnLoyaltyProgramInformationClick.INSTANCE);
                return unit;
            }
            case 4: {
                List items = VolkswagenCpoiDetailsKt.items;
                this.callback.invoke(CpoiUiEvent.OnCloseLoyaltyProgramInformationClick.INSTANCE);
                return unit;
            }
            case 5: {
                Modifier modifier = VolkswagenCpoiHeaderKt.headerModifier;
                this.callback.invoke(CpoiUiEvent.OnViewChargingPlansClick.INSTANCE);
                return unit;
            }
            case 6: {
                int spacing = VolkswagenInvoicesOverviewKt.spacing;
                // Selector 6 is the only invoices event and asks for a retry.
                this.callback.invoke(InvoicesUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            // 7 and 8 send the add-or-replace-payment call-to-action and retry events.
            case 7: {
                int spacing = VolkswagenAddOrReplacePaymentKt.spacing;
                this.callback.invoke(AddOrReplacePaymentUiEvent.OnCtaClick.INSTANCE);
                return unit;
            }
            case 8: {
                int spacing = VolkswagenAddOrReplacePaymentKt.spacing;
                this.callback.invoke(AddOrReplacePaymentUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            case 9: {
                int spacing = VolkswagenPaymentOverviewKt.spacing;
                // Selectors 9 and 11 both send the edit event, while 10 sends the retry.
                this.callback.invoke(PaymentOverviewUiEvent.OnEditClick.INSTANCE);
                return unit;
            }
            case 10: {
                int spacing = VolkswagenPaymentOverviewKt.spacing;
                this.callback.invoke(PaymentOverviewUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            case 11: {
                int spacing = VolkswagenPaymentOverviewKt.spacing;
                this.callback.invoke(PaymentOverviewUiEvent.OnEditClick.INSTANCE);
                return unit;
            }
            // 12 to 14 send the consent-changed, view-details and consent-continue loyalty product
            // events.
            case 12:
                this.callback.invoke(LoyaltyProductViewEvent.OnConsentChanged.INSTANCE);
                return unit;
            case 13:
                this.callback.invoke(LoyaltyProductViewEvent.OnViewDetailsTapped.INSTANCE);
                return unit;
            case 14:
                this.callback.invoke(LoyaltyProductViewEvent.OnConsentContinueTapped.INSTANCE);
                return unit;
            // 15 to 17 send the uninstallation confirmation retry, call-to-action and cancel
            // events, and 18 sends the installation/uninstallation retry.
            case 15: {
                int spacing = VolkswagenLanveZoConfirmUninstallationKt.spacing;
                this.callback.invoke(LanveZoConfirmUninstallationUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            case 16: {
                int spacing = VolkswagenLanveZoConfirmUninstallationKt.spacing;
                this.callback.invoke(LanveZoConfirmUninstallationUiEvent.OnCtaClick.INSTANCE);
                return unit;
            }
            case 17: {
                int spacing = VolkswagenLanveZoConfirmUninstallationKt.spacing;
                this.callback.invoke(LanveZoConfirmUninstallationUiEvent.OnCancelClick.INSTANCE);
                return unit;
            }
            case 18: {
                int spacing = VolkswagenLanveZoInstallUninstallContractKt.spacing;
                this.callback.invoke(LanveZoContractInstallationUninstallationUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            case 19: {
                InternalTestTagTypeLanveZoOverview testTags = VolkswagenLanveZoOverviewKt.testTags;
                // Unlike the other branches, this one allocates a fresh event object on each call,
                // carrying the Subscribe call-to-action, instead of reusing a singleton.
                this.callback.invoke(new LanveZoOverviewUiEvent.OnUpsellClick(UpsellCta.Subscribe));
                return unit;
            }
            case 20: {
                InternalTestTagTypeLanveZoOverview testTags = VolkswagenLanveZoOverviewKt.testTags;
                this.callback.invoke(LanveZoOverviewUiEvent.OnCloseClick.INSTANCE);
                return unit;
            }
            case 21: {
                InternalTestTagTypeLanveZoOverview testTags = VolkswagenLanveZoOverviewKt.testTags;
                this.callback.invoke(LanveZoOverviewUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            // 22 to 24 mirror 15 to 17 for the requirements screen: retry, call-to-action and
            // cancel.
            case 22: {
                int spacing = VolkswagenLanveZoRequirementsKt.spacing;
                this.callback.invoke(LanveZoRequirementsUiEvent.OnRetryClick.INSTANCE);
                return unit;
            }
            case 23: {
                int spacing = VolkswagenLanveZoRequirementsKt.spacing;
                this.callback.invoke(LanveZoRequirementsUiEvent.OnCtaClick.INSTANCE);
                return unit;
            }
            case 24: {
                int spacing = VolkswagenLanveZoRequirementsKt.spacing;
                this.callback.invoke(LanveZoRequirementsUiEvent.OnCancelClick.INSTANCE);
                return unit;
            }
            case 25:
                // This passes a String rather than an event object, so an instance with selector
                // 25 needs a callback that accepts a String.
                this.callback.invoke("");
                return unit;
            // 26 starts charging, while 27 and 28 both open the how-charging-works view.
            case 26: {
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                this.callback.invoke(RemoteStartUiEvent.OnStartCharging.INSTANCE);
                return unit;
            }
            case 27: {
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                this.callback.invoke(RemoteStartUiEvent.OnHowChargingWorksClick.INSTANCE);
                return unit;
            }
            case 28: {
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                this.callback.invoke(RemoteStartUiEvent.OnHowChargingWorksClick.INSTANCE);
                return unit;
            }
            // Every selector above 28, and any negative one, sends the close event for that view.
            default: {
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                this.callback.invoke(RemoteStartUiEvent.OnCloseHowChargingWorksClick.INSTANCE);
                return unit;
            }
        }
    }
}
