package com.daldazo.ui.design.preview.system.chip

/**
 * The chip preview's editable values, written from the renderer that reads them
 * (app/preview/render/PreviewSectionsLambda: five texts, the icon flag, selected, subdued and
 * enabled). Defaults (values chosen): each text is its field's label, the chip enabled, the other
 * flags off.
 */
data class ChipState(
    val headline: String = "Headline",
    val label: String = "Label",
    val subline: String = "Subline",
    val sublabel: String = "Sublabel",
    val description: String = "Description",
    val iconVisible: Boolean = false,
    val selected: Boolean = false,
    val subdued: Boolean = false,
    val enabled: Boolean = true,
)
