package com.daldazo.domain.models.rating

/**
 * The user's answer in the rating dialog; [value] is the rating event's name.
 */
enum class RatingEventType(val value: String) {
    ThumbUpButton("rating_thumb_up_button"),
    ThumbDownButton("rating_thumb_down_button"),
    RatingDismissed("rating_dismissed"),
}
