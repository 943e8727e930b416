package com.daldazo.ui.status

/**
 * Reordering these constants changes their ordinal values.
 */
enum class MessageType {
    Neutral,
    Info,
    NeutralAlternative,
    Success,
    Critical
}
