package technology.veltenor.cat.lifestyleui.system

/** Address of a news feed post, as the post's originalPostUrl holds it. */
typealias PostUrl = String
