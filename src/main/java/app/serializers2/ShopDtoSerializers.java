/*
 * Maps an integer id, fixed at construction, to a kotlinx.serialization serializer for a list, map
 * or enum field of the in-app shop DTOs, returned untyped from invoke. Each branch names the DTO
 * whose field it serves and then builds its serializer with new or an enum factory, so every call
 * returns a fresh object. Several ids yield equivalent serializers; for instance, 0, 1 and 2 all
 * give a list of ArticleInfoUpgradeDto. Ids 0 to 28 each select their own case, and any other id,
 * negative or above 28, falls into the default branch.
 */
package app.serializers2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ErrorDetailDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleInfoResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleInfoResponseV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetOrderHistoryResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetShopLocalizationsResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetSubscriptionOrderHistoryResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentStatusDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentStatusV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.OrderHistoryI18NDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.OrderHistoryOrderDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.OrderHistoryOrderPaymentMethodDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.OrderHistoryOrderPositionDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ProblemDetailsDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ShopLocalizationDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ShopLocalizationLocaleDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.SubscriptionOrderHistoryI18NDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.SubscriptionOrderHistoryOrderDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.SubscriptionOrderHistoryOrderPaymentMethodDto;

/**
 * Implements the raw Function0 type, so invoke's Object result carries no generic type and callers
 * cast it to the serializer type their id implies.
 */
public final class ShopDtoSerializers implements Function0 {
    /**
     * Fixed per instance, so repeated invoke calls on one object always take the same branch.
     */
    public final int $id$;

