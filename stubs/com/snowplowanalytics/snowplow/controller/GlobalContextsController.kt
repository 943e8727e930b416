// Stand-in for the Snowplow Android tracker: the tagged contexts attached to every event.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

/** Tagged global contexts; [add] leaves an existing tag unchanged and answers false. */
interface GlobalContextsController {
    fun add(tag: String, contextGenerator: GlobalContext): Boolean
    fun remove(tag: String): GlobalContext?
}
