/*
 * Converts CyreTro.OpeningHour to and from a JSON object holding an optional dayOfWeek and a
 * required list of time ranges. The day is read and written by whatever adapter the Moshi instance
 * supplies for java.time.DayOfWeek, and each range element by the adapter Moshi supplies for
 * TimeRange. Unknown keys are skipped, and the object is built only once the closing brace is
 * consumed.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.DayOfWeek

public class CyreTro_OpeningHourJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyreTro.OpeningHour>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "timeRanges")

    /**
     * Nullable: a missing or null dayOfWeek yields an OpeningHour whose dayOfWeek is null rather
     * than an error.
     */
    private val dayOfWeekAdapter: JsonAdapter<DayOfWeek?> = moshi.adapter(DayOfWeek::class.java,
        emptySet(), "dayOfWeek")

    private val timeRangesAdapter: JsonAdapter<List<CyreTro.OpeningHour.TimeRange>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyreTro.OpeningHour.TimeRange::class.java), emptySet(), "timeRanges")

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" + 26 for "CyreTro.OpeningHour" + 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CyreTro.OpeningHour").append(')')
    }

    override fun fromJson(reader: JsonReader): CyreTro.OpeningHour {
        var dayOfWeek: DayOfWeek? = null
        var timeRanges: List<CyreTro.OpeningHour.TimeRange>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dayOfWeek = dayOfWeekAdapter.fromJson(reader)
                // timeRanges is the one required field. A null throws here and an absent key
                // throws missingProperty after endObject, while an empty array [] is accepted and
                // gives an empty list.
                1 -> timeRanges = timeRangesAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "timeRanges", "timeRanges", reader)
            }
        }
        reader.endObject()
        return CyreTro.OpeningHour(
            dayOfWeek = dayOfWeek,
            timeRanges = timeRanges ?: throw missingProperty("timeRanges", "timeRanges", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CyreTro.OpeningHour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        dayOfWeekAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("timeRanges")
        timeRangesAdapter.toJson(writer, value_.timeRanges)
        writer.endObject()
    }
}
