package com.daldazo.lib.trees.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging6.LoggingViewModelRefreshLambda
import com.daldazo.lib.trees.SequoiaTree
import com.daldazo.lib.trees.db.LogcatEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State of the log screen: the stored lines of the planted [SequoiaTree], and the lines that pass
 * the search query, the hidden levels and the additional filters.
 */
class LoggingViewModel : ViewModel() {

    /** How the search query matches a line's tag and message. */
    enum class AdditionalFilters {
        /** Upper and lower case must match. */
        MATCH_CASE,

        /** The query is a regular expression. */
        REGEX,
    }

    /** The planted tree that stores the lines, or null when none is planted. */
    val tree: SequoiaTree?
        get() = Timber.forest().firstNotNullOfOrNull { it as? SequoiaTree }

    val logsFlow = MutableStateFlow<List<LogcatEntity>>(emptyList())
    val searchQueryFlow = MutableStateFlow("")
    val excludedLogLevelsFlow = MutableStateFlow<List<Int>>(emptyList())
    val additionalFiltersFlow = MutableStateFlow<List<AdditionalFilters>>(emptyList())

    /** The lines to show, newest first. */
    val logEntriesFlow = MutableStateFlow<List<LogcatEntity>>(emptyList())

    init {
        viewModelScope.launch { LoggingViewModelRefreshLambda(0, this@LoggingViewModel)(this) }
    }

    suspend fun refreshLogs() {
        logsFlow.value = tree?.getLogs().orEmpty()
    }

    fun onSearchQueryChanged(query: String) {
        searchQueryFlow.value = query
    }

    fun onLogLevelChecked(checked: Boolean, level: Int) {
        excludedLogLevelsFlow.value = excludedLogLevelsFlow.value.let { if (checked) it - level else it + level }
    }

    fun onAdditionalFilterChanged(checked: Boolean, additionalFilters: AdditionalFilters) {
        additionalFiltersFlow.value =
            additionalFiltersFlow.value.let { if (checked) it + additionalFilters else it - additionalFilters }
    }

    /** Deletes the stored lines and shows the empty list. */
    fun clearLogs() {
        viewModelScope.launch { LoggingViewModelRefreshLambda(1, this@LoggingViewModel)(this) }
    }
}
