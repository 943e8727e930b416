// Stand-in for the Snowplow Android tracker: the user the tracker describes.
package com.snowplowanalytics.snowplow.controller

/** The tracked subject. */
interface SubjectController {
    var userId: String?
}
