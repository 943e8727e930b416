package com.daldazo.lorvenia.resources.views.toolbar

/**
 * The four states of [VwToolbar]: two flags, edit and progress, combined.
 */
enum class ToolbarState {
    DEFAULT,
    IN_PROGRESS,
    IN_EDIT,
    IN_EDIT_PROGRESS
}
