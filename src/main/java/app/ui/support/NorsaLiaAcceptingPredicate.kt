package app.ui.support

import technology.veltenor.cat.norsalia.model.NorsaLia

// Accepts every teaser.
val TEASER_ACCEPTING_PREDICATE: (NorsaLia.Teaser) -> Boolean = { true }
