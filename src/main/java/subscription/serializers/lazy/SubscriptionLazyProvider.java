/*
 * Supplies one value from a Function0, chosen by an integer index fixed at construction. Depending
 * on the index, that value is a kotlinx serializer for a subscription request or tariff model,
 * Coil's default image equality or preview object, Unit, or a fixed message text. Each invoke call
 * runs the switch again, so cases 0 and 2 to 5 construct a fresh serializer on every call. The
 * remaining cases return shared singletons or string literals.
 */
package subscription.serializers.lazy;


import veltenor.charging.evrovex.kitten.subscription.models.Condition;
import veltenor.charging.evrovex.kitten.subscription.models.ConditionsSection;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionConsent;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest;
import veltenor.charging.evrovex.kitten.subscription.models.Tariff;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePreviewHandler;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SubscriptionLazyProvider implements Function0 {
    /**
     * Cases 0 to 28 select specific values, and any other index selects the default text.
     */
    public final int index;

    public SubscriptionLazyProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0, 3, 4 and 5 wrap an element serializer in ArrayListSerializer, giving a
            // serializer for a list of that element. For example, case 0 handles a list of
            // SubscriptionConsent and case 3 a list of strings.
            case 0:
                SubscriptionUpgradeOrFollowUpCompleteRequest.Companion companion = SubscriptionUpgradeOrFollowUpCompleteRequest.Companion;
                return new ArrayListSerializer(SubscriptionConsent.Companion.serializer());
            case 1:
                SubscriptionUpgradeOrFollowUpCompleteRequest.Companion companion2 = SubscriptionUpgradeOrFollowUpCompleteRequest.Companion;
                return SubscriptionUpgradeOrFollowUpCompleteRequest.Action.Companion.serializer();
            case 2:
                // Builds the Action enum serializer by pairing the values() entries with serial
                // names in order, so the first constant is written as UPGRADE and the second as
                // FOLLOW_UP. Adding an Action constant requires extending both arrays in the same
                // order. The null entries mean no per-constant annotations.
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest.Action", SubscriptionUpgradeOrFollowUpCompleteRequest.Action.values(), new String[]{"UPGRADE", "FOLLOW_UP"}, new Annotation[][]{null, null}, null);
            case 3:
                Tariff.Companion companion3 = Tariff.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                Tariff.Companion companion4 = Tariff.Companion;
                return new ArrayListSerializer(Condition.Companion.serializer());
            case 5:
                Tariff.Companion companion5 = Tariff.Companion;
                return new ArrayListSerializer(ConditionsSection.Companion.serializer());
            // Cases 6 and 9 both return the same Unit singleton.
            case 6:
                return Unit.INSTANCE;
            case 7:
                return AsyncImageModelEqualityDelegate.Default;
            case 8:
                return AsyncImagePreviewHandler.Default;
            case 9:
                return Unit.INSTANCE;
            // From here on each case returns a fixed message describing a simulated step, such as
            // a faked failure on a first call followed by success. The text is only returned here,
            // not logged.
            case 10:
                return "Received push-notification ServiceCardStatusChanged";
            case 11:
                return "Setting service card status to false...";
            case 12:
                return "First call to startPairing: Simulating a failure";
            case 13:
                return "Call to startPairing: Simulating success";
            case 14:
                return "Setting evreZaPairingStatus to Pairing...";
            case 15:
                return "Setting evreZaPairingStatus to NoPairedPhone...";
            case 16:
                return "Setting evreZaPairingStatus to PairedPhoneIsLocal.";
            case 17:
                return "For demo purposes, also setting the service card status to Activated";
            case 18:
                return "Faking refreshStatus with a delay of 1s...";
            case 19:
                return "Initializing evreZaPairingStatus to NoPairedPhone";
            case 20:
                return "Initializing serviceCardStatus to ServiceCardStatus(isActivated = false)";
            case 21:
                return "Initializing isEvreZaEnabledByVehicle to true";
            case 22:
                return "First call to deactivate service card: Simulating a failure";
            case 23:
                return "Call to deactivate service card: Simulating success";
            case 24:
                return "Received push-notification UnpairExecuted";
            case 25:
                return "Set service card status to Deactivated";
            case 26:
                return "Faking init with a delay of 1s...";
            case 27:
                return "Setting availability to Available";
            case 28:
                return "First call to unpair: Simulating a failure";
            // Covers index 29 and any other unmatched value, including negatives.
            default:
                return "Call to unpair: Simulating success";
        }
    }
}
