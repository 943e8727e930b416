package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the charging point operators view.
 */
@Suppress("UNUSED")
interface TorvoRioOperatorsStrings {

    /**
     * String returning the done label.
     */
    val done: String get() = "CPOs.done"

    /**
     * String returning the unselect label.
     */
    val unselect: String get() = "CPOs.unselect"

    /**
     * String returning the title.
     */
    val title: String get() = "CPOs.title"

    /**
     * String returning the all tab label.
     */
    val allTab: String get() = "CPOs.allTab"

    /**
     * String returning the preferred tab label with its count.
     */
    fun preferredTab(count: Int): String = "CPOs.preferredTab"

    /**
     * String returning the avoided tab label with its count.
     */
    fun avoidedTab(count: Int): String = "CPOs.avoidedTab"

    /**
     * String returning the search placeholder.
     */
    val searchPlaceholder: String get() = "CPOs.searchPlaceholder"

    /**
     * String returning the empty preferred body.
     */
    val noPreferredBody: String get() = "CPOs.noPreferredBody"

    /**
     * String returning the no preferred title.
     */
    val noPreferredTitle: String get() = "CPOs.noPreferredTitle"

    /**
     * String returning the empty avoided body.
     */
    val noAvoidedBody: String get() = "CPOs.noAvoidedBody"

    /**
     * String returning the no avoided title.
     */
    val noAvoidedTitle: String get() = "CPOs.noAvoidedTitle"

    /**
     * String returning the loading label.
     */
    val loading: String get() = "CPOs.loading"

    /**
     * String returning the add avoided title.
     */
    val addAvoidedTitle: String get() = "CPOs.addAvoidedTitle"

    /**
     * String returning the add avoided description.
     */
    val addAvoidedDescription: String get() = "CPOs.addAvoidedDescription"

    /**
     * String returning the add preferred title.
     */
    val addPreferredTitle: String get() = "CPOs.addPreferredTitle"

    /**
     * String returning the add preferred description.
     */
    val addPreferredDescription: String get() = "CPOs.addPreferredDescription"

    /**
     * String returning the no search results label.
     */
    val noSearchResults: String get() = "CPOs.noSearchResults"

    /**
     * String returning the search loading label.
     */
    val searchLoading: String get() = "CPOs.searchLoading"

    /**
     * String returning the cancel label.
     */
    val cancel: String get() = "CPOs.cancel"

    /**
     * String returning the error title for when loading fails.
     */
    val errorTitleLoadingFailed: String get() = "CPOs.errorTitleLoadingFailed"

    /**
     * String returning the error description for when loading fails.
     */
    val errorDescriptionLoadingFailed: String get() = "CPOs.errorDescriptionLoadingFailed"

    /**
     * String returning the generic error title.
     */
    val errorTitleGeneric: String get() = "CPOs.errorTitleGeneric"

    /**
     * String returning the generic error description.
     */
    val errorDescriptionGeneric: String get() = "CPOs.errorDescriptionGeneric"

    /**
     * String returning the limit title.
     */
    val limitTitle: String get() = "CPOs.limitTitle"

    /**
     * String returning the limit description for preferred.
     */
    val limitDescriptionPreferred: String get() = "CPOs.limitDescriptionPreferred"

    /**
     * String returning the limit description for avoided.
     */
    val limitDescriptionAvoided: String get() = "CPOs.limitDescriptionAvoided"

    /**
     * Kept empty because extension members on TorvoRioOperatorsStrings.Companion need a
     * declared companion, so removing it breaks any such extension. Each default above returns its
     * key with the CPOs. prefix. The defaults of preferredTab and avoidedTab ignore count:
     * preferredTab(3) and preferredTab(0) both return "CPOs.preferredTab". Only an override that
     * builds the label itself can show the number. Those two also lack the get prefix the other
     * members use, so an implementation must override them under their exact names.
     */
    companion object
}
