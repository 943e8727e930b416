/*
 * Keeps the overview screen's tags as plain constants sharing the kola_overview_ leader, covering
 * the toolbar, error state, plan settings drawer and delete confirmation modal.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** All test tags associated to Kola Overview. */
object InternalKolaOverviewTestTags {
    const val TOOLBAR = "kola_overview_toolbar"
    const val MORE_BUTTON = "kola_overview_more_button"
    const val ERROR = "kola_overview_error"
    const val PLAN_SETTINGS_DRAWER_TITLE = "kola_overview_plan_settings_drawer_title"
    const val PLAN_SETTINGS_DELETE = "kola_overview_plan_settings_delete"
    const val ERASE_BUTTON = "kola_overview_erase_button"
    const val PLAN_SETTINGS_DRAWER_CANCEL = "kola_overview_plan_settings_drawer_cancel"
    /**
     * The DELETE_MODAL constants share the kola_overview_delete_modal_ leader, written out in full
     * rather than built from a prefix constant.
     */
    const val DELETE_MODAL_TITLE = "kola_overview_delete_modal_title"
    const val DELETE_MODAL_COPY = "kola_overview_delete_modal_copy"
    const val DELETE_MODAL_CANCEL_BUTTON = "kola_overview_delete_modal_cancel_button"
    const val DELETE_MODAL_CONFIRM_BUTTON = "kola_overview_delete_modal_confirm_button"
}
