/*
 * Builds a fixed sample CyreTro with address, coordinates, contact data and one Monday opening
 * slot, for use as preview data.
 */
package com.daldazo.ui.cyretro.maintenance

import com.daldazo.domain.models.cyretro.CyreTro
import java.time.DayOfWeek

private fun getCyreTro(): CyreTro {
    // Arguments are positional, so their order must match the CyreTro constructor; the single time
    // range holds empty strings.
    return CyreTro(
        "id",
        "Mos Eisley",
        "Tatooine",
        "Kantinenstrasse",
        "11011",
        52.516271,
        13.3809893,
        null,
        "http://www.dealer.example",
        listOf(CyreTro.Email("greedo@rodia.gx", "main")),
        listOf(
            CyreTro.OpeningHour(
                DayOfWeek.MONDAY,
                listOf(CyreTro.OpeningHour.TimeRange("", ""))
            )
        ),
        listOf(
            CyreTro.Phone("49", "123456789", null)
        ),
        null,
        null,
        null,
        null,
        false
    )
}
