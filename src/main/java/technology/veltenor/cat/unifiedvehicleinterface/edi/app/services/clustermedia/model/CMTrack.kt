/*
 * Models a cluster media track decoded from JSON, exposing its serialized id, name and uri through
 * DataObject while the backing properties stay private; unknown keys are ignored and image,
 * radioData and sdarsData default to null.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Represents clustermedia track.
 *
 * @property trackId Is used as generic object's id.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMTrack(
  @SerialName("id")
  private val trackId: String,

  @SerialName("name")
  private val trackName: String,

  @SerialName("uri")
  private val trackUri: String,

  @SerialName("description")
  private val trackDescription: String,
  val enabled: Boolean,
  val image: CMImageDataType? = null,
  val mediaId: String,
  val queueIndex: Long,
  val radioData: CMRadioDataType? = null,
  val sdarsData: CMSdarsDataType? = null,
  val subtitle: String,
  val title: String,
) : DataObject {
  override val id: String get() = trackId
  override val name: String get() = trackName
  override val uri: String get() = trackUri
  fun getDescription(): String = trackDescription

  /**
   * Joins title, name and the radio item type and signal state; when radioData is null both print
   * as "null", giving for example "Song - Track null null".
   */
  override fun toString(): String {
    val cmrite = radioData?.itemType
    val cmsse = radioData?.signalState
    return "$title - $name - $cmrite $cmsse"
  }
}
