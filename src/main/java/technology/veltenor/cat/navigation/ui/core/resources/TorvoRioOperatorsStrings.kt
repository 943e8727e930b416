package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the charging point operators view.
 */
@Suppress("UNUSED")
interface TorvoRioOperatorsStrings {

    /**
     * String returning the done label.
     */
    fun getDone(): String = "CPOs.done"

    /**
     * String returning the unselect label.
     */
    fun getUnselect(): String = "CPOs.unselect"

    /**
     * String returning the title.
     */
    fun getTitle(): String = "CPOs.title"

    /**
     * String returning the all tab label.
     */
    fun getAllTab(): String = "CPOs.allTab"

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
    fun getSearchPlaceholder(): String = "CPOs.searchPlaceholder"

    /**
     * String returning the empty preferred body.
     */
    fun getNoPreferredBody(): String = "CPOs.noPreferredBody"

    /**
     * String returning the no preferred title.
     */
    fun getNoPreferredTitle(): String = "CPOs.noPreferredTitle"

    /**
     * String returning the empty avoided body.
     */
    fun getNoAvoidedBody(): String = "CPOs.noAvoidedBody"

    /**
     * String returning the no avoided title.
     */
    fun getNoAvoidedTitle(): String = "CPOs.noAvoidedTitle"

    /**
     * String returning the loading label.
     */
    fun getLoading(): String = "CPOs.loading"

    /**
     * String returning the add avoided title.
     */
    fun getAddAvoidedTitle(): String = "CPOs.addAvoidedTitle"

    /**
     * String returning the add avoided description.
     */
    fun getAddAvoidedDescription(): String = "CPOs.addAvoidedDescription"

    /**
     * String returning the add preferred title.
     */
    fun getAddPreferredTitle(): String = "CPOs.addPreferredTitle"

    /**
     * String returning the add preferred description.
     */
    fun getAddPreferredDescription(): String = "CPOs.addPreferredDescription"

    /**
     * String returning the no search results label.
     */
    fun getNoSearchResults(): String = "CPOs.noSearchResults"

    /**
     * String returning the search loading label.
     */
    fun getSearchLoading(): String = "CPOs.searchLoading"

    /**
     * String returning the cancel label.
     */
    fun getCancel(): String = "CPOs.cancel"

    /**
     * String returning the error title for when loading fails.
     */
    fun getErrorTitleLoadingFailed(): String = "CPOs.errorTitleLoadingFailed"

    /**
     * String returning the error description for when loading fails.
     */
    fun getErrorDescriptionLoadingFailed(): String = "CPOs.errorDescriptionLoadingFailed"

    /**
     * String returning the generic error title.
     */
    fun getErrorTitleGeneric(): String = "CPOs.errorTitleGeneric"

    /**
     * String returning the generic error description.
     */
    fun getErrorDescriptionGeneric(): String = "CPOs.errorDescriptionGeneric"

    /**
     * String returning the limit title.
     */
    fun getLimitTitle(): String = "CPOs.limitTitle"

    /**
     * String returning the limit description for preferred.
     */
    fun getLimitDescriptionPreferred(): String = "CPOs.limitDescriptionPreferred"

    /**
     * String returning the limit description for avoided.
     */
    fun getLimitDescriptionAvoided(): String = "CPOs.limitDescriptionAvoided"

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
