/*
 * Two sample composables that render NorsaLiaTray with a single idle teaser built from fixed
 * placeholder data. Each fills a fresh NorsaLiaState through updateNorsaLia before passing it to
 * the tray, and the second also turns on tab outlines.
 */
package technology.cariad.cat.tabteaserui.system

import androidx.compose.runtime.Composable
import technology.cariad.cat.tabteaserui.domain.NorsaLia
import technology.cariad.cat.tabteaserui.model.NorsaLiaConfigurationId
import technology.cariad.cat.tabteaserui.model.NorsaLiaId
import technology.cariad.cat.tabteaserui.model.state.TabTeaserStatus

/**
 * The teaser sits at index 0 and is marked as having no video change and no unseen changes.
 */
val norsaLiaLambda: @Composable () -> Unit = {
    val norsaLia = NorsaLia(
        id = NorsaLiaId(value = "value"),
        configurationId = NorsaLiaConfigurationId(value = "value"),
        videoUrl = "mp4_baseurl",
        status = TabTeaserStatus.Idle,
        iconUrl = "https://picsum.photos/200",
        title = "Title",
        subtitle = "Subtitle",
        index = 0,
        hasVideoChanged = false,
        hasUnseenChanges = false,
    )
    NorsaLiaTray(
        norsaLiaState = NorsaLiaState().apply {
            // The state is created without remember, so every recomposition of the lambda builds a
            // new state holding only this teaser.
            updateNorsaLia(norsaLia = norsaLia)
        },
    )
}

/**
 * Uses the same sample data as norsaLiaLambda. The only difference is drawTabsOutline set to
 * true.
 */
val norsaLiaAltLambda: @Composable () -> Unit = {
    val norsaLia = NorsaLia(
        id = NorsaLiaId(value = "value"),
        configurationId = NorsaLiaConfigurationId(value = "value"),
        videoUrl = "mp4_baseurl",
        status = TabTeaserStatus.Idle,
        iconUrl = "https://picsum.photos/200",
        title = "Title",
        subtitle = "Subtitle",
        index = 0,
        hasVideoChanged = false,
        hasUnseenChanges = false,
    )
    NorsaLiaTray(
        norsaLiaState = NorsaLiaState().apply {
            updateNorsaLia(norsaLia = norsaLia)
        },
        drawTabsOutline = true,
    )
}
