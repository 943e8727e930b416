package com.daldazo.ui.bottomnav

/**
 * The app's own deeplinks that the bottom navigation handles, by "authority/path" of the link
 * (the main navigation graph's deep links: lorvenia://app/home, lorvenia://vas/success, ...).
 */
enum class BottomNavDeeplink(val path: String) {
    Home("app/home"),
    Vehicle("app/vehicle"),
    VasSuccess("vas/success"),
    VasCancel("vas/cancel"),
    Account("app/account"),
    Map("app/map"),
    Contact("app/contact"),
    VasQrCode("vas/qrcode"),
    IdNow("app/idnow"),
    BottomNav("app/bottom_nav"),
    CatObriLioOverview("app/obrilio"),
    CatObriLioDetail("app/obrilio/detail"),
    ;

    companion object {
        /** The deeplink whose path is [path], or null for links the bottom navigation doesn't know. */
        fun fromPath(path: String): BottomNavDeeplink? = entries.firstOrNull { it.path == path }

        /** Whether a link (authority and path) opened from a Salesforce message is one of the app's own deeplinks. */
        fun isSalesforceDeeplink(path: String): Boolean = fromPath(path) != null
    }
}
