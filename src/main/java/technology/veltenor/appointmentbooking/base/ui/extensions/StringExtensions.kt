/*
 * Provides String helpers for the UI: capitalising the first letter (with null mapped to empty),
 * turning a base64 image data URI into a Compose ImageBitmap, and measuring a string's rendered
 * width in dp. The helpers are independent of one another. Only the width measurement is
 * composable, so it must be called during composition.
 */
package technology.veltenor.appointmentbooking.base.ui.extensions

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

/**
 * Sample data URI in the form decodeBase64ToImageBitmap accepts: a data:image prefix, then the
 * ;base64, marker, then the payload.
 */
const val ICON_EXAMPLE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD4AAAA+CAYAAABzwahEAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAARbSURBVHgB7ZlZaFU5GMf/6dSOnaWMs6/MJgzoMKMiCIpLK1pEfFKvgoI+2QcXfBDBFxV8EhE3BPHFBRTcwFottFhbRRSf3AUXUNS677hv8Z/cc05PvUea5K5IfnByku/enHxfkpN8+Q7g8Xg8Ho/H4/F4PCWEgCNyH9p5+zkmuixq8DvyCNu8wtuvMdFVtvkbHHAyXLaiHBKvMn6oQoXonyDPAWyzO9t8lvFDNcqE4C+WlMGFbqhMkD5GPrmNt0yfZMib8RkccDP8Jf7KkAk05Gu09eNTbFWgMeOHCvwJB9wMl+iVINsEQ/iupnjd43WT12iYszFB1hsOuBlehoHvSXbxXWuEOSt49eD1Pa9lxrWGYQ/T3Z1kEoPggLXhshGfsrFUTPSQU7DOcoH5McoJ/G1aSbdRjmnMPoiJJ8itnPCW2I94JWYjPVKKN7zGimrcgCvSTgcxBNfZWeODtqF1+Q4zYYlVo7KBK6jEnJhoKffRFhQYdvRe6rE8EkjM43b3hcUjLEf8c0xl+m1QusCeX4Bi8RTzmV4MSt/wmgwLbKd6XZSTmMuef44iIcbQdIG56NCnzqa+seHcdv7h7b+geAY12IliMww7oHRJ00e2mC+UNiM+MsoJbHZxE3ON1kFga4cAtaZ1zQ2Xnfbu/SgVJNpipYEwxNxwgX+D3GP6zYdRKlThEEIfXkSvYpfYGB765yfoN79BiRCcD07qgsQfpvWMDKdn9AkfGp6CLqHUkJFOX5pWMRvxHp2cg4fILdnPHoFHYVY7WQa4HVKy50osfx7Z09F5FWbBFTPD73cKMlQhWySmM70F1QHC3s9O4Ovg/lrUJgQrEig3+ZNazOjAqBPRV7FFzhkxHA28/YDcEQYjjF9Dm6l+TqeSHtKhxNBTUQh0SW9jItDRABvDjwb3Snroxo7Ch5B70YuzqLeU7pFezTMMZto9/dBIxy6x2cfborzUjTmhDKVPvY0tn2bxFJ9aLxdmtcg6eZTmDZajica/1HmBSc7KtuF/1h8XlSXGYCj6wQGtA3UJii+4tjeZ1jVWXgzm2i4ZAEjTk8qmkCve6tCxPUMwUeuiEGgWI/KzuKnRWR/LL5JNDE1YwjP8McSjpYLTvsb83YyaT7e9CEm6GWBn+F3UM70WlHryw8JiOMBw1RQa3Fdd7IiU0xG3G5YwDbfWdnoXDTbVrVdUrsSzkA4Pq9pqklZzXz6AAkIdhvLWilB/gRnswNWwwH6BuoM1CN1MqReXeioyAAUiaEvNvHDQzvJoshaWuH00bOEWInAwVr+duT7s9TvII/IAA8mvcZzZn7RAzTgGSPjqHIElTlsSp7Y6/O+KiX6hAltsQ7w28ENGFY3ejtBoLcROF6MV7t/HWzAq8SNeIZGo5SA0wwF3j+mubvA2isct6uD8McPodJaEPrG1YsN7X1bUVhXNIi5Esiu5ax2W1mUTAssuEFGGlUwvo/CoNlfB4/F4PB6Px+PxeD4W3gE7jRzioHOXgAAAAABJRU5ErkJggg=="

/**
 * A null receiver yields an empty string rather than null, and an empty string stays empty; only
 * the first character is changed.
 */
fun String?.capitalizeFirstChar(): String {
    val capitalizedFirstChar = this?.replaceFirstChar { it.uppercase() }
    return capitalizedFirstChar ?: ""
}

/**
 * Returns null unless the text starts with data:image, contains ;base64,, has a payload that
 * decodes as base64, and BitmapFactory can read the resulting bytes.
 */
fun String?.decodeBase64ToImageBitmap(): ImageBitmap? {
    if (this != null && this.startsWith("data:image")) {
        val base64StartPos = this.indexOf(";base64,")
        if (base64StartPos == -1) return null
        // For data:image/png;base64,... the marker starts at index 14, so the payload begins at 14
        // + 8 = 22.
        val base64ImageStr =
            this.substring(base64StartPos + ";base64,".length)
        try {
            val imageBytes = Base64.decode(base64ImageStr, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(
                imageBytes, 0, imageBytes.size
            )
                ?.asImageBitmap()
        } catch (exception: IllegalArgumentException) {
             return null
        }
    }
    return null
}

@Composable
fun String.toMeasuredWidthDp(textStyle: TextStyle): Float {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The measurement is cached per string and style pair and is recomputed only when either one
    // changes.
    val measuredText = remember(this to textStyle) {
        textMeasurer.measure(
            text = AnnotatedString(this),
            style = textStyle
        )
    }
    // Converts the pixel width with the current density, so 300 px at density 2.0 gives 150f.
    return with(density) {  measuredText.size.width.toDp().value }
}
