/*
 * Acts as one zero-argument function whose body is chosen by the index given at construction, so a
 * single class can serve as many small lambdas. Each call evaluates the chosen branch again and
 * returns it as Any?, so the caller must cast it to the type it expects. Some branches return
 * Unit, one probes a class reflectively, one creates Compose state, several build kotlinx-datetime
 * formats, and the rest create kotlinx.serialization serializers for lifestyle models. The index
 * is the only state, so calls may repeat in any order.
 */
package app.departure.lambdas

import androidx.compose.runtime.mutableStateOf
import dateformat.FormatBuilderBlock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.YearMonth
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.LocalDateFormat
import kotlinx.datetime.format.LocalDateTimeFormat
import kotlinx.datetime.format.LocalTimeFormat
import kotlinx.datetime.format.UtcOffsetFormat
import kotlinx.datetime.format.YearMonthFormat
import kotlinx.datetime.format.a
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import lambdas.IndexedBuilderBlock
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewCarouselItemDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewMarketingPanelItemDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelAttributeDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelAttributeFormatDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelAttributeValueDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelAttributeValueParameterDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelItemDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewPurchaseOptionDto
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewPurchaseOptionFeatureChipDto
import technology.veltenor.cat.api.lifestyle.v1.models.LifestyleTileDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedMediaDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedMediaDtoTypeDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedPostDto
import technology.veltenor.cat.api.lifestyle.v1.models.OnTapDto

/**
 * Runs one of several no-argument bodies, selected by [caseIndex].
 */
class GarageRoleFunctionAdapter(
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0 to 28 have their own branch; any other value, negative ones included, falls to
        // else and yields the NewsfeedMediaDto list serializer.
        return when (caseIndex) {

            // Indexes 0, 1, 2, 4 and 5 only complete the call and return Unit.
            0 -> Unit

            1 -> Unit

            2 -> Unit

            // Looks up the ktor parking check reflectively; null when it is not available.
            3 -> try {
                // The Method object is returned, not invoked; getMethod finds only a public method
                // with no parameters.
                Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed")
            } catch (t: Throwable) {
                // Catching Throwable covers both a missing class or method and linkage errors
                // raised while loading.
                null
            }

            4 -> Unit

            5 -> Unit

            // Every call creates a new MutableState holding an empty string, so invocations never
            // share state.
            6 -> mutableStateOf("")

            // Ten pairs in fixed order, each a readable label with a(...) applied to the matching
            // predefined format.
            7 -> listOf(
                "dateTimeComponents(DateTimeComponents.Formats.RFC_1123)" to a(DateTimeComponents.Formats.RFC_1123),
                "dateTimeComponents(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)" to a(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET),
                "date(LocalDateTime.Formats.ISO)" to a(LocalDateTime.Formats.ISO),
                "date(LocalDate.Formats.ISO)" to a(LocalDate.Formats.ISO),
                "date(LocalDate.Formats.ISO_BASIC)" to a(LocalDate.Formats.ISO_BASIC),
                "time(LocalTime.Formats.ISO)" to a(LocalTime.Formats.ISO),
                "offset(UtcOffset.Formats.ISO)" to a(UtcOffset.Formats.ISO),
                "offset(UtcOffset.Formats.ISO_BASIC)" to a(UtcOffset.Formats.ISO_BASIC),
                "offset(UtcOffset.Formats.FOUR_DIGITS)" to a(UtcOffset.Formats.FOUR_DIGITS),
                "yearMonth(YearMonth.Formats.ISO)" to a(YearMonth.Formats.ISO),
            )

            // Indexes 8 to 15 build custom formats from a builder block selected by its integer; 9
            // alone uses IndexedBuilderBlock.
            8 -> LocalDateFormat.build(FormatBuilderBlock(0))

            9 -> LocalDateFormat.build(IndexedBuilderBlock(29))

            10 -> LocalDateTimeFormat.build(FormatBuilderBlock(1))

            11 -> LocalTimeFormat.build(FormatBuilderBlock(4))

            12 -> UtcOffsetFormat.build(FormatBuilderBlock(18))

            13 -> UtcOffsetFormat.build(FormatBuilderBlock(20))

            14 -> UtcOffsetFormat.build(FormatBuilderBlock(19))

            15 -> YearMonthFormat.build(FormatBuilderBlock(22))

            // Wrapping an element serializer in ArrayListSerializer makes a JSON array decode to a
            // List; 26 alone returns a bare element serializer.
            16 -> ArrayListSerializer(ElliOverviewMarketingPanelItemDto.serializer())

            // Names are given per enum constant in declaration order, one here, with no
            // annotations for the constant or the class.
            17 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewModelComparisonPanelAttributeFormatDto",
                ElliOverviewModelComparisonPanelAttributeFormatDto.values(),
                arrayOf<String?>("parameterized-string"),
                arrayOf<Array<Annotation>?>(null),
                null,
            )

            18 -> ArrayListSerializer(ElliOverviewModelComparisonPanelAttributeValueParameterDto.serializer())

            19 -> ArrayListSerializer(ElliOverviewModelComparisonPanelAttributeDto.serializer())

            20 -> ArrayListSerializer(ElliOverviewModelComparisonPanelItemDto.serializer())

            21 -> ArrayListSerializer(ElliOverviewModelComparisonPanelAttributeValueDto.serializer())

            22 -> ArrayListSerializer(ElliOverviewPurchaseOptionFeatureChipDto.serializer())

            23 -> ArrayListSerializer(ElliOverviewCarouselItemDto.serializer())

            24 -> ArrayListSerializer(ElliOverviewPurchaseOptionDto.serializer())

            25 -> ArrayListSerializer(LifestyleTileDto.serializer())

            26 -> OnTapDto.serializer()

            27 -> ArrayListSerializer(NewsfeedPostDto.serializer())

            // Same construction as 17 for a two-constant enum serialized as IMAGE and VIDEO.
            28 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedMediaDtoTypeDto",
                NewsfeedMediaDtoTypeDto.values(),
                arrayOf<String?>("IMAGE", "VIDEO"),
                arrayOf<Array<Annotation>?>(null, null),
                null,
            )

            else -> ArrayListSerializer(NewsfeedMediaDto.serializer())

        }
    }
}
