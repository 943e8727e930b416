/*
 * Hands out, by an integer kind fixed at construction, either a kotlinx.serialization serializer
 * for charging-timer and health-warning data or a piece of text for a feedback and contact form.
 * Kinds 0 to 14 return serializers, including list serializers and enum serializers with explicit
 * wire names. Kinds 15 to 28 and every other value return plain Strings or AnnotatedStrings.
 * Implementing Function0 lets an instance stand in for a no-argument lambda that produces one of
 * these values.
 */
package pellebex.requests;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.chargingtimers.Timers;
import technology.veltenor.cat.pellebex.common.PreferredChargingTime;
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer;
import technology.veltenor.cat.pellebex.calvaza.HealthWarnings;
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarnings;

public final class  HealthWarningsProvider implements Function0 {
    /**
     * Chooses the branch in invoke(). It is final, so one instance always yields the same kind of
     * result.
     */
    public final int kind;

    public HealthWarningsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Timers.TorneTo.DTO.Companion companion = Timers.TorneTo.DTO.Companion;
                return new EmptyListForNullSerializer(PreferredChargingTime.Serializer.INSTANCE);
            case 1:
                // Serializes an ArrayList whose elements are each handled by the TorneTo
                // serializer; kinds 2 and 3 do the same for warnings and campaigns.
                return new ArrayListSerializer(Timers.TorneTo.Serializer.INSTANCE);
            case 2:
                HealthWarnings.Companion companion2 = HealthWarnings.Companion;
                return new ArrayListSerializer(HealthWarnings.Warning.$serializer.INSTANCE);
            case 3:
                HealthWarnings.Companion companion3 = HealthWarnings.Companion;
                return new ArrayListSerializer(HealthWarnings.Campaign.$serializer.INSTANCE);
            case 4:
                HealthWarnings.Campaign.Companion companion4 = HealthWarnings.Campaign.Companion;
                // Kinds 4 to 6 and 10 to 12 return serializers supplied by the enum companions.
                // Kinds 4 and 10 give the OnlineRemoteUpdateRelevant serializer, and kinds 5 and
                // 11 give the OnlineRemoteUpdateStatus serializer.
                return HealthWarnings.OnlineRemoteUpdateRelevant.Companion.serializer();
            case 5:
                HealthWarnings.Campaign.Companion companion5 = HealthWarnings.Campaign.Companion;
                return HealthWarnings.OnlineRemoteUpdateStatus.Companion.serializer();
            case 6:
                HealthWarnings.Campaign.Companion companion6 = HealthWarnings.Campaign.Companion;
                return HealthWarnings.Campaign.CampaignType.Companion.serializer();
            case 7:
                // The first string is the descriptor's serial name. The wire names are matched to
                // CampaignType.values() by position, so this array must keep the enum's
                // declaration order and its length of five. The null annotation entries mean no
                // constant carries extra annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.calvaza.HealthWarnings.Campaign.CampaignType", HealthWarnings.Campaign.CampaignType.values(), new String[]{"recallCampaign", "customerServiceCampaign", "nonCustomerServiceCampaign", "deliveryServiceCampaign", "workshopCampaign"}, new Annotation[][]{null, null, null, null, null}, null);
            case 8:
                // Same pattern with four wire names for OnlineRemoteUpdateRelevant. Reordering its
                // constants without reordering this array would map names to the wrong values.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.calvaza.HealthWarnings.OnlineRemoteUpdateRelevant", HealthWarnings.OnlineRemoteUpdateRelevant.values(), new String[]{"notOnlineUpdateRelevant", "completelyOnlineUpdateRelevant", "partlyOnlineUpdateRelevant", "exclusivelyOnlineUpdateRelevant"}, new Annotation[][]{null, null, null, null}, null);
            case 9:
                // Four wire names, matched by index to the OnlineRemoteUpdateStatus constants.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.calvaza.HealthWarnings.OnlineRemoteUpdateStatus", HealthWarnings.OnlineRemoteUpdateStatus.values(), new String[]{"workshop", "preparation", "ready", "done"}, new Annotation[][]{null, null, null, null}, null);
            case 10:
                HealthWarnings.Warning.Companion companion7 = HealthWarnings.Warning.Companion;
                return HealthWarnings.OnlineRemoteUpdateRelevant.Companion.serializer();
            case 11:
                HealthWarnings.Warning.Companion companion8 = HealthWarnings.Warning.Companion;
                return HealthWarnings.OnlineRemoteUpdateStatus.Companion.serializer();
            case 12:
                HealthWarnings.Warning.Companion companion9 = HealthWarnings.Warning.Companion;
                return HealthWarnings.Warning.WarningType.Companion.serializer();
            case 13:
                // Two wire names, again listed in the WarningType constant order.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.calvaza.HealthWarnings.Warning.WarningType", HealthWarnings.Warning.WarningType.values(), new String[]{"stoPrediction", "stoWarning"}, new Annotation[][]{null, null}, null);
            case 14:
                VehicleHealthWarnings.Data.Companion companion10 = VehicleHealthWarnings.Data.Companion;
                // Builds the Either serializer with the HealthWarnings serializer as its type
                // argument.
                return Either.Companion.serializer(HealthWarnings.$serializer.INSTANCE);
            case 15:
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                // 65531 is 0xFFFB, every bit set except bit 2. So only the third argument, the
                // bold weight, is taken, and every other style field keeps its default. pushStyle
                // returns the index that is later passed to pop.
                int pushStyle = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    builder.append("What's it ");
                } finally {
                    // Popping in finally closes the bold span even if append throws, which keeps
                    // the builder's style stack balanced.
                    builder.pop(pushStyle);
                }
                // Appended after the pop, so the result "What's it about?" is bold only over its
                // first 10 characters, "What's it ".
                builder.append("about?");
                return builder.toAnnotatedString();
            case 16:
                // Builds unstyled text. Kinds 16, 17, 20, 23 to 25 and 27 return AnnotatedStrings
                // this way, while 18, 19, 21, 22, 26 and 28 return plain Strings, so callers must
                // handle both types.
                return new AnnotatedString("Preferably via", null, 2, null);
            case 17:
                return new AnnotatedString("Feedback", null, 2, null);
            case 18:
                return "Phone";
            case 19:
                return "Email";
            case 20:
                return new AnnotatedString("Please select a preferred contact channel", null, 2, null);
            case 21:
                return "Phone number";
            case 22:
                return "Germany, DE, +49";
            case 23:
                return new AnnotatedString("Please enter a phone number", null, 2, null);
            case 24:
                return new AnnotatedString("Please enter a valid phone number", null, 2, null);
            case 25:
                return new AnnotatedString("Please enter an email address", null, 2, null);
            case 26:
                return "Your input is essential for us to help you";
            case 27:
                return new AnnotatedString("Please enter a valid email (e.g, name@example.com)", null, 2, null);
            case 28:
                return "Query";
            default:
                // Reached for 29 and any other value not listed, negatives included. The whole
                // text "Data we send" is bold, because nothing is appended after the pop.
                AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
                int pushStyle2 = builder2.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    builder2.append("Data we send");
                } finally {
                    builder2.pop(pushStyle2);
                }
                return builder2.toAnnotatedString();
        }
    }
}
