/*
 * Wraps a single Function1 event sink as a no-argument callback, such as a click handler. The
 * caseIndex fixed at construction decides which constant value each invoke sends to onEvent:
 * remote-stop events, navigation to the export screen, billing and card-delivery address events,
 * Booleans, fixed flow strings, IntentType values and subscription confirmation events. Any index
 * outside 0 to 28 falls to the default branch. The sink must accept the value type its index
 * sends; nothing here checks that. Every invoke returns Unit.
 */
package app.charging.ui;

import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent;
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeMibeNor;
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption;
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption;

import com.daldazo.ui.cyretro.util.IntentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand;

public final class UiEventCallback implements Function0 {
    /**
     * Set once by the caller, so a given instance sends the same value on every invoke.
     */
    public final int caseIndex;
    public final Function1 onEvent;

    /**
     * The sink comes first and the index second, the reverse of the field order.
     */
    public UiEventCallback(Function1 onEvent, int i) {
        this.caseIndex = i;
        this.onEvent = onEvent;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers hold bare numbers, not names, so existing indices must keep their meaning; a new
        // case needs an unused index.
        switch (caseIndex) {
            case 0:
                {
                    // The test-tag object that the remote-stop screen reads (its testTag); the
                    // local itself is never used.
                    InternalRemoteStopTestTags remoteStopTestTags = InternalRemoteStopTestTags.INSTANCE;
                    // Singleton events are reused, so every call sends the same instance.
                    onEvent.invoke(RemoteStopUiEvent.OnStopCharging.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // As in case 0, the local only loads the tag object; only the event reaches
                    // the sink.
                    InternalRemoteStopTestTags remoteStopTestTags = InternalRemoteStopTestTags.INSTANCE;
                    onEvent.invoke(RemoteStopUiEvent.OnRetry.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Cases 2 and 4 are identical; each call allocates a new Navigate command to
                    // ExportScreen rather than reusing one.
                    onEvent.invoke(new NavigationCommand.Navigate(RtsScreen.ExportScreen.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onEvent.invoke(BillingAddressUiEvent.CtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onEvent.invoke(new NavigationCommand.Navigate(RtsScreen.ExportScreen.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 sends the card-delivery CTA click, just as case 3 sends the
                    // billing-address one.
                    onEvent.invoke(CardDeliveryAddressUiEvent.CtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cases 6, 7 and 8 send the same event type and differ only in the
                    // ZendaVoDeliveryOption they carry.
                    onEvent.invoke(new CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.BILLING_ADDRESS));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(new CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.ALREADY_HAVE_CARD));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    onEvent.invoke(new CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // From here to case 18 only a Boolean is sent, with no other context, so its
                    // meaning rests wholly on which sink was paired with the index.
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 10, 11, 14 and 16 send TRUE; cases 9, 15, 17 and 18 send FALSE.
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Cases 12 and 13 send a fixed string instead of an event object, so a sink
                    // that compares them must match the exact text.
                    onEvent.invoke("cpoi_details_subscribe_flow");
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onEvent.invoke("cpoi_details_consents_flow");
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Cases 19 to 22 send one IntentType each, in the order Call, Email, Website,
                    // Share.
                    onEvent.invoke(IntentType.Call);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    onEvent.invoke(IntentType.Email);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    onEvent.invoke(IntentType.Website);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    onEvent.invoke(IntentType.Share);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // From case 23 on, every branch, default included, loads the
                    // InternalTestTagTypeMibeNor singleton and then sends a MibeNorUiEvent; the
                    // local is never read.
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(MibeNorUiEvent.OnInternationalTariffsClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(MibeNorUiEvent.OnUpgradeAndFollowUpCtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(MibeNorUiEvent.OnUpgradeCtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(MibeNorUiEvent.OnNewSubscriptionCtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    // Cases 27 and 28 each build a new OnTariffActivationOptionSelect per call,
                    // differing only in the option: UPGRADE or FOLLOW_UP.
                    onEvent.invoke(new MibeNorUiEvent.OnTariffActivationOptionSelect(TariffActivationOption.UPGRADE));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(new MibeNorUiEvent.OnTariffActivationOptionSelect(TariffActivationOption.FOLLOW_UP));
                    return Unit.INSTANCE;
                }
            // Catches every index not listed, negatives and anything above 28 included, so a wrong
            // index sends OnFollowUpCtaClick instead of failing.
            default:
                {
                    InternalTestTagTypeMibeNor mibeNorTestTags = InternalTestTagTypeMibeNor.INSTANCE;
                    onEvent.invoke(MibeNorUiEvent.OnFollowUpCtaClick.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
