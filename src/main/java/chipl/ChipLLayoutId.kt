package chipl

/**
 * Layout ids of ChipL's texts; each equals the key that circleConstraintSet gives the same text in
 * its JSON5 constraint set.
 */
object ChipLLayoutId {
    const val Headline = "headline"
    const val Label = "label"
    const val SubLine = "subline"
    const val SubLabel = "subLabel"
}
