package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

/**
 * Given a [regex] pattern and a [limit], clean and format the input into that pattern.
 *
 * @param regex The regex pattern that will be used to format the input.
 * @param limit The number of characters that the final result will have.
 */
class InputFormatUseCase(
    private val regex: Regex = Regex(ALLOWED_CHARACTERS),
    val limit: Int? = 1500
) : SynchronousUseCase<String, String> {

    /**
     * - Clean the input from the allowed patterns using [regex].
     * - Append and filter those characters.
     * - Limit that result until the specified [limit].
     *
     * @param input The input to be checked.
     * @return The input that follows the allowed pattern and limit, if specified.
     * @see invoke
     *
     * Sample text: "Hi   I ! love, #thursday or probably? $MONDAY!"
     */
    override fun invoke(input: String): String = buildString {
        // Each UTF-16 char is matched alone against the whole regex, so the pattern must describe
        // exactly one character. A letter outside the Basic Multilingual Plane arrives as two
        // surrogate halves, neither of which is a letter, so it is dropped.
        input.forEach { character ->
            if (regex.matches(character.toString())) {
                // Disallowed characters are removed, not replaced. The sample text becomes "Hi   I
                // ! love, thursday or probably? MONDAY!".
                append(character)
            }
        }
    }.take(limit ?: input.length)
}
