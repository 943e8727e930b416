/*
 * Immutable UI state for an overview screen: one root data class nests a section each for the top
 * bar, upgrades, additional functions, in-car apps and the menu. Every field that has a default
 * gets an empty string or empty list, so `OverviewState()` builds a blank but complete state that
 * can later be replaced piece by piece with `copy`. Products and additional functions both carry
 * the same sealed `Status`, which holds display text and an optional caption.
 */
package technology.veltenor.cat.alvebex.presentation

import technology.veltenor.cat.obrilio.model.AdditionalFunction

data class OverviewState(
    val topAppBar: TopAppBar = TopAppBar(),
    val upgradesSection: UpgradesSection = UpgradesSection(),
    val additionalFunctions: AdditionalFunctionsSection = AdditionalFunctionsSection(),
    val inCarAppSection: InCarAppSection = InCarAppSection(),
    val menu: Menu = Menu()
) {
    data class TopAppBar(
        val title: String = "",
        val headline: String = "",
        val imageUrl: String = "",
        val purchaseHistoryUrl: String = ""
    )

    /**
     * Available and purchased products are kept in two separate lists, and only the purchased list
     * has its own header field.
     */
    data class UpgradesSection(
        val sectionHeader: String = "",
        val purchasedHeader: String = "",
        val available: List<ProductState> = emptyList(),
        val purchased: List<ProductState> = emptyList()
    )

    data class InCarAppSection(
        val sectionHeader: String = "",
        val purchasedHeader: String = "",
        val purchasedAppsDisclaimer: String = "",
        val available: List<ProductState> = emptyList(),
        val purchased: List<ProductState> = emptyList()
    )

    data class AdditionalFunctionsSection(
        val sectionHeader: String = "",
        val available: List<AdditionalFunctionState> = emptyList()
    )

    data class Menu(
        val topBarTitle: String = "",
        val checkAvailabilityTitle: String = "",
        val cancelContractTitle: String = "",
        val cancelContractLink: String = ""
    )

    /**
     * `id`, `imageUrl`, `title` and `status` have no defaults, so every product must supply them,
     * and `imageUrl` may be null. The badge is off by default here, while
     * `AdditionalFunctionState` has it on.
     */
    data class ProductState(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val description: String = "",
        val status: Status,
        val shouldDisplayBadge: Boolean = false,
        val hasDivider: Boolean = false
    )

    /**
     * Entries are identified by `AdditionalFunction.Type` rather than by a string id, and the
     * badge defaults to true.
     */
    data class AdditionalFunctionState(
        val type: AdditionalFunction.Type,
        val imageUrl: String?,
        val title: String,
        val description: String = "",
        val status: Status,
        val shouldDisplayBadge: Boolean = true,
        val hasDivider: Boolean = false
    )

    /**
     * Because `Status` is sealed, a `when` over it can be exhaustive without an `else`. All six
     * variants expose the same two fields, so only the variant type tells them apart, and
     * data-class equality compares both the type and the fields.
     */
    sealed interface Status {
        val text: String
        val caption: String?

        data class Active(
            override val text: String,
            override val caption: String?,
        ) : Status

        data class Available(
            override val text: String,
            override val caption: String?,
        ) : Status

        data class AvailableForFree(
            override val text: String,
            override val caption: String?,
        ) : Status

        data class Expiring(
            override val text: String,
            override val caption: String?,
        ) : Status

        data class InProgress(
            override val text: String,
            override val caption: String?,
        ) : Status

        data class Unavailable(
            override val text: String,
            override val caption: String?
        ) : Status
    }
}
