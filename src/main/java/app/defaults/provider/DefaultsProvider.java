/*
 * Supplies one of many unrelated values on demand, chosen by the integer id fixed at construction:
 * invoke switches over 29 numbered cases (0 to 28) plus a default. The results include
 * kotlinx.serialization serializers for object screens, string lists, an enum, a string map, timer
 * types and an Either wrapper, Ktor MIME lookup maps, empty lists, a Coil disk cache, an Android
 * Bundle, a float array and an Android Matrix. Ids 6 to 14 and 24 return Unit. Branches that
 * construct an object build a new one on each call.
 */
package app.defaults.provider;

import android.graphics.Matrix;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateWriter;

import app.koin.modules.DispatchFunction;

import app.collections.CollectionUtils;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.daldazo.domain.models.remoteconfig.jsonfeatureflag.ParamsItemFeatureFlag;
import com.daldazo.ui.design.preview.system.image.ComposableSingletons$ImageTileScreenKt;
import com.daldazo.ui.profile.settings.appupdates.ComposableSingletons$AppUpdatesFragmentKt;

import app.di.registration.CommonUtils2;

import io.ktor.http.Cookie;
import io.ktor.http.CookieEncoding;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.MimesKt;
import io.ktor.util.CollectionsKt;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okio.FileSystem;

import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources;
import technology.veltenor.cat.carkeykitui.api.localization.CarKeyKitUiResourcesKt;
import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers;
import technology.veltenor.cat.pellebex.chargingtimers.Timers;
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer;
import technology.veltenor.cat.customerfeedbackuivw.Screen;
import technology.cariad.cat.locale.system.DefaultLocaleResource;
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ResourcesResponse;

public final class DefaultsProvider implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default and gets the null-tolerant timer list serializer.
     */
    public final int id;

    public DefaultsProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                // ObjectSerializer pairs a serial name with the singleton instance and no
                // annotations, so decoding always yields that same instance.
                return new ObjectSerializer<>("technology.veltenor.cat.customerfeedbackuivw.Screen.ContactDetailsVolkswagen", Screen.ContactDetailsVolkswagen.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer<>("technology.veltenor.cat.customerfeedbackuivw.Screen.RequestSentVolkswagen", Screen.RequestSentVolkswagen.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer<>("technology.veltenor.cat.customerfeedbackuivw.Screen.RootVolkswagen", Screen.RootVolkswagen.INSTANCE, new Annotation[0]);
            case 3:
                ParamsItemFeatureFlag.Companion companion = ParamsItemFeatureFlag.Companion;
                // Serializer for a List of non-null Strings; id 5 returns an equal serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                DefaultLocaleResource.Companion companion2 = DefaultLocaleResource.Companion;
                // Returns a fixed message text rather than a locale object.
                return "Falling back to default locale: en-GB";
            case 5:
                ResourcesResponse.Companion companion3 = ResourcesResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                ComposableSingletons$ImageTileScreenKt singletons = ComposableSingletons$ImageTileScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                ComposableSingletons$ImageTileScreenKt singletons2 = ComposableSingletons$ImageTileScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$ImageTileScreenKt singletons3 = ComposableSingletons$ImageTileScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                ComposableSingletons$ImageTileScreenKt singletons4 = ComposableSingletons$ImageTileScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                ComposableSingletons$AppUpdatesFragmentKt singletons5 = ComposableSingletons$AppUpdatesFragmentKt.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                Cookie.Companion companion4 = Cookie.Companion;
                // The enum serializer is built from all CookieEncoding values and the serial name
                // given.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values());
            case 16:
                Cookie.Companion companion5 = Cookie.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Map serializer whose keys are non-null Strings and whose values may be null.
                return new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
            case 17:
                Lazy mimesLazy = FileContentTypeKt.a_5;
                // A case-insensitive map, so lookups ignore letter case; it is filled with
                // groupByPairs applied to the MIME list as a sequence.
                Map map = CollectionsKt.caseInsensitiveMap();
                map.putAll(FileContentTypeKt.groupByPairs(CollectionsKt___CollectionsKt.asSequence((Iterable) MimesKt.getMimes())));
                return map;
            case 18:
                Lazy mimesLazy2 = FileContentTypeKt.a_5;
                // Unlike id 17, each MIME pair is first mapped through DispatchFunction(20) before
                // grouping, and the result is not made case-insensitive.
                return FileContentTypeKt.groupByPairs(SequencesKt___SequencesKt.map(CollectionsKt___CollectionsKt.asSequence((Iterable) MimesKt.getMimes()), new DispatchFunction(20)));
            case 19:
                // A fresh mutable list on each call, so separate callers never share one; id 20
                // behaves the same.
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                return MimesKt.loadMimes();
            case 22:
                Lazy diskCacheLazy = UtilsKt.a;
                // The cache lives in the "coil3_disk_cache" folder under the system temporary
                // directory, and a new DiskCache is built on each call.
                return new DiskCache.Builder().directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")).build();
            case 23:
                Map map2 = CollectionUtils.emptyMap();
                Pair[] pairs;
                // When the map is empty the loop is skipped and bundleOf gets zero pairs, giving a
                // Bundle with no keys.
                if (map2.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    // Presized to the entry count; each entry is turned into a Pair by
                    // addEntryPair with its key cast to String, so a non-String key throws
                    // ClassCastException.
                    ArrayList list = new ArrayList<>(map2.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        CommonUtils2.addEntryPair(entry, (String) entry.getKey(), list);
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                // bundleOf takes varargs, so the pairs are passed as a copied array.
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                SavedStateWriter.constructor_impl(bundle);
                return bundle;
            case 24:
                CarKeyKitUiResources resources = CarKeyKitUiResourcesKt.defaultCarKeyKitUiResources;
                return Unit.INSTANCE;
            case 25:
                // A zeroed array of 8 floats.
                return new float[8];
            case 26:
                // Android's no-argument Matrix starts as the identity matrix.
                return new Matrix();
            case 27:
                ChargingTimers.Data.Companion companion6 = ChargingTimers.Data.Companion;
                // Serializer for an Either whose element type uses the Timers serializer.
                return Either.Companion.serializer(Timers.$serializer.INSTANCE);
            case 28:
                // Plain list serializer over TorneTo elements; the default branch wraps the same
                // element serializer in EmptyListForNullSerializer instead.
                return new ArrayListSerializer(Timers.TorneTo.Serializer.INSTANCE);
            default:
                Timers.Companion companion8 = Timers.Companion;
                return new EmptyListForNullSerializer<>(Timers.TorneTo.Serializer.INSTANCE);
        }
    }
}
