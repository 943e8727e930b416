package veltenor.charging.evrovex.common.presentation

/**
 * Tests whether this string is empty or a decimal-like number
 * with at most one , or . separator.
 * So that values like
 * 5. or
 * 5.64 or
 * 5,64 or
 * 64 are possible...
 */
fun String.isFloatValue(): Boolean = """^([0-9]\d*([,.]?\d*)?)?$""".toRegex().matches(this)

/**
 * Test whether this string is not null.
 */
fun String?.isNotNull(): Boolean = this != null

/**
 * Tests whether this string contains at least one character.
 * Result is true when this string is not null nor empty.
 */
fun String?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * Returns all number-like parts of this string,
 * including parts with , or . separators like 1,000.5
 */
fun String.justNumbers(): List<String> =
    """\d+(?:[,.]\d+)*(?:[,.]\d+)?""".toRegex().findAll(this).map(MatchResult::value).toList()

/**
 * Returns all parts of this string which contain
 * no digits, dots, commas or minus signs
 */
fun String.justText(): List<String> =
    """[^0-9.,-]+""".toRegex().findAll(this).map(MatchResult::value).toList()
