/*
 * Supplies kotlinx.serialization serializers on demand, one per fixed integer index chosen at
 * construction. Each call to invoke() switches on that index and returns one of three kinds of
 * serializer: a list serializer over a string or DTO element serializer, a map serializer from
 * strings to nullable strings, or an enum serializer built from an enum's constants and their
 * serial names. The list and map branches construct a new serializer object on every call, so a
 * caller that wants one shared instance has to keep the result itself. Indices 0 to 28 each have
 * their own case, and every other value falls to the default branch.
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
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeCspTypeV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.CartDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.CartEntryDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestEntryDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestEntryDtoUpdateModeDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ElliAttributeDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ElliHighlightAttributeDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ElliProductDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ExtendedArticleInfoI18NDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ExtendedArticleInfoI18NV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetArticleInfoResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetArticleInfoResponseV1Dto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetConfigurationResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.GetElliProductsResponseDto;
import technology.veltenor.cat.api.inappshopapi.v1.models.ShopLocalizationDto;

public final class SerializerSupplier implements Function0 {

    /**
     * Selects the serializer that invoke() returns. It is final, so one instance always yields the
     * same kind of serializer.
     */
    public final int index;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected and later resolve to the
     * default branch.
     */
    public SerializerSupplier(int index) {
        this.index = index;
    }

    /**
     * Takes no arguments and returns the serializer as a plain Object, as Function0 requires.
     * Callers must cast it to the serializer type they expect.
     */
    public final Object invoke() {

        // Several cases return equal configurations. Cases 0, 2, 5, 7 and 11 all give a list of
        // strings, and 16 to 18, 19 to 21, 22 to 24 and 25 to 27 each give the same list
        // serializer three times.
        switch (this.index) {
            case 0: {
                ArticleInfoUpgradeDto.Companion companion = ArticleInfoUpgradeDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 1: {
                ArticleInfoUpgradeDto.Companion companion = ArticleInfoUpgradeDto.Companion;
                return new ArrayListSerializer(ArticleInfoPurchaseOptionDto.$serializer.INSTANCE);
            }
            case 2: {
                ArticleInfoUpgradeDto.Companion companion = ArticleInfoUpgradeDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 3: {
                ArticleInfoUpgradeV1Dto.Companion companion = ArticleInfoUpgradeV1Dto.Companion;
                // The names array, the annotation array and values() are matched by position. Here
                // 4 constants line up with 4 serial names and 4 null annotation entries, so these
                // three lengths must stay equal if the enum changes. The final null passes no
                // class-level annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeCspTypeV1Dto", ArticleInfoUpgradeCspTypeV1Dto.values(), new String[]{"MOD", "GMOD", "EVREZA", "FOD"}, new Annotation[][]{null, null, null, null}, null);
            }
            case 4: {
                ArticleInfoUpgradeV1Dto.Companion companion = ArticleInfoUpgradeV1Dto.Companion;
                // The six names map in order onto the six values() entries. Reordering the enum
                // constants without reordering this array would pair constants with the wrong
                // names.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusV1Dto", ArticleInfoUpgradeStatusV1Dto.values(), new String[]{"NOT_PURCHASED", "PENDING", "ACTIVE", "ACTIVE_UNTIL", "SOON_TO_EXPIRE", "UNAVAILABLE"}, new Annotation[][]{null, null, null, null, null, null}, null);
            }
            case 5: {
                ArticleInfoUpgradeV1Dto.Companion companion = ArticleInfoUpgradeV1Dto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 6: {
                ArticleInfoUpgradeV1Dto.Companion companion = ArticleInfoUpgradeV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoPurchaseOptionV1Dto.$serializer.INSTANCE);
            }
            case 7: {
                ArticleInfoUpgradeV1Dto.Companion companion = ArticleInfoUpgradeV1Dto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 8: {
                CartDto.Companion companion = CartDto.Companion;
                return new ArrayListSerializer(CartEntryDto.$serializer.INSTANCE);
            }
            case 9: {
                CartUpdateRequestDto.Companion companion = CartUpdateRequestDto.Companion;
                return new ArrayListSerializer(CartUpdateRequestEntryDto.$serializer.INSTANCE);
            }
            case 10: {
                CartUpdateRequestEntryDto.Companion companion = CartUpdateRequestEntryDto.Companion;
                // Three constants, three serial names and three null annotation slots. Adding an
                // update mode to the enum needs a matching entry in both arrays.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestEntryDtoUpdateModeDto", CartUpdateRequestEntryDtoUpdateModeDto.values(), new String[]{"REPLACE", "KEEP", "UPDATE"}, new Annotation[][]{null, null, null}, null);
            }
            case 11: {
                ElliProductDto.Companion companion = ElliProductDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 12: {
                ElliProductDto.Companion companion = ElliProductDto.Companion;
                return new ArrayListSerializer(ElliHighlightAttributeDto.$serializer.INSTANCE);
            }
            case 13: {
                ElliProductDto.Companion companion = ElliProductDto.Companion;
                return new ArrayListSerializer(ElliAttributeDto.$serializer.INSTANCE);
            }
            case 14: {
                ExtendedArticleInfoI18NDto.Companion companion = ExtendedArticleInfoI18NDto.Companion;
                // Keys are non-null strings, but values go through the nullable wrapper, so a null
                // value for a key can be encoded and decoded. LinkedHashMapSerializer keeps
                // entries in the order they were read.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            }
            case 15: {
                ExtendedArticleInfoI18NV1Dto.Companion companion = ExtendedArticleInfoI18NV1Dto.Companion;
                // Same key and value setup as case 14, here for the V1 variant of the same DTO.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            }
            case 16: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                // Elements are encoded with the generated serializer of ArticleInfoUpgradeDto. The
                // V1 cases from 22 on use the V1 element serializers instead.
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            }
            case 17: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            }
            case 18: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeDto.$serializer.INSTANCE);
            }
            case 19: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            }
            case 20: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            }
            case 21: {
                GetArticleInfoResponseDto.Companion companion = GetArticleInfoResponseDto.Companion;
                return new ArrayListSerializer(ArticleInfoAppDto.$serializer.INSTANCE);
            }
            case 22: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            }
            case 23: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            }
            case 24: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoUpgradeV1Dto.$serializer.INSTANCE);
            }
            case 25: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            }
            case 26: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            }
            case 27: {
                GetArticleInfoResponseV1Dto.Companion companion = GetArticleInfoResponseV1Dto.Companion;
                return new ArrayListSerializer(ArticleInfoAppV1Dto.$serializer.INSTANCE);
            }
            case 28: {
                GetConfigurationResponseDto.Companion companion = GetConfigurationResponseDto.Companion;
                return new ArrayListSerializer(ShopLocalizationDto.$serializer.INSTANCE);
            }
            // Handles index 29 and also any other out-of-range value, such as -1 or 100. Each of
            // these returns a list serializer over ElliProductDto.
            default: {
                GetElliProductsResponseDto.Companion companion = GetElliProductsResponseDto.Companion;
                return new ArrayListSerializer(ElliProductDto.$serializer.INSTANCE);
            }
        }
    }
}
