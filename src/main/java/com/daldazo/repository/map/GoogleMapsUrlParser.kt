/*
 * Extracts coordinates or an ftid from a full maps url string. parseUrl first checks a path
 * segment near the end for a lat,lng pair, then scans the whole url for ftid hex pairs, and
 * returns one of the three sealed result cases. The handler also uses isLatLngString to vet q
 * values.
 */
package com.daldazo.repository.map

import com.daldazo.domain.models.base.Coordinates
import java.util.regex.Pattern

object GoogleMapsUrlParser {
    private val ftIdPattern = Pattern.compile("0[xX][0-9a-fA-F]+:0[xX][0-9a-fA-F]+")
    private val latLngPattern = Pattern.compile("-?\\d{1,3}\\.\\d+,-?\\d{1,3}\\.\\d+")

    fun isLatLngString(latLng: String?): Boolean {
        // Null gives false. find accepts a pair anywhere in the string, not only the whole string.
        return latLngPattern.matcher(latLng ?: return false).find()
    }

    fun parseUrl(url: String): GoogleMapsParserResult {
        val segments = url.split("/")
        val bigSegment = segments.getOrNull(segments.size - 2)
        // For example, in /search/52.52,13.40/@52.5,13.4,15z/data=x the second-to-last segment
        // starts with @, so the one before it, 52.52,13.40, is checked instead.
        val bigSegmentSafe = if (bigSegment?.startsWith("@") == true) segments.getOrNull(segments.size - 3) else bigSegment

        if (bigSegmentSafe != null) {
            if (isLatLngString(bigSegmentSafe)) {
                // Only the matched pair is split, not the text around it in the segment.
                val split = latLngPattern.matcher(bigSegmentSafe).run { find(); group() }.split(",")
                return GoogleMapsParserResult.LatLng(Coordinates(split[0].toDouble(), split[1].toDouble()))
            }
        }

        val matcherFtId = ftIdPattern.matcher(url)
        var ftId: String? = null
        // Each match overwrites the last, so with several ftid-shaped pairs the final one in the
        // url wins.
        while (matcherFtId.find()) {
            ftId = matcherFtId.group()
        }
        return ftId?.let { GoogleMapsParserResult.FtId(it) } ?: GoogleMapsParserResult.Invalid
    }

    sealed class GoogleMapsParserResult {
        data class LatLng(val coordinates: Coordinates) : GoogleMapsParserResult()
        data class FtId(val ftId: String) : GoogleMapsParserResult()
        object Invalid : GoogleMapsParserResult()
    }
}
