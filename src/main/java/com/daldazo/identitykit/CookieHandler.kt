package com.daldazo.identitykit

/**
 * [CookieHandler] is an interface responsible for handling cookies in the context of IdentityKit.
 * It provides a method to handle a cookie and its associated URL.
 */
interface CookieHandler {
    /**
     * Receives one cookie string together with the URL it belongs to.
     */
    fun handle(cookie: String, url: String)
}
