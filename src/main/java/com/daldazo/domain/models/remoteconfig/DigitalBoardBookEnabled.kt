package com.daldazo.domain.models.remoteconfig

/**
 * Enables the new feature Digital board book.
 */
object DigitalBoardBookEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_digital_board_book_enabled",
    "Enable digital board book to the user",
    false
)
