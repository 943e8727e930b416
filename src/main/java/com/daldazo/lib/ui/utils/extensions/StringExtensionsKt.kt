package com.daldazo.lib.ui.utils.extensions

import java.util.Locale

// supported code point ranges: printable ASCII, Latin-1 supplement, Hiragana, Katakana, CJK ideographs
private val supportedCharRanges = listOf(
  32 to 126,
  128 to 255,
  12353 to 12447,
  12448 to 12543,
  19968 to 40864,
)

/**
 * Filters out all non supported chars in the string
 *
 * @return filtered string
 */
fun String.filterNonSupportedChars(): String {
  val sb = StringBuilder()
  // Iterates UTF-16 chars, so both halves of a surrogate pair are dropped, removing emoji. Tabs,
  // newlines and DEL (127) fall outside every range too.
  for (char in this) {
    // Both bounds are inclusive, and the first matching range keeps the char.
    for ((range, max) in supportedCharRanges) {
      if (char.code <= max && range <= char.code) {
        sb.append(char)
        break
      }
    }
  }
  return sb.toString()
}

/**
 * Checks if the string contains any unsupported chars.
 *
 * @receiver the string we check
 *
 * @return true if any unsupported char is found, otherwise false.
 */
fun String.hasUnsupportedChars() = this != this.filterNonSupportedChars()

// region String Extensions

/**
 * Lowercases the provided string using [Locale.US]
 *
 * @return lowercased string.
 */
fun String.toUsLocaleLowerCase(): String = this.lowercase(Locale.US)

/**
 * Uppercases the provided string using [Locale.US]
 *
 * @return uppercased string.
 */
fun String.toUsLocaleUpperCase(): String = this.uppercase(Locale.US)

/**
 * Finds the first occurrence of [oldValue] in this string, begins replacing it with a string
 * returned from [newValue] (if previous replacement was triggered, otherwise returns null),
 * continues search the next occurrence of [oldValue] in this string beginning from index
 * right after the end of the previous occurrence (overlapped occurrences are dropped).
 *
 * @param oldValue the substring that should be replaced.
 * @param ignoreCase [true] to ignore character case when comparing strings.
 * @param newValue the function returning the new value for each found occurrence.
 *
 * @return the string with replacements or null when no replacement was made.
 */
fun String.findAndReplace(
  oldValue: String,
  ignoreCase: Boolean = false,
  newValue: (String) -> String,
): String? {
  // Null on no match lets callers tell "no replacement" apart from an unchanged string.
  val index = indexOf(oldValue, startIndex = 0, ignoreCase = ignoreCase)
  if (index < 0) {
    return null
  }

  // Taken from the receiver, so with ignoreCase newValue sees the original casing.
  val searchTerm = substring(index, index + oldValue.length)

  val oldValueLength = oldValue.length
  // Stepping by at least one keeps an empty oldValue from being found at the same index forever.
  // Each position, including the end, then gets newValue.
  val searchStep = oldValueLength.coerceAtLeast(1)
  // This is only a capacity hint, sized for one replacement. It calls newValue once more than the
  // number of matches.
  val newLengthHint = length - oldValueLength + newValue.invoke(searchTerm).length
  // A negative hint means the Int sum overflowed.
  if (newLengthHint < 0) throw OutOfMemoryError()

  val stringBuilder = StringBuilder(newLengthHint)
  var i = 0
  var currentIndex = index
  do {
    // "abcab" with "ab" and { "X" } gives "XcX".
    val oldTerm = substring(currentIndex, currentIndex + oldValue.length)
    stringBuilder.append(this, i, currentIndex).append(newValue.invoke(oldTerm))
    i = currentIndex + oldValueLength
    // A match at the very end happens only with an empty oldValue.
    if (currentIndex >= length) break
    // Search resumes past the match, so overlaps are skipped: "aaa" with "aa" gives one match.
    // Later hits are always above 0, so the loop ends only on -1.
    currentIndex = indexOf(oldValue, currentIndex + searchStep, ignoreCase)
  } while (currentIndex > 0)
  return stringBuilder.append(this, i, length).toString()
}

/**
 * Adds a soft dash to each dash in the string for soft line breaks.
 *
 * @receiver The [String] to which soft dashes are added.
 *
 * @return The modified string with soft line breaks.
 */
fun String.softDashHyphen(): String = this.replace("-", "-\u200B")

/**
 * @return Either the current string or the given [default] argument if the string is blank.
 */
fun String?.getOrDefault(default: String): String = if (this.isNullOrBlank()) default else this

// endregion
