package sectionrow

/**
 * A value shown at the end of a section row: its text and the test tag of its view.
 */
interface SectionRowValue {
    val value: String
    val testTag: String
}
