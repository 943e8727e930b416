/*
 * Returns, on each invoke, one value picked by the index fixed at construction, handed back as
 * Object through Kotlin's Function0. Most branches build kotlinx.serialization serializers: object
 * serializers for navigation screen singletons, map serializers from String keys to primitive
 * values or lists of them, and telemetry serializers including one for OpenTelemetry's Severity
 * enum. A few branches instead return fixed status strings or a value from the
 * androidx.compose.material.ripple package, so callers must cast according to the index they
 * chose. Values 0 to 28 have their own branches; any other index reaches the default list
 * serializer.
 */
package app.serialization.screens;

import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import io.opentelemetry.api.logs.Severity;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen;
import technology.veltenor.cat.navigation.ui.core.navigation.Screen;
import technology.veltenor.cat.telemetry.serialization.AttributesSerializer;
import technology.veltenor.cat.telemetry.serialization.BodySerializer;
import technology.veltenor.cat.telemetry.serialization.LogRecordDataSerializer;
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData;
import technology.veltenor.cat.telemetry.serialization.SpanContextSerializer;

public final class ScreenSerializerSupplier implements Function0 {
    /**
     * Set once at construction and read only by invoke.
     */
    public final int index;

    public ScreenSerializerSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 7 share one shape: ObjectSerializer with the screen's qualified serial
            // name, its singleton INSTANCE and no annotations. Encoding writes an empty structure
            // and decoding returns that same INSTANCE, so screen identity survives a round trip.
            case 0:
                String serialName = "technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen.TripOverview";
                BottomSheetScreen.TripOverview tripOverview = BottomSheetScreen.TripOverview.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new ObjectSerializer(serialName, tripOverview, annotations);
            case 1:
                String serialName2 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.BrideVio";
                Screen.BrideVio brideVio = Screen.BrideVio.INSTANCE;
                Annotation[] annotations2 = new Annotation[0];
                return new ObjectSerializer(serialName2, brideVio, annotations2);
            case 2:
                String serialName3 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.TorvoRioOperators";
                Screen.TorvoRioOperators torvoRioOperators = Screen.TorvoRioOperators.INSTANCE;
                Annotation[] annotations3 = new Annotation[0];
                return new ObjectSerializer(serialName3, torvoRioOperators, annotations3);
            case 3:
                String serialName4 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.TorvoRioOperatorsSelection";
                Screen.TorvoRioOperatorsSelection torvoRioOperatorsSelection = Screen.TorvoRioOperatorsSelection.INSTANCE;
                Annotation[] annotations4 = new Annotation[0];
                return new ObjectSerializer(serialName4, torvoRioOperatorsSelection, annotations4);
            case 4:
                String serialName5 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.DateAndTimeEdit";
                Screen.DateAndTimeEdit dateAndTimeEdit = Screen.DateAndTimeEdit.INSTANCE;
                Annotation[] annotations5 = new Annotation[0];
                return new ObjectSerializer(serialName5, dateAndTimeEdit, annotations5);
            case 5:
                String serialName6 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.MapSettings";
                Screen.MapSettings mapSettings = Screen.MapSettings.INSTANCE;
                Annotation[] annotations6 = new Annotation[0];
                return new ObjectSerializer(serialName6, mapSettings, annotations6);
            case 6:
                String serialName7 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.RouteOptions";
                Screen.RouteOptions routeOptions = Screen.RouteOptions.INSTANCE;
                Annotation[] annotations7 = new Annotation[0];
                return new ObjectSerializer(serialName7, routeOptions, annotations7);
            case 7:
                String serialName8 = "technology.veltenor.cat.navigation.ui.core.navigation.Screen.RouteSummary";
                Screen.RouteSummary routeSummary = Screen.RouteSummary.INSTANCE;
                Annotation[] annotations8 = new Annotation[0];
                return new ObjectSerializer(serialName8, routeSummary, annotations8);
            // Cases 8 to 10 return fixed log-style messages rather than serializers.
            case 8:
                return "Network status: Cancel connectivity job";
            case 9:
                return "Network status: Start connectivity job";
            case 10:
                return "awaitClose called";
            case 11:
                // Reads RippleThemeKt.a before returning androidx.compose.material.ripple.a_2.a;
                // reading a static field first initializes its declaring class if that has not
                // happened yet.
                ProvidableCompositionLocal providableCompositionLocal = RippleThemeKt.a;
                return androidx.compose.material.ripple.a_2.a;
            case 12:
                // Cases 12 to 15 build map serializers with String keys and, in order, String,
                // Boolean, Long and Double values; case 12 uses StringSerializer.INSTANCE for both
                // key and value.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 13:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer2, booleanSerializer);
            case 14:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer3, longSerializer);
            case 15:
                StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer4, doubleSerializer);
            case 16:
                // Cases 16 to 19 wrap the value side in an ArrayListSerializer, giving maps from
                // String to lists of String, Boolean, Long or Double; a map from "ids" to [1, 2]
                // fits case 18.
                StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                ArrayListSerializer arrayListSerializer = new ArrayListSerializer(stringSerializer5);
                return new LinkedHashMapSerializer(stringSerializer5, arrayListSerializer);
            case 17:
                StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                ArrayListSerializer arrayListSerializer2 = new ArrayListSerializer(BooleanSerializer.INSTANCE);
                return new LinkedHashMapSerializer(stringSerializer6, arrayListSerializer2);
            case 18:
                StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                LongSerializer longSerializer2 = LongSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer7, new ArrayListSerializer(longSerializer2));
            case 19:
                StringSerializer stringSerializer8 = StringSerializer.INSTANCE;
                DoubleSerializer doubleSerializer2 = DoubleSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer8, new ArrayListSerializer(doubleSerializer2));
            case 20:
                // Cases 20 to 23 alternate attribute and span-context serializers, allocating a
                // new instance on every call.
                return new AttributesSerializer();
            case 21:
                return new SpanContextSerializer();
            case 22:
                return new AttributesSerializer();
            case 23:
                return new SpanContextSerializer();
            case 24:
                // Each Severity constant is written as its constant name, so INFO becomes "INFO",
                // and a name not among values() fails to decode.
                String serialName9 = "io.opentelemetry.api.logs.Severity";
                Severity[] severityArr = Severity.values();
                return EnumsKt.createSimpleEnumSerializer(serialName9, severityArr);
            case 25:
                // Case 25 returns a new BodySerializer; cases 26 to 28 each allocate another
                // AttributesSerializer, the same class as cases 20 and 22.
                return new BodySerializer();
            case 26:
                return new AttributesSerializer();
            case 27:
                return new AttributesSerializer();
            case 28:
                return new AttributesSerializer();
            default:
                // Every index outside 0 to 28, such as 29 or -1, gets a list serializer whose
                // elements are handled by a new LogRecordDataSerializer.
                PersistableLogRecordData.Companion companion = PersistableLogRecordData.Companion;
                LogRecordDataSerializer logRecordDataSerializer = new LogRecordDataSerializer();
                return new ArrayListSerializer(logRecordDataSerializer);
        }
    }
}
