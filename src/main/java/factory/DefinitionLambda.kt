package factory

import androidx.compose.runtime.mutableStateOf

import coil3.network.CacheStrategy

import com.daldazo.lorvenia.utils.CrashlyticsTree

import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppCspTypeDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppCspTypeV1Dto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusV1Dto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermV1DtoUnitDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermV1DtoCancellationPolicyDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermV1DtoRenewalPeriodDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionTermDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionTermV1Dto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionV1Dto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeCspTypeDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusDto

/** Shared factory for lazily created values; [caseIndex] selects which value is produced. */
class DefinitionLambda(@JvmField val caseIndex: Int) : Function0<Any?> {
    /**
     * Every branch except 0, 2 and 5 builds a new object on each call, so two invocations with the
     * same caseIndex give equal but separate values, such as two independent mutableStateOf
     * holders for index 3; any sharing has to happen in the caller.
     */
    override fun invoke(): Any? {
        // The branch is chosen purely by caseIndex, and any value outside 0 to 28, negative ones
        // included, falls through to the else branch; for example, both 29 and -1 return the
        // upgrade-status enum serializer.
        return when (caseIndex) {
            // Indexes 0 and 2 produce no value and just return Unit.
            0 -> Unit
            1 -> CrashlyticsTree()
            2 -> Unit
            // Each call creates a fresh Compose state holder whose initial value is null, so
            // readers must handle null until something is assigned.
            3 -> mutableStateOf(null)
            4 -> mutableStateOf(null)
            5 -> CacheStrategy.DEFAULT
            // The formatter reads and writes offsets as hours and minutes with a colon, adding
            // seconds only when they are non-zero, and a zero offset as "Z"; because parsing
            // ignores case, "z" is also accepted.
            6 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId()
                .toFormatter()
            // The pattern "+HHmmss" uses no colons and adds minutes and seconds only when they are
            // non-zero, so +05:30 formats as "+0530", +01:00 as "+01", and a zero offset as "Z".
            7 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendOffset("+HHmmss", "Z").toFormatter()
            // The pattern "+HHMM" always writes hours and minutes with no colon, so -08:00 formats
            // as "-0800", and a zero offset is written as "+0000" instead of "Z".
            8 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendOffset("+HHMM", "+0000").toFormatter()
            // The year takes 4 to 10 digits, and with EXCEEDS_PAD a positive year shows a '+' only
            // when it needs more than 4 digits; year 5 prints as "0005" and year 12345 as
            // "+12345", followed by '-' and a two-digit month.
            9 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendValue(
                    ChronoField.YEAR,
                    4,
                    10,
                    SignStyle.EXCEEDS_PAD
                )
                .appendLiteral('-')
                .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
            // The names array is paired with values() by position, so reordering or adding enum
            // constants without updating the array changes which wire string each constant uses;
            // each null in the following array means that entry has no extra annotations.
            10 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppCspTypeDto",
                ArticleInfoAppCspTypeDto.values(),
                arrayOf("APP"),
                arrayOf(null),
                null
            )
            // The six status strings are mapped onto ArticleInfoAppStatusDto.values() in
            // declaration order.
            11 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusDto",
                ArticleInfoAppStatusDto.values(),
                arrayOf(
                    "NOT_PURCHASED",
                    "PENDING",
                    "ACTIVE",
                    "ACTIVE_UNTIL",
                    "SOON_TO_EXPIRE",
                    "UNAVAILABLE"
                ),
                arrayOf(null, null, null, null, null, null),
                null
            )
            // Indexes 12, 14, 17 and 19 each build their own serializer for a list of strings.
            12 -> ListSerializer(String.serializer())
            // The element serializer comes from the generated serializer() of the purchase option
            // DTO, so list elements follow that DTO's own format.
            13 -> ListSerializer(ArticleInfoPurchaseOptionDto.serializer())
            14 -> ListSerializer(String.serializer())
            // This is the V1 counterpart of index 10, with the same single "APP" name.
            15 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppCspTypeV1Dto",
                ArticleInfoAppCspTypeV1Dto.values(),
                arrayOf("APP"),
                arrayOf(null),
                null
            )
            16 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusV1Dto",
                ArticleInfoAppStatusV1Dto.values(),
                arrayOf(
                    "NOT_PURCHASED",
                    "PENDING",
                    "ACTIVE",
                    "ACTIVE_UNTIL",
                    "SOON_TO_EXPIRE",
                    "UNAVAILABLE"
                ),
                arrayOf(null, null, null, null, null, null),
                null
            )
            17 -> ListSerializer(String.serializer())
            // This matches index 13 but uses the V1 purchase option element type.
            18 -> ListSerializer(ArticleInfoPurchaseOptionV1Dto.serializer())
            19 -> ListSerializer(String.serializer())
            // This returns the term DTO's serializer itself, not a list of terms.
            20 -> ArticleInfoPurchaseOptionTermDto.serializer()
            // Unlike the V1 unit enum at index 22, this list has a fifth name,
            // "FREE_TRIAL_ONE_MONTH", so both arrays here have length five.
            21 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto",
                ArticleInfoPurchaseOptionNonSubscriptionTermDtoUnitDto.values(),
                arrayOf("LIFETIME", "YEAR", "MONTH", "DAY", "FREE_TRIAL_ONE_MONTH"),
                arrayOf(null, null, null, null, null),
                null
            )
            // There are four names and four nulls; the lengths must match the number of constants
            // in the V1 unit enum.
            22 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionNonSubscriptionTermV1DtoUnitDto",
                ArticleInfoPurchaseOptionNonSubscriptionTermV1DtoUnitDto.values(),
                arrayOf("LIFETIME", "YEAR", "MONTH", "DAY"),
                arrayOf(null, null, null, null),
                null
            )
            // Indexes 23 to 26 each map a one-constant enum to the single name "MONTHLY".
            23 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto",
                ArticleInfoPurchaseOptionSubscriptionTermDtoRenewalPeriodDto.values(),
                arrayOf("MONTHLY"),
                arrayOf(null),
                null
            )
            24 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto",
                ArticleInfoPurchaseOptionSubscriptionTermDtoCancellationPolicyDto.values(),
                arrayOf("MONTHLY"),
                arrayOf(null),
                null
            )
            25 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermV1DtoRenewalPeriodDto",
                ArticleInfoPurchaseOptionSubscriptionTermV1DtoRenewalPeriodDto.values(),
                arrayOf("MONTHLY"),
                arrayOf(null),
                null
            )
            26 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoPurchaseOptionSubscriptionTermV1DtoCancellationPolicyDto",
                ArticleInfoPurchaseOptionSubscriptionTermV1DtoCancellationPolicyDto.values(),
                arrayOf("MONTHLY"),
                arrayOf(null),
                null
            )
            // This is the V1 counterpart of index 20 and also returns a single-term serializer.
            27 -> ArticleInfoPurchaseOptionTermV1Dto.serializer()
            // Four wire names are paired in order with the four entries expected from
            // ArticleInfoUpgradeCspTypeDto.values().
            28 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeCspTypeDto",
                ArticleInfoUpgradeCspTypeDto.values(),
                arrayOf("MOD", "GMOD", "EVREZA", "FOD"),
                arrayOf(null, null, null, null),
                null
            )
            else -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusDto",
                ArticleInfoUpgradeStatusDto.values(),
                arrayOf(
                    "NOT_PURCHASED",
                    "PENDING",
                    "ACTIVE",
                    "ACTIVE_UNTIL",
                    "SOON_TO_EXPIRE",
                    "UNAVAILABLE"
                ),
                arrayOf(null, null, null, null, null, null),
                null
            )
        }
    }
}
