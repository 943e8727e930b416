package app.preview.image

/**
 * The two toggles of the icon-button-on-image preview (IconButtonOnImageScreen): whether the
 * button shows its loading state and whether it is enabled. Starts not loading and enabled, as
 * the icon button configuration does.
 */
data class LoadingToggleState(
    val loading: Boolean = false,
    val enabled: Boolean = true,
)
