/*
 * Fixed English texts for the TorvoRioOperatorsStrings interface, used to choose preferred and
 * avoided charging operators. Most members are getters returning literals. The two tab labels are
 * functions that add a count only when it is positive.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings

@TestOnlyApi
object DemoTorvoRioOperatorsStrings : TorvoRioOperatorsStrings {
    override val title: String get() = "Select operators"
    override val allTab: String
        get() = "All"
    /**
     * If count is above zero, it is shown in brackets, so 3 gives "Preferred (3)". Zero or a
     * negative count gives plain "Preferred".
     */
    override fun preferredTab(count: Int): String =
        if (count > 0) {
            "Preferred ($count)"
        } else {
            "Preferred"
        }

    /**
     * Follows the same rule as preferredTab: 2 gives "Avoided (2)", and 0 gives "Avoided".
     */
    override fun avoidedTab(count: Int): String =
        if (count > 0) {
            "Avoided ($count)"
        } else {
            "Avoided"
        }

    override val noPreferredTitle: String get() = "Preferred Operators"
    /**
     * The literals join with the space kept at the end of the first part. The curly quotes around
     * “All Providers” are part of the text.
     */
    override val noPreferredBody: String
        get() =
            "Whenever it’s possible we will show your selected preferred operators in your route " +
                "plan. Go to “All Providers” to create your selected list."
    override val noAvoidedTitle: String get() = "Avoided Operators"
    /**
     * Mirrors noPreferredBody, with "will not show" in place of "will show". The space again ends
     * the first literal.
     */
    override val noAvoidedBody: String
        get() =
            "Whenever it’s possible we will not show your selected avoided operators in your route " +
                "plan. Go to “All Providers” to create your selected list."
    override val done: String get() = "Done"
    override val cancel: String get() = "Cancel"
    override val searchPlaceholder: String get() = "Search operator"
    override val loading: String get() = "Loading charging point operators"
    override val searchLoading: String get() = "Searching for results"
    override val noSearchResults: String get() = "No results found"
    /**
     * There are two error pairs: the LoadingFailed title and description belong together, as do
     * the Generic ones.
     */
    override val errorTitleLoadingFailed: String get() = "Failed to load charging point operators"
    override val errorTitleGeneric: String get() = "Error occurred"
    override val errorDescriptionLoadingFailed: String
        get() = "There was an error while loading operators. Please try again later."
    override val errorDescriptionGeneric: String get() = "Couldn't update charging operator"

    /**
     * This single title serves both limit descriptions below.
     */
    override val limitTitle: String get() = "Limit reached!"
    /**
     * The limits of 20 preferred and 40 avoided operators are fixed inside the text. Nothing in
     * this object reads them from an actual limit, so they must be edited by hand if a limit
     * changes.
     */
    override val limitDescriptionPreferred: String
        get() = "You have reached the limit of 20 preferred operators."
    override val limitDescriptionAvoided: String
        get() = "You have reached the limit of 40 avoided operators."
    /**
     * Each add title pairs with the description that follows it, one pair for the preferred list
     * and one for the avoided list.
     */
    override val addPreferredTitle: String get() = "Added to preferred operators"
    override val addPreferredDescription: String
        get() = "Whenever possible we will show you this operator in your planned route"
    override val addAvoidedTitle: String get() = "Added to avoided operators"
    override val addAvoidedDescription: String
        get() = "Whenever possible we will try to avoid this operator in your route"
    override val unselect: String get() = "Operator unselected."
}
