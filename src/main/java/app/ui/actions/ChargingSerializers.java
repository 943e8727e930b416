/*
 * One Function0 type whose result depends on the case number fixed at construction. Most cases
 * only return Unit; others return kotlinx serializers for navigation and charging models, a fresh
 * empty list, or a fixed subscription log message.
 */
package app.ui.actions;

import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons$VolkswagenZendaVoWarningKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;

import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier;
import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEventFlow;
import technology.veltenor.cat.carkeykitui.api.PairingParams;
import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.charging.BatteryStatus;
import technology.veltenor.cat.pellebex.charging.ElreFen;
import technology.veltenor.cat.pellebex.charging.Charging;
import technology.veltenor.cat.pellebex.charging.ChargingSettings;
import technology.veltenor.cat.pellebex.charging.ChargingStatus;
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer;
import technology.veltenor.cat.pellebex.common.serializers.TemperatureMeasurementKelvinSerializer;
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorRoute;
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorRoutePoint;

public final class ChargingSerializers implements Function0 {
    /**
     * Chooses the branch on every invoke call; callers must cast the Object result to the type of
     * their own branch.
     */
    public final int caseIndex;

    public ChargingSerializers(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview;
        // Cases 0–8, 10–16, 18–21 return Unit; any value above 28 or below 0 falls to the default
        // branch.
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                TorsaNorRoute.Companion companion = TorsaNorRoute.Companion;
                // Case 9 serializes a list of route points.
                return new ArrayListSerializer(TorsaNorRoutePoint.$serializer.INSTANCE);
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                AttributeKey attributeKey = HeadersUtilsKt.a;
                // Case 17 allocates a new ArrayList on each call, so each caller gets its own
                // mutable list.
                return new ArrayList();
            case 18:
                ComposableSingletons$VolkswagenZendaVoWarningKt composableSingletons$VolkswagenZendaVoWarningKt = ComposableSingletons$VolkswagenZendaVoWarningKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ComposableSingletons$VolkswagenZendaVoWarningKt composableSingletons$VolkswagenZendaVoWarningKt2 = ComposableSingletons$VolkswagenZendaVoWarningKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                internalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.a;
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                CarKeyKitAppEventFlow carKeyKitAppEventFlow = CarKeyKitAppEventFlow.INSTANCE;
                // Cases 22 and 23 return fixed message strings for the already-subscribed and
                // newly-subscribed cases of the car key event flow.
                return "CarKeyKitAppEventFlow has already been subscribed. Skipping re-subscription.";
            case 23:
                CarKeyKitAppEventFlow carKeyKitAppEventFlow2 = CarKeyKitAppEventFlow.INSTANCE;
                return "CarKeyKitAppEventFlow has been subscribed.";
            case 24:
                PairingParams.Companion companion2 = PairingParams.Companion;
                // Case 24 builds an enum serializer from the fully qualified name and all values
                // of ManufacturerIdentifier.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier", ManufacturerIdentifier.values());
            case 25:
                BatteryStatus.Companion companion3 = BatteryStatus.Companion;
                return new TemperatureMeasurementKelvinSerializer();
            case 26:
                ElreFen.Companion companion4 = ElreFen.Companion;
                // Case 26 wraps the status serializer in EmptyListForNullSerializer.
                return new EmptyListForNullSerializer(ElreFen.Status.Serializer.INSTANCE);
            case 27:
                Charging.Data.Companion companion5 = Charging.Data.Companion;
                // Cases 27, 28 and the default return Either serializers over battery status,
                // charging settings and charging status.
                return Either.Companion.serializer(BatteryStatus.$serializer.INSTANCE);
            case 28:
                Charging.Data.Companion companion6 = Charging.Data.Companion;
                return Either.Companion.serializer(ChargingSettings.$serializer.INSTANCE);
            default:
                Charging.Data.Companion companion7 = Charging.Data.Companion;
                return Either.Companion.serializer(ChargingStatus.$serializer.INSTANCE);
        }
    }
}
