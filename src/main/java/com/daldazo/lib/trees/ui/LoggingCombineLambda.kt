package com.daldazo.lib.trees.ui

import com.daldazo.lib.trees.db.LogcatEntity

/**
 * Puts into [LoggingViewModel.logEntriesFlow] the lines whose level is not hidden and whose tag
 * or message matches the search query.
 */
class LoggingCombineLambda(
    private val viewModel: LoggingViewModel,
) : suspend (List<LogcatEntity>, String, List<Int>, List<LoggingViewModel.AdditionalFilters>) -> Unit {

    override suspend fun invoke(
        logs: List<LogcatEntity>,
        searchQuery: String,
        excludedLogLevels: List<Int>,
        additionalFilters: List<LoggingViewModel.AdditionalFilters>,
    ) {
        val ignoreCase = LoggingViewModel.AdditionalFilters.MATCH_CASE !in additionalFilters
        val matches: (String) -> Boolean =
            if (LoggingViewModel.AdditionalFilters.REGEX in additionalFilters) {
                // A query that is no valid expression matches nothing.
                val regex = runCatching {
                    if (ignoreCase) Regex(searchQuery, RegexOption.IGNORE_CASE) else Regex(searchQuery)
                }.getOrNull()
                fun(text: String) = regex?.containsMatchIn(text) ?: false
            } else {
                fun(text: String) = text.contains(searchQuery, ignoreCase)
            }
        viewModel.logEntriesFlow.value = logs.filter { entry ->
            entry.priority !in excludedLogLevels &&
                (searchQuery.isEmpty() || matches(entry.tag.orEmpty()) || matches(entry.message.orEmpty()))
        }
    }
}
