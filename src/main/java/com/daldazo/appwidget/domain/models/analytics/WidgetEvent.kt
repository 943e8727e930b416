/*
 * Each companion factory builds an event named by one of the four constants under the widget_event
 * schema. WidgetEventJsonAdapter reads and writes only name, so a parsed event gets its schema
 * from the superclass constructor, not from the JSON.
 */
package com.daldazo.appwidget.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * Analytics event of the home screen widget: added, deleted, refreshed or clicked.
 */
@JsonClass(generateAdapter = true)
data class WidgetEvent(
    val name: String
) : AnalyticsEvent(schema = SCHEMA) {

    companion object {
        const val SCHEMA = "widget_event"
        const val WIDGET_ADDED = "widget_added"
        const val WIDGET_DELETED = "widget_deleted"
        const val WIDGET_REFRESH = "widget_refresh"
        const val WIDGET_CLICKED = "widget_clicked"

        fun widgetAdded() = WidgetEvent(WIDGET_ADDED)

        fun widgetDeleted() = WidgetEvent(WIDGET_DELETED)

        fun widgetRefresh() = WidgetEvent(WIDGET_REFRESH)

        fun widgetClicked() = WidgetEvent(WIDGET_CLICKED)
    }
}
