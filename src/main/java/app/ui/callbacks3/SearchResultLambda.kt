/*
 * Lets one Function1 class serve as many search and route-option callbacks, picking the expected
 * argument type by the index given at construction. invoke casts the argument to that type, drops
 * it and returns Unit. A wrong type surfaces as a ClassCastException, and a right one has no
 * effect.
 */
package app.ui.callbacks3

import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

/**
 * No-op callbacks selected by [index]; each one only checks the argument's type and returns Unit.
 */
class SearchResultLambda(private val index: Int) : Function1<Any, Any> {
    /**
     * The when is evaluated on every call, but the index never changes, so an instance built with
     * 8 always expects a SearchFilter.
     */
    override fun invoke(arg: Any): Any = when (index) {
        // Index 0 is the only branch here that checks for a Boolean. A boxed Boolean passes, and
        // any other value, such as 1, throws.
        0 -> { val value: Boolean = arg as Boolean }
        1 -> { val value: RouteOptionsIdentifier = arg as RouteOptionsIdentifier }
        2 -> { val value: RouteOptionsIdentifier = arg as RouteOptionsIdentifier }
        // Index 3 is the only Int check in this class, and it needs a boxed Integer rather than a
        // Long.
        3 -> { val value: Int = arg as Int }
        4 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        5 -> { val value: String = arg as String }
        6 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        7 -> { val value: String = arg as String }
        8 -> { val value: SearchFilter = arg as SearchFilter }
        9 -> { val value: SearchResultItem = arg as SearchResultItem }
        10 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        11 -> { val value: String = arg as String }
        12 -> { val value: SearchFilter = arg as SearchFilter }
        13 -> { val value: SearchResultItem = arg as SearchResultItem }
        14 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        15 -> { val value: SearchFilter = arg as SearchFilter }
        16 -> { val value: String = arg as String }
        17 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        18 -> { val value: SearchFilter = arg as SearchFilter }
        19 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        20 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        21 -> { val value: SearchResultItem = arg as SearchResultItem }
        22 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        23 -> { val value: String = arg as String }
        // Indexes 24 to 28 expect a SearchFilter, except 27, which expects a String.
        24 -> { val value: SearchFilter = arg as SearchFilter }
        25 -> { val value: SearchFilter = arg as SearchFilter }
        26 -> { val value: SearchFilter = arg as SearchFilter }
        27 -> { val value: String = arg as String }
        // Any index above 28 or below 0 falls through to else and expects a SearchResultItem, so
        // an out-of-range index quietly becomes a SearchResultItem check instead of an error.
        28 -> { val value: SearchFilter = arg as SearchFilter }
        else -> { val value: SearchResultItem = arg as SearchResultItem }
    }
}
