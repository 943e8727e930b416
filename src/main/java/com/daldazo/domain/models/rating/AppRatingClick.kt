/*
 * Pairs a click's timestamp with the ClickType of that click.
 */
package com.daldazo.domain.models.rating

data class AppRatingClick(val clickedAt: Long, val clickType: ClickType)
