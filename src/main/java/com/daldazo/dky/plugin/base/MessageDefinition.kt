package com.daldazo.dky.plugin.base

/** Names of the messaging nodes the plugin announces to the host. */
object MessageDefinition {
    object Nodes {
        const val DKY_ID = "DKY_ID"
    }
}