    /**
     * No range check is made: new ShopDtoSerializers(30) or new ShopDtoSerializers(-1) behaves
     * like id 29 and returns the default map serializer.
     */
    public ShopDtoSerializers(int i) {
        this.$id$ = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($id$) {
            case 0:
                GetExtendedArticleInfoResponseDto.Companion companion = GetExtendedArticleInfoResponseDto.Companion;
                // Ids 0 to 2 return equal list serializers for ArticleInfoUpgradeDto elements;
                // each decodes a list into an ArrayList, and each call makes a new instance.
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            case 1:
                GetExtendedArticleInfoResponseDto.Companion companion2 = GetExtendedArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            case 2:
                GetExtendedArticleInfoResponseDto.Companion companion3 = GetExtendedArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            case 3:
                GetExtendedArticleInfoResponseDto.Companion companion4 = GetExtendedArticleInfoResponseDto.Companion;
                // Ids 3 to 5 switch the element type to ArticleInfoAppDto while staying on the
                // same response DTO.
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            case 4:
                GetExtendedArticleInfoResponseDto.Companion companion5 = GetExtendedArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            case 5:
                GetExtendedArticleInfoResponseDto.Companion companion6 = GetExtendedArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            case 6:
                GetExtendedArticleInfoResponseV1Dto.Companion companion7 = GetExtendedArticleInfoResponseV1Dto.Companion;
                // Ids 6 to 11 repeat the pattern of ids 0 to 5 for the V1 DTO: three upgrade
                // lists, then three app lists.
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            case 7:
                GetExtendedArticleInfoResponseV1Dto.Companion companion8 = GetExtendedArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            case 8:
                GetExtendedArticleInfoResponseV1Dto.Companion companion9 = GetExtendedArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            case 9:
                GetExtendedArticleInfoResponseV1Dto.Companion companion10 = GetExtendedArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            case 10:
                GetExtendedArticleInfoResponseV1Dto.Companion companion11 = GetExtendedArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            case 11:
                GetExtendedArticleInfoResponseV1Dto.Companion companion12 = GetExtendedArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            case 12:
                GetOrderHistoryResponseDto.Companion companion13 = GetOrderHistoryResponseDto.Companion;
                // Ids 12, 13 and 14 each give the one list serializer of their own response DTO.
                return new ArrayListSerializer(OrderHistoryOrderDto.$serializer.INSTANCE);
            case 13:
                GetShopLocalizationsResponseDto.Companion companion14 = GetShopLocalizationsResponseDto.Companion;
                return new ArrayListSerializer(ShopLocalizationDto.$serializer.INSTANCE);
            case 14:
                GetSubscriptionOrderHistoryResponseDto.Companion companion15 = GetSubscriptionOrderHistoryResponseDto.Companion;
                return new ArrayListSerializer(SubscriptionOrderHistoryOrderDto.$serializer.INSTANCE);
            case 15:
                LocalRecommendationsConsentDto.Companion companion16 = LocalRecommendationsConsentDto.Companion;
                // Names are paired by index with values(), so values()[0] is written and read as
                // ACTIVATE_FOR_FREE. The null entry gives that constant no extra annotations, and
                // the final null gives none to the enum class. An input name that matches no entry
                // fails to decode.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentStatusDto", LocalRecommendationsConsentStatusDto.values(), new String[]{"ACTIVATE_FOR_FREE"}, new Annotation[][]{null}, null);
            case 16:
                LocalRecommendationsConsentV1Dto.Companion companion17 = LocalRecommendationsConsentV1Dto.Companion;
                // The V1 enum gets its own serializer under its own serial name, though its names
                // array holds the same single entry.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentStatusV1Dto", LocalRecommendationsConsentStatusV1Dto.values(), new String[]{"ACTIVATE_FOR_FREE"}, new Annotation[][]{null}, null);
            case 17:
                OrderHistoryI18NDto.Companion companion18 = OrderHistoryI18NDto.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Keys are non-null strings and values may be null, so an entry such as "title":
                // null decodes to a map entry holding null. The result is a LinkedHashMap that
                // keeps input order.
                return new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
            case 18:
                OrderHistoryOrderDto.Companion companion19 = OrderHistoryOrderDto.Companion;
                // The eight names are paired by index with values(), so values()[4] maps to PAYPAL
                // and values()[7] to NOT_AVAILABLE. Reordering the enum constants without
                // reordering this array and its eight-entry annotation array shifts the mapping.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.OrderHistoryOrderPaymentMethodDto", OrderHistoryOrderPaymentMethodDto.values(), new String[]{"CC_AMEX", "CC_JCB", "CC_MASTER", "CC_VISA", "PAYPAL", "PREPAID", "NONE", "NOT_AVAILABLE"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 19:
                OrderHistoryOrderDto.Companion companion20 = OrderHistoryOrderDto.Companion;
                // Ids 19 and 22 both give a list of non-null strings for OrderHistoryOrderDto
                // fields.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                OrderHistoryOrderDto.Companion companion21 = OrderHistoryOrderDto.Companion;
                // A list of order positions; id 28 builds the same list for the subscription order
                // DTO.
                return new ArrayListSerializer(OrderHistoryOrderPositionDto.$serializer.INSTANCE);
            case 21:
                OrderHistoryOrderDto.Companion companion22 = OrderHistoryOrderDto.Companion;
                // Maps string keys to positions that may be null, so a key with a null value
                // survives decoding as an entry holding null. The default branch builds the same
                // map for the subscription DTO.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OrderHistoryOrderPositionDto.$serializer.INSTANCE));
            case 22:
                OrderHistoryOrderDto.Companion companion23 = OrderHistoryOrderDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                ProblemDetailsDto.Companion companion24 = ProblemDetailsDto.Companion;
                // Problem details carry a list of ErrorDetailDto entries; an empty JSON array
                // decodes to an empty ArrayList.
                return new ArrayListSerializer(ErrorDetailDto.$serializer.INSTANCE);
            case 24:
                ShopLocalizationDto.Companion companion25 = ShopLocalizationDto.Companion;
                // Gives the list of ShopLocalizationLocaleDto elements for a ShopLocalizationDto
                // field.
                return new ArrayListSerializer(ShopLocalizationLocaleDto.$serializer.INSTANCE);
            case 25:
                SubscriptionOrderHistoryI18NDto.Companion companion26 = SubscriptionOrderHistoryI18NDto.Companion;
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                // The same nullable-string map as id 17, built anew for the subscription I18N DTO.
                return new LinkedHashMapSerializer(stringSerializer2, BuiltinSerializersKt.getNullable(stringSerializer2));
            case 26:
                SubscriptionOrderHistoryOrderDto.Companion companion27 = SubscriptionOrderHistoryOrderDto.Companion;
                // Only six names are given: unlike id 18, this names array lacks PREPAID and NONE,
                // so NOT_AVAILABLE sits at index 5 here but at index 7 there.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.SubscriptionOrderHistoryOrderPaymentMethodDto", SubscriptionOrderHistoryOrderPaymentMethodDto.values(), new String[]{"CC_AMEX", "CC_JCB", "CC_MASTER", "CC_VISA", "PAYPAL", "NOT_AVAILABLE"}, new Annotation[][]{null, null, null, null, null, null}, null);
            case 27:
                SubscriptionOrderHistoryOrderDto.Companion companion28 = SubscriptionOrderHistoryOrderDto.Companion;
                // Id 27 mirrors ids 19 and 22, and id 28 mirrors id 20, for the subscription order
                // DTO.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                SubscriptionOrderHistoryOrderDto.Companion companion29 = SubscriptionOrderHistoryOrderDto.Companion;
                return new ArrayListSerializer(OrderHistoryOrderPositionDto.$serializer.INSTANCE);
            default:
                SubscriptionOrderHistoryOrderDto.Companion companion30 = SubscriptionOrderHistoryOrderDto.Companion;
                // Reached for id 29 and for any id without a case; it mirrors id 21, with string
                // keys and nullable position values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OrderHistoryOrderPositionDto.$serializer.INSTANCE));
        }
    }
}
