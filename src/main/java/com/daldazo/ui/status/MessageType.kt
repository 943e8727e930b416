package com.daldazo.ui.status

/**
 * Reordering these constants changes their ordinal values.
 */
enum class MessageType {
    Neutral,
    Info,
    NeutralAlternative,
    Success,
    Critical,
    // As BadgeMessage draws them: a caution (warning) badge and the plain active badge.
    Caution,
    Active,
}
