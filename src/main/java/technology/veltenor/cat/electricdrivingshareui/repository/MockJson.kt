package technology.veltenor.cat.electricdrivingshareui.repository

import kotlinx.serialization.json.Json

/**
 * The Json instance the mock repositories decode their fixed responses with (default settings: the
 * mock responses use exactly the wire keys of the models).
 */
internal val mockJson: Json = Json
