/*
 * Names plugins through a sealed hierarchy of two fixed identifiers plus a Custom case carrying
 * any caller-given name.
 */
package com.daldazo.domain.models.plugin

sealed class PluginID(open val pluginName: String) {

  data object Dummy : PluginID("DUMMY")

  data object Dky : PluginID("DKY")

  data class Custom(
    override val pluginName: String,
  ) : PluginID(pluginName)
}
