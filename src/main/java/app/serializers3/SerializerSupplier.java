/*
 * Returns one value per variant on each invoke: an enum or list serializer, a fixed error message,
 * a new view state or Unit. Most variants return Unit, and several of them first read a singleton
 * INSTANCE field, which makes the JVM initialize that class if it has not yet been initialized.
 * invoke keeps no cache, so every call repeats the work, including building serializers. The
 * result type varies by variant, so callers must know which variant they hold.
 */
package app.serializers3;

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo;
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse;

import com.daldazo.ui.cyretro.details.ComposableSingletons$ServiceSchedulingItemKt;
import com.daldazo.ui.vehicle.main.ChargeModeSelectionViewState;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.api.recommendationsapi.v1.models.ActivateMelriNiaSpecificActionDto;
import technology.veltenor.cat.api.recommendationsapi.v1.models.BlockRecommendationActionDto;
import technology.veltenor.cat.weltetro.model.MobilityServiceProvider;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.ComposableSingletons$RtsDatePickerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.ComposableSingletons$RtsDateRangePickerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.ComposableSingletons$RtsErrorKt;

public final class SerializerSupplier implements Function0 {
    /**
     * Selects the value invoke returns. 29 and every unlisted value fall to the recommendation
     * serializer.
     */
    public final int variant;

    public SerializerSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Builds an enum serializer from four serial names, the strings 0 through 3, and
                // four null annotation arrays, paired by position with
                // MobilityServiceProvider.values(). The final null means no class-level
                // annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.weltetro.model.MobilityServiceProvider", MobilityServiceProvider.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null}, null);
            case 1:
                // Returns a String rather than a serializer.
                return "Failed to parse the Http DATE header";
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Reading INSTANCE only forces that class to initialize. The local is never used
                // and the result is Unit.
                ComposableSingletons$RtsDatePickerKt composableSingletons$RtsDatePickerKt = ComposableSingletons$RtsDatePickerKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$RtsDateRangePickerKt composableSingletons$RtsDateRangePickerKt = ComposableSingletons$RtsDateRangePickerKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$RtsErrorKt composableSingletons$RtsErrorKt = ComposableSingletons$RtsErrorKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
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
            case 15: {
                // Variants 15 and 16 perform the same class initialization and return the same
                // Unit, so callers cannot tell them apart.
                ComposableSingletons$ServiceSchedulingItemKt composableSingletons$ServiceSchedulingItemKt = ComposableSingletons$ServiceSchedulingItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$ServiceSchedulingItemKt composableSingletons$ServiceSchedulingItemKt = ComposableSingletons$ServiceSchedulingItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Builds a new state on every call, so callers never share an instance from here.
                return new ChargeModeSelectionViewState(false, false, null, 0, false, 30, null);
            case 25:
                ZendaVo.Companion zendaVoCompanion = ZendaVo.Companion;
                // Reading the ZendaVo companion initializes that class first. The value returned
                // is the Status serializer obtained through its own companion.
                return ZendaVo.Status.Companion.serializer();
            case 26:
                // Pairs the two Status constants by position with the serial names ACTIVE and
                // INACTIVE, with no annotations.
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo.Status", ZendaVo.Status.values(), new String[]{"ACTIVE", "INACTIVE"}, new Annotation[][]{null, null}, null);
            case 27:
                ZendaVoResponse.Companion zendaVoResponseCompanion = ZendaVoResponse.Companion;
                // Serializes a list whose elements each use the ZendaVo serializer.
                return new ArrayListSerializer(ZendaVo.$serializer.INSTANCE);
            case 28:
                // This variant and the default delegate to the DTO classes' own serializer
                // factories.
                return ActivateMelriNiaSpecificActionDto.createSerializer();
            default:
                return BlockRecommendationActionDto.buildSerializer();
        }
    }
}
