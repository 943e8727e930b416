/*
 * Acts as a single Function0 whose behaviour is fixed by the integer given to its constructor:
 * invoke switches on that id and either returns a value or throws. Results are of unrelated kinds,
 * including Unit, a new OkHttpClient, kotlinx list serializers, the current time, fixed message
 * strings, null and a converted pixel size, so a caller must know which id it built in order to
 * cast the result. Several cases read a static field or companion before producing their result.
 */
package app.bottomsheet2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;

import veltenor.charging.evrovex.common.presentation.ComposeHideHelperKt;
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt;
import veltenor.charging.evrovex.common.presentation.ShimmerAnimationKt;
import veltenor.charging.evrovex.kitten.invoices.models.InvoiceItem;
import veltenor.charging.evrovex.kitten.invoices.models.InvoiceYear;
import veltenor.charging.evrovex.kitten.invoices.models.InvoicesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert;
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlertHistory;
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlertHistoryResponse;
import technology.veltenor.cat.pellebex.ixvazo.model.TripData;
import technology.veltenor.cat.pellebex.ixvazo.requests.IxvaZoResponse;
import technology.veltenor.cat.customerfeedback.repository.FeedbackDTO;
import technology.veltenor.cat.customerfeedback.repository.FileAttachmentDTO;
import technology.veltenor.cat.weltetro.model.VehicleDetails;
import technology.veltenor.cat.weltetro.network.model.voya.DestinationDto;
import technology.veltenor.cat.weltetro.network.model.voya.requests.AddDestinationRequestDto;
import technology.veltenor.cat.weltetro.network.model.voya.requests.FieldMaskDto;
import technology.veltenor.cat.weltetro.network.model.voya.requests.GetDestinationsResponseDto;
import technology.veltenor.cat.httpclient.requestmanager.mock.MockAssetsFileRequestHandler;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetDefaults;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetStateKt;

// Shared holder for many small lambda bodies; the id selects which one runs.
public final class LazyValue implements Function0 {
    /**
     * Set once in the constructor and never changed, so every invoke on one instance takes the
     * same branch; ids 0 to 28 have their own case, and any other value, negative included,
     * reaches the default.
     */
    public final int id;

