/*
 * Looks up plugins that are stored under sets of plugin IDs.
 */
package com.daldazo.lorvenia.plugin.internal

import com.daldazo.domain.models.plugin.PluginID
import com.daldazo.lorvenia.plugin.LorveNiaPlugin

class PluginsContainer(
    private val plugins: Map<Set<PluginID>, LorveNiaPlugin>
) {
    /**
     * Returns the first entry, in map iteration order, with any ID whose pluginName equals service
     * ignoring case. Returns null when none matches.
     */
    fun getByServiceName(service: String?): LorveNiaPlugin? {
        return plugins.entries.firstOrNull { entry -> entry.key.any { pluginId -> pluginId.pluginName.equals(service, ignoreCase = true) } }?.value
    }

    fun getPlugins(): List<LorveNiaPlugin>{
        return plugins.values.toList()
    }

    /**
     * If one plugin appears under several ID sets, toMap keeps only the last set.
     */
    fun getPluginsWithId(): Map<LorveNiaPlugin, Set<PluginID>>{
        return plugins.entries.map { Pair(it.value, it.key) }.toMap()
    }
}
