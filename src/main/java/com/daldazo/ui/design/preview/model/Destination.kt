package com.daldazo.ui.design.preview.model

/**
 * The screens of the design system preview. Invoking a destination gives its navigation route,
 * its name. The overview lists every other screen; the screens show the display settings.
 */
enum class Destination {
    Overview,
    Colors,
    Typography,
    Gradients,
    Icons,
    Illustrations,
    AppBarTop,
    ActionButtons,
    ProcessButtons,
    TextButtons,
    IconButtons,
    IconButtonOnImage,
    ChipL,
    Pagination,
    ImageCounter,
    ImageTile,
    ImageList,
    Accordion,
    ListItem,
    StatusTemporary,
    RecommendationCard,
    Toggles,
    Slider,
    ProgressSpinner,
    ProgressLine;

    val menuList: List<Destination>
        get() = if (this == Overview) entries.filter { it != Overview } else emptyList()

    val displaySettings: Boolean
        get() = this != Overview

    operator fun invoke(): String = name
}
