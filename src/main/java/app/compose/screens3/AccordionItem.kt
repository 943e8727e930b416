/*
 * Holds the heading and body text for one accordion entry.
 */
package app.compose.screens3

data class AccordionItem(val headline: String, val contentText: String)
