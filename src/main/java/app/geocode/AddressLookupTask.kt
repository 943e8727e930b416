package app.geocode

import androidx.compose.runtime.Composer
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.getPreviewProviderParameters
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.GeoRegion
import technology.veltenor.cat.geokit.generateHash
import technology.veltenor.cat.utility.completion.CompletionHandler

/**
 * One function object serves two unrelated jobs, picked by type. Each constructor sets only its
 * own fields and leaves the rest null or 0, so invoke reads only the fields of the chosen job.
 */
class AddressLookupTask : () -> Unit {

  /** Selects the action performed by [invoke]: 0 resolves an address, else a preview is invoked. */
  val type: Int

  /** The `AddressManager` used for the resolve. */
  val manager: AddressManager?

  /**
   * The [GeoRegion] to resolve the address in. This give hints for relevant resolving for the
   * given region.
   */
  val region: GeoRegion?

  /** The address to resolve. */
  val address: String?

  /** The limit of addresses to resolve. */
  val limit: Int

  /** The completion handler the result is posted with. */
  val handler: CompletionHandler?

  /** The callback. */
  val callback: ((Any?) -> Unit)?

  /** The name of the class declaring the composable. */
  val name: String?

  /** The name of the composable method. */
  val group: String?

  /** The composer the composable is invoked with. */
  val composable: Composer?

  /** The preview parameter provider class, if any. */
  val rawParams: Class<out PreviewParameterProvider<*>>?

  /** The index of the provided preview parameter. */
  val providerIndex: Int

  /** The adapter that records an exception thrown by the composable. */
  val adapter: ComposeViewAdapter?

  constructor(
      limit: Int,
      address: String?,
      callback: ((Any?) -> Unit)?,
      manager: AddressManager?,
      region: GeoRegion?,
      handler: CompletionHandler?
  ) {
    this.type = 0
    this.manager = manager
    this.address = address
    this.region = region
    this.limit = limit
    this.handler = handler
    this.callback = callback
    this.name = null
    this.group = null
    this.composable = null
    this.rawParams = null
    this.providerIndex = 0
    this.adapter = null
  }

  constructor(
      name: String?,
      group: String?,
      composable: Composer?,
      rawParams: Class<out PreviewParameterProvider<*>>?,
      providerIndex: Int,
      adapter: ComposeViewAdapter?
  ) {
    this.type = 1
    this.name = name
    this.group = group
    this.composable = composable
    this.rawParams = rawParams
    this.providerIndex = providerIndex
    this.adapter = adapter
    this.manager = null
    this.address = null
    this.region = null
    this.limit = 0
    this.handler = null
    this.callback = null
  }

  // returning type should be Unit
  override fun invoke() {
    when (type) {
      0 -> {
        val manager = manager!!
        val address = address!!
        // The cache key is a hash of manager identifier, address, region and language, so a change
        // in any of them misses earlier entries. The result handler gets the cached list, or null
        // on a miss.
        manager.addressCache.get(
            generateHash(manager.identifier, address, region!!, manager.language),
            callback = AddressResultHandler(limit, address, callback, manager, region, handler))
      }
      else -> {
        try {
          // Built inside the try so that a failing preview parameter provider is also recorded on
          // the adapter.
          val previewProviderParameters = getPreviewProviderParameters(rawParams, providerIndex)
          ComposableInvoker.invokeComposable(
              name!!, group!!, composable!!, *previewProviderParameters)
        } catch (throwable: Throwable) {
          // Unwrap reflection wrappers to record the underlying exception
          var cause = throwable
          // Stops at the first non-reflective exception, or keeps the last wrapper when it has no
          // cause.
          while (cause is ReflectiveOperationException) {
            cause = cause.cause ?: break
          }
          adapter!!.m.set(cause)
          // The original throwable is rethrown, so callers still see the wrapper while the adapter
          // holds the unwrapped cause.
          throw throwable
        }
      }
    }
  }
}
