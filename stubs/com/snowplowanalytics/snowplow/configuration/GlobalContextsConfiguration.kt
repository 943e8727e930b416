// Stand-in for the Snowplow Android tracker: the tagged contexts a new tracker starts with.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

/** Tagged global contexts; [add] leaves an existing tag unchanged and answers false. */
class GlobalContextsConfiguration(contextGenerators: MutableMap<String, GlobalContext>?) : Configuration {

    internal val contexts: MutableMap<String, GlobalContext> = LinkedHashMap(contextGenerators.orEmpty())

    fun add(tag: String, contextGenerator: GlobalContext): Boolean {
        if (contexts.containsKey(tag)) return false
        contexts[tag] = contextGenerator
        return true
    }
}
