// Stand-in for the Salesforce Marketing Cloud SDK: a marketing notification's content.
package com.salesforce.marketingcloud.notifications

/** A marketing notification; [url] is the page it opens, if any. */
class NotificationMessage(val url: String?) {
    fun url(): String? = url
}
