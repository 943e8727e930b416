package technology.veltenor.cat.navigation.ui.core.poidetails

/** Orders by the first value of the inner pair, highest first. */
object PoiDetailsStateMapperGetPlugsInfoDescendingComparator : Comparator<Pair<Pair<Double, String>, ValueListEntry>> {
    /**
     * Arguments are swapped to sort highest first, e.g. 22.0 before 11.0. The string and entry are
     * ignored.
     */
    override fun compare(
        a: Pair<Pair<Double, String>, ValueListEntry>,
        b: Pair<Pair<Double, String>, ValueListEntry>
    ): Int = compareValues(b.first.first, a.first.first)
}
