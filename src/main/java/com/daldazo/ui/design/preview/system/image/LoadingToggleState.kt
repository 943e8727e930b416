package com.daldazo.ui.design.preview.system.image

/**
 * The icon-button-on-image preview's two toggles, written from the renderer that reads them
 * (app/preview/render/PreviewSectionsLambda kind 1: loading and enabled); enabled by default.
 */
data class LoadingToggleState(
    val loading: Boolean = false,
    val enabled: Boolean = true,
)
