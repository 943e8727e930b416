/*
 * Lets one Function1 class stand in for many differently typed callbacks, with the behaviour
 * chosen by the index given at construction. Each call casts the argument to the type tied to that
 * index and then discards it. The only visible effect is therefore a ClassCastException when a
 * caller passes the wrong type.
 */
package app.ui.callbacks3

import java.time.LocalDateTime
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

/**
 * No-op callbacks selected by [index]; each one only checks the argument's type and returns Unit.
 */
class ArgCheckLambda(private val index: Int) : Function1<Any, Any> {
    /**
     * Every branch is a block ending in a declaration, so its value is Unit, which invoke returns
     * boxed as Any. The index is fixed at construction, so every call on one instance checks the
     * same type.
     */
    override fun invoke(arg: Any): Any = when (index) {
        0 -> { val value: ChargingPowerType = arg as ChargingPowerType }
        // Int branches accept only a boxed Integer, so an argument such as 5L or a Short fails the
        // cast instead of being converted.
        1 -> { val value: Int = arg as Int }
        2 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        3 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        4 -> { val value: String = arg as String }
        5 -> { val value: Int = arg as Int }
        6 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        7 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        8 -> { val value: String = arg as String }
        9 -> { val value: Int = arg as Int }
        10 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        11 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        12 -> { val value: String = arg as String }
        13 -> { val value: Int = arg as Int }
        14 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        15 -> { val value: TorvoRioOperator = arg as TorvoRioOperator }
        16 -> { val value: String = arg as String }
        // Indexes 17 and 19 expect exactly a LocalDateTime, so passing a LocalDate or
        // ZonedDateTime throws here.
        17 -> { val value: LocalDateTime = arg as LocalDateTime }
        18 -> { val value: Int = arg as Int }
        19 -> { val value: LocalDateTime = arg as LocalDateTime }
        20 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        21 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        22 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        23 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        24 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        25 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        26 -> { val value: String = arg as String }
        27 -> { val value: SearchFilter = arg as SearchFilter }
        // Any index outside 0 to 28, negative ones included, reaches else and expects a
        // SearchFilter. For example, index 40 with a String argument throws.
        28 -> { val value: String = arg as String }
        else -> { val value: SearchFilter = arg as SearchFilter }
    }
}
