package previewcards

/**
 * A card shown in a design-system preview list, known only by its title (the one member its
 * reader, app/compose/lambdas6/ComposeLambdaDispatcher kind 6, reads as the list item's key text).
 */
data class PreviewCard(val title: String)
