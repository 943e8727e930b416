package com.daldazo.lib.trees

import android.util.Log
import androidx.compose.ui.graphics.Color

/**
 * The log priorities of [android.util.Log], with the label, one-letter id and colour the log
 * screen shows for them.
 */
enum class LogLevel(val level: Int, val label: String, val shortId: String, val color: Color) {
    VERBOSE(Log.VERBOSE, "Verbose", "V", Color(0xFF9E9E9E)),
    DEBUG(Log.DEBUG, "Debug", "D", Color(0xFF1E88E5)),
    INFO(Log.INFO, "Info", "I", Color(0xFF43A047)),
    WARN(Log.WARN, "Warn", "W", Color(0xFFFB8C00)),
    ERROR(Log.ERROR, "Error", "E", Color(0xFFE53935)),
    ASSERT(Log.ASSERT, "Assert", "A", Color(0xFF8E24AA));

    companion object {

        fun of(priority: Int): LogLevel? = entries.firstOrNull { it.level == priority }

        fun colorOf(priority: Int): Color = of(priority)?.color ?: Color.Gray

        fun shortIdOf(priority: Int): String = of(priority)?.shortId ?: priority.toString()
    }
}
