/*
 * Returns a value picked by a selector fixed at construction: message strings,
 * kotlinx.serialization serializers for enums, maps and lists, a Moshi instance, or Unit. invoke
 * switches on the selector. Values 0 to 10 are handled by the outer switch, and every other value
 * falls into a nested switch covering 11 to 28. The nested switch's default also catches 29 and
 * above and any negative value. The return type is Object for every case, so callers must cast the
 * result to the type their selector yields.
 */
package app.serialization.factories2;

import strings.StringFormatter;

import veltenor.charging.evrovex.common.presentation.addressforms.Country;
import veltenor.charging.evrovex.common.presentation.consent.models.Consent;
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest;
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentDocument;
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentDocumentContent;
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentInitResponse;
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument;
import veltenor.charging.evrovex.kitten.subscription.models.Condition;
import veltenor.charging.evrovex.kitten.subscription.models.ConditionsSection;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionCompleteRequest;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionConsent;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionInitResponse;
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeInitResponse;
import veltenor.charging.evrovex.kitten.subscription.models.Tariff;

import com.squareup.moshi.Moshi;
import com.daldazo.domain.models.places.Address;
import com.daldazo.repository.analytics.SnowplowHelper;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData;
import technology.veltenor.cat.network.tracing.OpenTelemetryLogLevel;
import technology.veltenor.cat.network.tracing.offline.model.Event;

public final class SerializerProvider implements Function0 {
    /**
     * Fixed per instance. The branches that use new or the create helpers build a fresh object on
     * every invoke, so repeated calls return new instances.
     */
    public final int selector;

    public SerializerProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = selector;
        switch (i) {
            case 0:
                // Passes the two fixed phrases, with the Kotlin simple name of DetailData between
                // them, to StringFormatter.concat for the message.
                return StringFormatter.concat("Task for loading ", Reflection.getOrCreateKotlinClass(DetailData.class).getSimpleName(), " is already running. New task will be skipped.");
            case 1:
                return StringFormatter.concat("Refreshing and loading ", Reflection.getOrCreateKotlinClass(DetailData.class).getSimpleName(), ".");
            case 2:
                Address.Companion companion = Address.Companion;
                // Builds an enum serializer under the fully qualified serial name, encoding each
                // AddressType constant by its name.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.places.Address.AddressType", Address.AddressType.values());
            case 3:
                SnowplowHelper snowplowHelper = SnowplowHelper.INSTANCE;
                // Builds a default Moshi with no added adapters.
                return new Moshi.Builder().build();
            case 4:
                Event.Log.Companion companion2 = Event.Log.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Serializer for a map with String keys and String values; decoding into a
                // LinkedHashMap keeps the entries in their encoded order.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 5:
                Event.Log.Companion companion3 = Event.Log.Companion;
                // Same approach as case 2, applied to the OpenTelemetry log level enum.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.network.tracing.OpenTelemetryLogLevel", OpenTelemetryLogLevel.values());
            case 6:
                // Cases 6 to 8, 11, 12 and 22 return Unit and act as no-op results.
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 return fixed message text rather than serializers.
                return "cancelRefresh()";
            case 10:
                return "refresh(): refreshing";
            default:
                switch (i) {
                    case 11:
                        return Unit.INSTANCE;
                    case 12:
                        return Unit.INSTANCE;
                    case 13:
                        Consent.Companion companion4 = Consent.Companion;
                        return Consent.Decision.Companion.serializer();
                    case 14:
                        // Maps the two Decision constants, in declaration order, to the serial
                        // names "agree" and "remindMeLater". The names array must match values()
                        // in length. The nulls mean no extra annotations on either constant or on
                        // the class.
                        return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.common.presentation.consent.models.Consent.Decision", Consent.Decision.values(), new String[]{"agree", "remindMeLater"}, new Annotation[][]{null, null}, null);
                    case 15:
                        ConsentCompleteRequest.Companion companion5 = ConsentCompleteRequest.Companion;
                        // Each list serializer wraps the element type's serializer; for example,
                        // case 15 handles a JSON array of Consent objects.
                        return new ArrayListSerializer(Consent.Companion.serializer());
                    case 16:
                        ConsentDocument.Companion companion6 = ConsentDocument.Companion;
                        return ConsentDocument.SecondaryAction.Companion.serializer();
                    case 17:
                        ConsentDocument.Companion companion7 = ConsentDocument.Companion;
                        return new ArrayListSerializer(ConsentDocumentContent.Companion.serializer());
                    case 18:
                        // Like case 14, the first SecondaryAction constant is encoded as "none"
                        // and the second as "remindMeLater".
                        return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.common.presentation.consent.models.ConsentDocument.SecondaryAction", ConsentDocument.SecondaryAction.values(), new String[]{"none", "remindMeLater"}, new Annotation[][]{null, null}, null);
                    case 19:
                        ConsentInitResponse.Companion companion8 = ConsentInitResponse.Companion;
                        return new ArrayListSerializer(ConsentDocument.Companion.serializer());
                    case 20:
                        ConsentInitResponse.Companion companion9 = ConsentInitResponse.Companion;
                        // Cases 20 and 25 build the same list-of-Country serializer separately.
                        // Likewise, 17 and 21 share the content list, 27 and 28 the Tariff list,
                        // and 26 and the default the subscription consent document list.
                        return new ArrayListSerializer(Country.Companion.serializer());
                    case 21:
                        SubscriptionConsentDocument.Companion companion10 = SubscriptionConsentDocument.Companion;
                        return new ArrayListSerializer(ConsentDocumentContent.Companion.serializer());
                    case 22:
                        return Unit.INSTANCE;
                    case 23:
                        ConditionsSection.Companion companion11 = ConditionsSection.Companion;
                        return new ArrayListSerializer(Condition.Companion.serializer());
                    case 24:
                        SubscriptionCompleteRequest.Companion companion12 = SubscriptionCompleteRequest.Companion;
                        return new ArrayListSerializer(SubscriptionConsent.Companion.serializer());
                    case 25:
                        SubscriptionInitResponse.Companion companion13 = SubscriptionInitResponse.Companion;
                        return new ArrayListSerializer(Country.Companion.serializer());
                    case 26:
                        SubscriptionInitResponse.Companion companion14 = SubscriptionInitResponse.Companion;
                        return new ArrayListSerializer(SubscriptionConsentDocument.Companion.serializer());
                    case 27:
                        SubscriptionInitResponse.Companion companion15 = SubscriptionInitResponse.Companion;
                        return new ArrayListSerializer(Tariff.Companion.serializer());
                    case 28:
                        SubscriptionUpgradeInitResponse.Companion companion16 = SubscriptionUpgradeInitResponse.Companion;
                        return new ArrayListSerializer(Tariff.Companion.serializer());
                    // Reached by 29 and above and by any negative selector, since both switches
                    // fall through their defaults to here.
                    default:
                        SubscriptionUpgradeInitResponse.Companion companion17 = SubscriptionUpgradeInitResponse.Companion;
                        return new ArrayListSerializer(SubscriptionConsentDocument.Companion.serializer());
                }
        }
    }
}
