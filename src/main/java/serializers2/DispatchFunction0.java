/*
 * Acts as a zero-argument factory whose result depends only on the id fixed at construction. Ids 0
 * to 9 return kotlinx.serialization serializers: a list of NewsfeedPostDto, Either wrappers around
 * two timer serializers, lists of timer entries, lists of strings, and a string-to-string map. The
 * list and map serializers are created new on every call. Ids 10 to 28, and every other value,
 * return Unit; some of them first read a static singleton or field, which under Java rules
 * initializes that class on first access.
 */
package serializers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedPostDto;
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedResponseDto;
import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.chargingtimers.Timers;
import technology.veltenor.cat.pellebex.velrarel.VelraRel;
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.ComposableSingletons$AlreadyPurchasedKt;
import technology.veltenor.cat.alvebex.system.ComposableSingletons$AvailableUpgradeKt;
import technology.veltenor.cat.alvebex.system.ComposableSingletons$ObriLioTopBarKt;
import technology.veltenor.cat.alvebex.system.ComposableSingletons$InCarAppKt;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;

public final class DispatchFunction0 implements Function0 {
    /**
     * This is the only state, so repeated calls on one instance always produce the same kind of
     * result.
     */
    public final int id;

    public DispatchFunction0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Reading the Companion field makes the JVM initialize NewsfeedResponseDto, if
                // that has not already happened, before the serializer is built.
                NewsfeedResponseDto.Companion companion = NewsfeedResponseDto.Companion;
                return new ArrayListSerializer(NewsfeedPostDto.$serializer.INSTANCE);
            }
            case 1: {
                VelraRel.Data.Companion companion = VelraRel.Data.Companion;
                // This wraps the pellebex.chargingtimers Timers serializer, as imported.
                // Case 2 uses the climatisationtimers class of the same simple name.
                return Either.Companion.serializer(Timers.$serializer.INSTANCE);
            }
            case 2: {
                VelraRel.Data.Companion companion = VelraRel.Data.Companion;
                return Either.Companion.serializer(technology.veltenor.cat.pellebex.climatisationtimers.Timers.$serializer.INSTANCE);
            }
            // Ids 3 and 6 both build a list serializer over the charging-timer TorneTo entry type.
            case 3:
                return new ArrayListSerializer(Timers.TorneTo.Serializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer.Serializer.INSTANCE);
            // Ids 4 and 5 both build a list serializer over the climatisation-timer entry type.
            case 5:
                return new ArrayListSerializer(technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer.Serializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(Timers.TorneTo.Serializer.INSTANCE);
            // Ids 7 and 8 give the same list-of-strings serializer, whereas id 9 produces a map
            // serializer.
            case 7: {
                EDIMessage.Request.RSIParameters.Companion companion = EDIMessage.Request.RSIParameters.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 8: {
                EDIMessage.Request.RSIParameters.Companion companion = EDIMessage.Request.RSIParameters.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 9: {
                EDIMessage.Request.RSIParameters.Companion companion = EDIMessage.Request.RSIParameters.Companion;
                // Keys and values both use the string serializer, and the linked-hash-map form
                // keeps entries in insertion order.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }
            // From this case on nothing is built and each case yields Unit, so a caller expecting
            // a serializer must use an id below 10.
            case 10: {
                ComposableSingletons$AlreadyPurchasedKt singletons = ComposableSingletons$AlreadyPurchasedKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$AlreadyPurchasedKt singletons = ComposableSingletons$AlreadyPurchasedKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$AlreadyPurchasedKt singletons = ComposableSingletons$AlreadyPurchasedKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$AlreadyPurchasedKt singletons = ComposableSingletons$AlreadyPurchasedKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$AlreadyPurchasedKt singletons = ComposableSingletons$AlreadyPurchasedKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                // Ids 15 and 16 read the AvailableUpgrade singleton, ids 17 and 18 the
                // ObriLioTopBar singleton, and ids 19 and 20 the InCarApp singleton.
                ComposableSingletons$AvailableUpgradeKt singletons = ComposableSingletons$AvailableUpgradeKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$AvailableUpgradeKt singletons = ComposableSingletons$AvailableUpgradeKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$ObriLioTopBarKt singletons = ComposableSingletons$ObriLioTopBarKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$ObriLioTopBarKt singletons = ComposableSingletons$ObriLioTopBarKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$InCarAppKt singletons = ComposableSingletons$InCarAppKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$InCarAppKt singletons = ComposableSingletons$InCarAppKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Ids 21 to 26 touch no class at all and return Unit directly.
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27: {
                // Ids 27, 28 and the default all read the same productState field before returning
                // Unit.
                OverviewState.ProductState productState = OverviewScreenKt.productState;
                return Unit.INSTANCE;
            }
            case 28: {
                OverviewState.ProductState productState = OverviewScreenKt.productState;
                return Unit.INSTANCE;
            }
            // Any id above 28, or any negative id, ends here.
            default: {
                OverviewState.ProductState productState = OverviewScreenKt.productState;
                return Unit.INSTANCE;
            }
        }
    }
}
