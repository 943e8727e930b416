/*
 * Supplies kotlinx.serialization serializers for cluster media model types, one per selector
 * value, behind the zero-argument Function0 interface so a serializer is only built when invoke()
 * is called. The constructor fixes the selector in id, and invoke() switches on it. Some branches
 * build an enum serializer directly from a qualified enum name and its values() array. Others
 * fetch a serializer from a type's companion. A few wrap an element serializer in a list or
 * FullObject serializer. The object holds no other state, so each call's result depends only on
 * id.
 */
package app.serialization.factories;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionDataType;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActiveAppStateEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAppTypeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMContentTypeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMDownloadStatusEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMKeyEventEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMNowPlaying;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMNowPlayingsResponse;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPhysicalBandEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackErrorCodeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackState;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStateEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStatesResponse;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioDataType;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioItemTypeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioListTypeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRecommendedLayoutEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRepeatModeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSdarsDataType;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSdarsErrorStateEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSdarsSignalStateEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMShuffleModeEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSignalStateEnum;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMTagActionEnum;

public final class ClusterMediaSerializers implements Function0 {
    // Selects which cluster media serializer invoke() builds.
    public final int id;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected but reach the default
     * branch of invoke().
     */
    public ClusterMediaSerializers(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds or fetches a serializer anew, since nothing is cached in this object.
        // The branches take three shapes: createSimpleEnumSerializer from a name plus values(), a
        // companion serializer() call, or a collection or wrapper serializer around an element
        // serializer.
        switch (this.id) {
            case 0:
                // createSimpleEnumSerializer pairs the fully qualified name, used as the serial
                // name, with the enum entries in declaration order from values(). The string must
                // match the class so the descriptor names the right type.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMKeyEventEnum", CMKeyEventEnum.values());
            case 1: {
                // Reading the static Companion field of CMNowPlaying makes the JVM initialize that
                // class before the enum serializer is fetched. Cases 1 to 5 share this pattern
                // under CMNowPlaying, and later groups do the same under CMPlaybackState,
                // CMRadioDataType and CMSdarsDataType.
                CMNowPlaying.Companion companion = CMNowPlaying.Companion;
                return CMActiveAppStateEnum.Companion.serializer();
            }
            case 2: {
                CMNowPlaying.Companion companion = CMNowPlaying.Companion;
                return CMAppTypeEnum.Companion.serializer();
            }
            case 3: {
                CMNowPlaying.Companion companion = CMNowPlaying.Companion;
                return CMDownloadStatusEnum.Companion.serializer();
            }
            case 4: {
                CMNowPlaying.Companion companion = CMNowPlaying.Companion;
                return CMRepeatModeEnum.Companion.serializer();
            }
            case 5: {
                CMNowPlaying.Companion companion = CMNowPlaying.Companion;
                return CMShuffleModeEnum.Companion.serializer();
            }
            case 6: {
                CMNowPlayingsResponse.Companion companion = CMNowPlayingsResponse.Companion;
                // Passes the generated CMNowPlaying serializer as the type argument of FullObject,
                // so the result serializes a FullObject whose generic content is a CMNowPlaying;
                // case 13 does the same for CMPlaybackState.
                return FullObject.Companion.serializer(CMNowPlaying.$serializer.INSTANCE);
            }
            case 7:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPhysicalBandEnum", CMPhysicalBandEnum.values());
            case 8:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackErrorCodeEnum", CMPlaybackErrorCodeEnum.values());
            case 9: {
                CMPlaybackState.Companion companion = CMPlaybackState.Companion;
                // ArrayListSerializer turns an element serializer into one for a list of that
                // element, here CMActionDataType objects; case 19 does the same with the
                // CMTagActionEnum serializer.
                return new ArrayListSerializer(CMActionDataType.$serializer.INSTANCE);
            }
            case 10: {
                CMPlaybackState.Companion companion = CMPlaybackState.Companion;
                return CMPlaybackErrorCodeEnum.Companion.serializer();
            }
            case 11: {
                CMPlaybackState.Companion companion = CMPlaybackState.Companion;
                return CMPlaybackStateEnum.Companion.serializer();
            }
            case 12:
                // Several enums are reachable by two ids, one direct and one through the
                // companion: 8 and 10, 11 and 12, 7 and 16, 14 and 20, 15 and 21, 17 and 22, 4 and
                // 23, 26 and 28, and 27 and the default branch.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStateEnum", CMPlaybackStateEnum.values());
            case 13: {
                CMPlaybackStatesResponse.Companion companion = CMPlaybackStatesResponse.Companion;
                return FullObject.Companion.serializer(CMPlaybackState.$serializer.INSTANCE);
            }
            case 14: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return CMRadioItemTypeEnum.Companion.serializer();
            }
            case 15: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return CMRadioListTypeEnum.Companion.serializer();
            }
            case 16: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return CMPhysicalBandEnum.Companion.serializer();
            }
            case 17: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return CMRecommendedLayoutEnum.Companion.serializer();
            }
            case 18: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return CMSignalStateEnum.Companion.serializer();
            }
            case 19: {
                CMRadioDataType.Companion companion = CMRadioDataType.Companion;
                return new ArrayListSerializer(CMTagActionEnum.Companion.serializer());
            }
            case 20:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioItemTypeEnum", CMRadioItemTypeEnum.values());
            case 21:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioListTypeEnum", CMRadioListTypeEnum.values());
            case 22:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRecommendedLayoutEnum", CMRecommendedLayoutEnum.values());
            case 23:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRepeatModeEnum", CMRepeatModeEnum.values());
            case 24:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum", CMResourceCategoryEnum.values());
            case 25: {
                CMSdarsDataType.Companion companion = CMSdarsDataType.Companion;
                return CMContentTypeEnum.Companion.serializer();
            }
            case 26: {
                CMSdarsDataType.Companion companion = CMSdarsDataType.Companion;
                return CMSdarsErrorStateEnum.Companion.serializer();
            }
            case 27: {
                CMSdarsDataType.Companion companion = CMSdarsDataType.Companion;
                return CMSdarsSignalStateEnum.Companion.serializer();
            }
            case 28:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSdarsErrorStateEnum", CMSdarsErrorStateEnum.values());
            // Every id not matched above lands here, including negatives and anything from 29 up.
            // For example, new ClusterMediaSerializers(99).invoke() returns the
            // CMSdarsSignalStateEnum serializer rather than failing.
            default:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSdarsSignalStateEnum", CMSdarsSignalStateEnum.values());
        }
    }
}
