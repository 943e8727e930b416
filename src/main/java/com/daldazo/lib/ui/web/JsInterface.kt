package com.daldazo.lib.ui.web

/**
 * Can be used to name a Web-View interface and its [jsBridgeFactory].
 */
class JsInterface(
    val jsBridgeName: String,
    val jsBridgeFactory: JsBridgeFactory
)