    public LazyValue(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 8, 27, 28 and the default all return Unit.INSTANCE, so to a caller those ids
        // behave the same.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // The local is read into a variable that is never used; accessing the static
                    // field only ensures its declaring class is initialized before the exception
                    // is thrown.
                    ProvidableCompositionLocal local = ComposeHideHelperKt.LocalComponentOutsideScreen;
                    throw new IllegalStateException("LocalComponentOutsideScreen not added to the composition");
                }
            case 2:
                {
                    // Cases 2 to 5 and 7 read the same LocalLokator field and differ only in the
                    // message of the IllegalStateException they throw, so the message is the sole
                    // way to tell them apart in a stack trace.
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    throw new IllegalStateException("CompositionLocal LocalLokator not present");
                }
            case 3:
                {
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    throw new IllegalStateException("CompositionLocal LocalRenbeLio not present");
                }
            case 4:
                {
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    throw new IllegalStateException("CompositionLocal LocalI18nResources not present");
                }
            case 5:
                {
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    throw new IllegalStateException("CompositionLocal LocalIsDarkMode not present");
                }
            case 6:
                {
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    // Unlike its neighbours, this case returns instead of throwing, and it builds
                    // a new OkHttpClient with default settings on every call, so repeated invokes
                    // never share one client.
                    return new OkHttpClient();
                }
            case 7:
                {
                    ProvidableCompositionLocal local = KoinInjectionKt.LocalLokator;
                    throw new IllegalStateException("CompositionLocal LocalFullScreenComponentManager not present");
                }
            case 8:
                return Unit.INSTANCE;
            case 9:
                {
                    ProvidableCompositionLocal local = ShimmerAnimationKt.ShimmerProgressLocal;
                    // Case 9 returns null, so a caller must not unbox or dereference the result
                    // for this id.
                    return null;
                }
            case 10:
                {
                    InvoiceYear.Companion companion = InvoiceYear.Companion;
                    // Cases 10, 11 and 16 to 23 each return a fresh ArrayListSerializer wrapping
                    // one element serializer; the companion read before it has no bearing on which
                    // element type is used.
                    return new ArrayListSerializer<>(InvoiceItem.$serializer.INSTANCE);
                }
            case 11:
                {
                    InvoicesResponse.Companion companion = InvoicesResponse.Companion;
                    return new ArrayListSerializer<>(InvoiceYear.$serializer.INSTANCE);
                }
            case 12:
                // Returns the wall-clock time in milliseconds as a boxed Long, read anew at each
                // invoke, so two calls can give different values.
                return System.currentTimeMillis();
            case 13:
                // Unit comes back only when this cleaning call returns, so the thread that invokes
                // id 13 stays inside it for as long as the call runs.
                DebugProbesImpl.callerInfoCache.runWeakRefQueueCleaningLoopUntilInterrupted();
                return Unit.INSTANCE;
            case 14:
                // Ids 14 and 15 return fixed message text without logging it; the caller decides
                // what to do with the string.
                return "Its a valid MDK push-message. Proceeding with parsing...";
            case 15:
                return "Its not a valid MDK push-message. Ignoring parsing and returning null...";
            case 16:
                {
                    AntiTheftAlert.Data.Companion companion = AntiTheftAlert.Data.Companion;
                    // Ids 16 and 17 yield equivalent serializers for a list of
                    // AntiTheftAlertHistory, as do 21 and 23 for a list of String, though each
                    // call creates its own instance.
                    return new ArrayListSerializer<>(AntiTheftAlertHistory.$serializer.INSTANCE);
                }
            case 17:
                {
                    AntiTheftAlertHistoryResponse.Companion companion = AntiTheftAlertHistoryResponse.Companion;
                    return new ArrayListSerializer<>(AntiTheftAlertHistory.$serializer.INSTANCE);
                }
            case 18:
                {
                    IxvaZoResponse.Companion companion = IxvaZoResponse.Companion;
                    return new ArrayListSerializer<>(TripData.$serializer.INSTANCE);
                }
            case 19:
                {
                    FeedbackDTO.Companion companion = FeedbackDTO.Companion;
                    return new ArrayListSerializer<>(FileAttachmentDTO.$serializer.INSTANCE);
                }
            case 20:
                {
                    AddDestinationRequestDto.Companion companion = AddDestinationRequestDto.Companion;
                    return new ArrayListSerializer<>(VehicleDetails.$serializer.INSTANCE);
                }
            case 21:
                {
                    FieldMaskDto.Companion companion = FieldMaskDto.Companion;
                    return new ArrayListSerializer<>(StringSerializer.INSTANCE);
                }
            case 22:
                {
                    GetDestinationsResponseDto.Companion companion = GetDestinationsResponseDto.Companion;
                    return new ArrayListSerializer<>(DestinationDto.$serializer.INSTANCE);
                }
            case 23:
                {
                    GetDestinationsResponseDto.Companion companion = GetDestinationsResponseDto.Companion;
                    return new ArrayListSerializer<>(StringSerializer.INSTANCE);
                }
            case 24:
                {
                    MockAssetsFileRequestHandler.Companion companion = MockAssetsFileRequestHandler.Companion;
                    // The charset is appended through its toString, which for a java.nio Charset
                    // is its canonical name, so the message carries that name; no decoding happens
                    // here.
                    return "getString(): Unsupported encoding: " + Charsets.US_ASCII + ". System default encoding used.";
                }
            case 25:
                {
                    MockAssetsFileRequestHandler.Companion companion = MockAssetsFileRequestHandler.Companion;
                    // Like 14 and 15, this only returns a message string and performs no request.
                    return "getMockResponse(): Failed for local mock request.";
                }
            case 26:
                {
                    BottomSheetDefaults defaults = BottomSheetDefaults.INSTANCE;
                    // Builds a Dp of 125, passes it to getToPixel and returns the boxed result;
                    // the BottomSheetDefaults instance read above is not used.
                    return BottomSheetStateKt.getToPixel_0680j_4(Dp.constructor_impl(125));
                }
            case 27:
                {
                    BottomSheetState.Companion companion = BottomSheetState.Companion;
                    return Unit.INSTANCE;
                }
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for any id outside 0 to 28, so an unknown id yields Unit instead of
                // throwing.
                return Unit.INSTANCE;
        }
    }
}
