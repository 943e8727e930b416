package technology.veltenor.cat.httpclient.defaults

import org.json.JSONObject

/**
 * Base class for results built from a JSON object.
 */
abstract class JsonResult(jsonObject: JSONObject)
