package app.htmltext

/**
 * The subcompose slot ids of the marquee text: the text itself and, only when it overflows, its
 * repeated copy.
 */
enum class TextSlot {
    MainText,
    SecondaryText,
}
