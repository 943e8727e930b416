package com.daldazo.ui.web

import com.daldazo.identitykit.IdentityKit

/**
 * The outcome of checking the web view's link pass: whether [url] may be opened, and how (through
 * an IdentityKit session refresh or directly, with or without third-party cookies).
 */
data class LinkAccessGrantedResult(
    val url: String,
    val granted: Boolean,
    val requiresIdKitSso: Boolean,
    val allowCookiesStore: Boolean,
    val identityKit: IdentityKit,
)
