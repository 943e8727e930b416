/*
 * Packs many unrelated roles into one class: the kind fixed at construction decides how the three
 * untyped slots primary, secondary and tertiary are read, and each method casts the slots to the
 * types its role needs. The roles include a Ktor client plugin that builds an attribute key and
 * later plugin instances, and PEM and PKCS output encryptors that derive keys and wrap output
 * streams. Others are a min-max heap helper working on a MinMaxPriorityQueue's backing array, a
 * blank-skipping line reader, and success or failure callbacks for camera futures and app update
 * checks. A method called on a holder whose slots hold other types fails at its casts with
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core

import android.content.Context
import android.location.LocationManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.view.a_2
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.audio.w

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer
import com.google.common.base.Preconditions
import com.google.common.collect.MinMaxPriorityQueue
import com.google.common.collect.Ordering

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

import java.io.BufferedReader
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey

import kotlin.jvm.internal.Reflection
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

import pem.PemEncryption

import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.bc.BCObjectIdentifiers
import org.spongycastle.asn1.pkcs.PKCS12PBEParams
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.crypto.PBEParametersGenerator
import org.spongycastle.openssl.PEMEncryptor
import org.spongycastle.openssl.PEMException
import org.spongycastle.openssl.jcajce.JcePEMEncryptorBuilder
import org.spongycastle.operator.GenericKey
import org.spongycastle.operator.OutputEncryptor
import org.spongycastle.operator.jcajce.JceGenericKey
import org.spongycastle.pkcs.bc.BcPKCS12PBEOutputEncryptorBuilder
import org.spongycastle.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder

import appupdate.DisposableUpdateListener
import app.result.DefaultHolder

// `kind` selects which role this holder plays; the three slots are interpreted per kind.
class TaggedHolder : ClientPlugin<Any>, PEMEncryptor, OutputEncryptor, FutureCallback<Any?>, OnSuccessListener<Any?> {

  /**
   * Fixed at construction; getAlgorithmIdentifier, getOutputStream and getKey treat 8 and 9
   * specially and send any other value to their else branch, while onSuccess singles out 12.
   */
  @JvmField
  val kind: Int
  /**
   * Meaning depends on kind, e.g. the heap queue for kind 2, the AttributeKey for kind 0, the
   * buffered current line for the reader and the password for kind 10.
   */
  @JvmField
  var primary: Any? = null
  /**
   * The Ordering for the heap, the config factory for the plugin, the BufferedReader for the
   * reader, the AlgorithmIdentifier for kind 10.
   */
  @JvmField
  var secondary: Any? = null
  /**
   * Pending lines for the reader, the plugin body for kind 0, the Cipher for kind 10, the
   * AtomicBoolean for kind 11.
   */
  @JvmField
  var tertiary: Any? = null

  /**
   * Kind 8 starts with all slots null, so they must be filled before use: getKey reads secondary
   * as SecretKey and tertiary as AlgorithmIdentifier, and getOutputStream reads primary as Cipher.
   */
  constructor() {
    kind = 8
  }

  constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, flag: Boolean) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Same slots as the five-argument form in another order; forError uses it with kind 3 and the
   * message in primary.
   */
  constructor(secondary: Any?, tertiary: Any?, kind: Int, primary: Any?) {
    this.kind = kind
    this.secondary = secondary
    this.tertiary = tertiary
    this.primary = primary
  }

  /**
   * Heap role: the queue's backing array is rewritten in place, and every comparison uses the
   * ordering in secondary.
   */
  constructor(q: MinMaxPriorityQueue<Any?>, w: Ordering<Any?>) {
    kind = 2
    primary = q
    secondary = w
  }

  /**
   * Keeps the config factory and builder body for prepare, and builds the AttributeKey under which
   * the installed instance is stored.
   */
  constructor(name: String, createConfiguration: () -> Any, body: ClientPluginBuilder<Any>.() -> Unit) {
    kind = 0
    secondary = createConfiguration
    tertiary = body

    val kClass: KClass<*> = Reflection.getOrCreateKotlinClass(ClientPluginInstance::class.java)
    var kType: KType? = null
    // Full type ClientPluginInstance<PluginConfigT>; left null when reflection cannot build it.
    try {
      // A type parameter named PluginConfigT bounded by Any, so the key's TypeInfo can describe
      // ClientPluginInstance<PluginConfigT>.
      val parameter: KTypeParameter = Reflection.typeParameter(
        Reflection.getOrCreateKotlinClass(TaggedHolder::class.java),
        "PluginConfigT", KVariance.INVARIANT, false
      )
      Reflection.setUpperBounds(parameter, Reflection.typeOf(Any::class.java))
      kType = Reflection.typeOf(
        ClientPluginInstance::class.java,
        KTypeProjection.invariant(Reflection.typeOf(parameter))
      )
    } catch (cause: Throwable) {
    }
    // Built even when kType stayed null; the KClass alone still names ClientPluginInstance.
    primary = AttributeKey<ClientPluginInstance<Any>>(name, TypeInfo(kClass, kType))
  }

  constructor(a: Context, b: LocationManager) {
    kind = 5
    primary = DefaultHolder()
    secondary = a
    tertiary = b
  }

  constructor(argumentRange: IntRange, unboxParameters: Array<List<*>>, method: Method?) {
    kind = 15
    secondary = argumentRange
    tertiary = unboxParameters
    primary = method
  }

  /**
   * Kind 10 reads these slots through the else branches of getAlgorithmIdentifier, getOutputStream
   * and getKey.
   */
  constructor(builder: JcePKCSPBEOutputEncryptorBuilder, identifier: AlgorithmIdentifier, cipher: Cipher, password: CharArray?) {
    kind = 10
    secondary = identifier
    tertiary = cipher
    primary = password
  }

  constructor(executor: Executor) {
    kind = 11
    tertiary = AtomicBoolean(true)
    primary = executor
  }

  /**
   * Pending lines in tertiary are served before the reader is touched; primary holds the line
   * found by hasNextLine until nextLine takes it.
   */
  constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
    kind = 6
    tertiary = pending
    secondary = reader
  }

  constructor(track: AudioTrack, receiver: AudioCapabilitiesReceiver) {
    kind = 1
    secondary = track
    tertiary = receiver
    primary = w(this)
    // Looper.myLooper() is null on a thread without a looper, so this holder must be built on a
    // looper thread or the !! throws.
    val handler = Handler(Looper.myLooper()!!)
    track.addOnRoutingChangedListener(primary as w, handler)
  }

  /**
   * Moves element up by grandparent steps while the ordering puts the grandparent after it,
   * shifting each such grandparent down into the hole, and returns the final index. From index 9
   * the grandparent is parentIndex(4) = 1; indices up to 2 have no grandparent, which ends the
   * loop.
   */
  fun bubbleUpGrandparents(index: Int, element: Any?): Int {
    val queue = primary as MinMaxPriorityQueue<Any?>
    var i = index
    while (i > 2) {
      val grandparent = parentIndex(parentIndex(i))
      val ancestor = queue.elementData(grandparent)
      if ((secondary as Ordering<Any?>).compare(ancestor, element) <= 0) {
        break
      }
      // Only the displaced ancestor is written here; the element itself is stored once, after the
      // loop.
      queue.queue[i] = ancestor
      i = grandparent
    }
    queue.queue[i] = element
    return i
  }

  /**
   * Writes element at index, or swaps it with the chosen parent when that parent orders before it,
   * and returns where element ended up; index 0 has no parent and is written directly.
   */
  fun crossOverUp(index: Int, element: Any?): Int {
    val ordering = secondary as Ordering<Any?>
    val queue = primary as MinMaxPriorityQueue<Any?>
    if (index == 0) {
      queue.queue[0] = element
      return 0
    }
    var parent = parentIndex(index)
    var parentElement = queue.elementData(parent)
    if (parent != 0) {
      // Right child of the grandparent; for index 7 the parent is 3 and the candidate is 4, while
      // a parent that is itself a right child equals the candidate and is skipped.
      val uncle = parentIndex(parent) * 2 + 2
      // The candidate counts only when its first child index 2*uncle+1 is at or past the queue
      // size.
      if (uncle != parent && uncle * 2 + 1 >= queue.size) {
        val uncleElement = queue.elementData(uncle)
        if (ordering.compare(uncleElement, parentElement) < 0) {
          parent = uncle
          parentElement = uncleElement
        }
      }
    }
    if (ordering.compare(parentElement, element) < 0) {
      val elements = queue.queue
      elements[index] = parentElement
      elements[parent] = element
      return parent
    }
    queue.queue[index] = element
    return index
  }

  /**
   * Returns the index the ordering puts first among up to length slots from index, or -1 when
   * index is past the end. The limit equals min(index+length, size): with size 10, index 8 and
   * length 4 it is min(8, 6)+4 = 10.
   */
  fun findMinIndex(index: Int, length: Int): Int {
    val queue = primary as MinMaxPriorityQueue<Any?>
    if (index >= queue.size) {
      return -1
    }
    // Index 0 fails here with IllegalStateException.
    Preconditions.checkState(index > 0)
    val limit = Math.min(index, queue.size - length) + length
    var min = index
    for (i in index + 1 until limit) {
      if ((secondary as Ordering<Any?>).compare(queue.elementData(i), queue.elementData(min)) < 0) {
        min = i
      }
    }
    return min
  }

  @Throws(PEMException::class)
  override fun encrypt(a: ByteArray): ByteArray {
    // PEM role: primary is the builder, secondary the IV and tertiary the password; true is passed
    // as crypt's first argument.
    val g = primary as JcePEMEncryptorBuilder
    return PemEncryption.crypt(true, g.helper, a, tertiary as CharArray, g.algorithm, secondary as ByteArray)
  }

  // Skips blank lines; queued lines are returned before reading further.
  @Throws(IOException::class)
  fun hasNextLine(): Boolean {
    val pending = tertiary as ArrayDeque<String>
    // Reads only when no line is buffered, so repeated calls return true without consuming input.
    if (primary as String? == null) {
      if (!pending.isEmpty()) {
        // Queued lines are returned as they are, without trimming or skipping blanks.
        primary = Assertions.checkNotNull(pending.poll())
        return true
      }
      do {
        val line = (secondary as BufferedReader).readLine()
        // Set to the raw line first so end of input leaves primary null.
        primary = line
        if (line == null) {
          return false
        }
        // Strips characters at or below space on both ends; "  ab\t" becomes "ab", and an
        // all-space line becomes empty and is skipped.
        val trimmed = line.trim { it <= ' ' }
        primary = trimmed
      } while (trimmed.isEmpty())
    }
    return true
  }

  @Throws(IOException::class)
  fun nextLine(): String {
    // Throws once both the queue and the reader are exhausted; clearing primary makes the next
    // call fetch a fresh line.
    if (!hasNextLine()) {
      throw NoSuchElementException()
    }
    val line = primary as String
    primary = null
    return line
  }

  override fun getAlgorithm(): String {
    return (primary as JcePEMEncryptorBuilder).algorithm
  }

  override fun getAlgorithmIdentifier(): AlgorithmIdentifier {
    // Kind 9 builds a fresh identifier from the builder's algorithm and the PKCS12 params in
    // secondary on every call.
    return when (kind) {
      8 -> tertiary as AlgorithmIdentifier
      9 -> AlgorithmIdentifier((primary as BcPKCS12PBEOutputEncryptorBuilder).algorithm, secondary as PKCS12PBEParams)
      else -> secondary as AlgorithmIdentifier
    }
  }

  override fun getIV(): ByteArray {
    return secondary as ByteArray
  }

  override val key: AttributeKey<ClientPluginInstance<Any>>
    get() = primary as AttributeKey<ClientPluginInstance<Any>>

  override fun getOutputStream(a: OutputStream): OutputStream {
    // Kind 8 wraps with primary's JCE Cipher, kind 9 with the builder's engine through the
    // SpongyCastle stream, any other kind with tertiary's Cipher.
    return when (kind) {
      8 -> CipherOutputStream(a, primary as Cipher)
      9 -> org.spongycastle.crypto.io.CipherOutputStream(a, (primary as BcPKCS12PBEOutputEncryptorBuilder).engine)
      else -> CipherOutputStream(a, tertiary as Cipher)
    }
  }

  override fun install(plugin: ClientPluginInstance<Any>, scope: HttpClient) {
    // Delegates to the instance that prepare produced.
    plugin.install(scope)
  }

  override fun onFailure(t: Throwable) {
    (primary as a_2).e = null
    // Removes each collected callback from the CameraInfoInternal in tertiary, then clears the
    // list so a later pass finds it empty.
    val callbacks = secondary as ArrayList<CameraCaptureCallback>
    if (!callbacks.isEmpty()) {
      for (callback in callbacks) {
        (tertiary as CameraInfoInternal).removeSessionCaptureCallback(callback)
      }
      callbacks.clear()
    }
  }

  override fun onSuccess(result: Any?) {
    when (kind) {
      12 -> {
        (primary as a_2).e = null
      }
      else -> {
        // Availability 0 closes the channel with InstallException(-2) and 1 offers NotAvailable
        // and closes. For 2 or 3, install status 11 offers Downloaded and closes; otherwise the
        // listener is registered and Available offered with the channel left open. Any other value
        // sends nothing.
        val info = result as AppUpdateInfo
        val manager = tertiary as AppUpdateManager
        val channel: SendChannel<AppUpdateResult> = secondary as ProducerScope<AppUpdateResult>
        val updateAvailability = info.updateAvailability()
        if (updateAvailability != 0) {
          if (updateAvailability != 1) {
            if (updateAvailability == 2 || updateAvailability == 3) {
              if (info.installStatus() == 11) {
                channel.tryOffer(AppUpdateResult.Downloaded(manager))
                channel.close()
              } else {
                manager.registerListener(primary as DisposableUpdateListener)
                channel.tryOffer(AppUpdateResult.Available(manager, info))
              }
            }
          } else {
            channel.tryOffer(AppUpdateResult.NotAvailable)
            channel.close()
          }
        } else {
          channel.close(InstallException(-2))
        }
      }
    }
  }

  override fun prepare(block: Any.() -> Unit): ClientPluginInstance<Any> {
    // Each call builds a fresh config from the stored factory, applies the caller's block, and
    // pairs it with the key and stored body.
    val config = (secondary as () -> Any).invoke()
    config.block()
    return ClientPluginInstance(
      primary as AttributeKey<ClientPluginInstance<Any>>,
      config,
      tertiary as ClientPluginBuilder<Any>.() -> Unit
    )
  }

  override fun getKey(): GenericKey {
    // Kind 8 pairs the SecretKey with tertiary's identifier, and kind 9 converts tertiary's
    // password with PKCS12PasswordToBytes. Other kinds encode primary's password by hand, choosing
    // the encoding from the algorithm in secondary.
    when (kind) {
      8 -> {
        val identifier = tertiary as AlgorithmIdentifier
        val secretKey = secondary as SecretKey
        return JceGenericKey(identifier, secretKey)
      }
      9 -> {
        val algorithm: ASN1ObjectIdentifier = (primary as BcPKCS12PBEOutputEncryptorBuilder).algorithm
        val params = secondary as PKCS12PBEParams
        val identifier = AlgorithmIdentifier(algorithm, params)
        val bytes = PBEParametersGenerator.PKCS12PasswordToBytes(tertiary as CharArray)
        return GenericKey(identifier, bytes)
      }
      else -> {
        val password = primary as CharArray?
        val identifier = secondary as AlgorithmIdentifier
        val algorithm = identifier.algorithm
        // Algorithms under the PKCS#12 PBE arc or either BC pkcs12 arc take the one-byte branch;
        // all others take the two-byte branch.
        val isPkcs12 = algorithm.on(PKCSObjectIdentifiers.pkcs_12PbeIds)
        var i = 0
        val key: GenericKey
        if (!isPkcs12 && !algorithm.on(BCObjectIdentifiers.bc_pbe_sha1_pkcs12)
          && !algorithm.on(BCObjectIdentifiers.bc_pbe_sha256_pkcs12)) {
          // Two bytes per char, big-endian, with a trailing zero char.
          val bytes: ByteArray
          // A null or empty password gives an empty array; "ab" gives six bytes 00 61 00 62 00 00,
          // with the last two left zero from allocation.
          if (password != null && password.size > 0) {
            bytes = ByteArray((password.size + 1) * 2)
            while (i != password.size) {
              val offset = i * 2
              val c = password[i]
              bytes[offset] = (c.code ushr 8).toByte()
              bytes[offset + 1] = c.code.toByte()
              i++
            }
          } else {
            bytes = ByteArray(0)
          }
          key = GenericKey(identifier, bytes)
        } else {
          // One byte per char.
          val bytes: ByteArray
          // Null gives an empty array, and toByte keeps only each char's low 8 bits, so "ab" gives
          // 61 62.
          if (password != null) {
            val length = password.size
            bytes = ByteArray(length)
            while (i != length) {
              bytes[i] = password[i].code.toByte()
              i++
            }
          } else {
            bytes = ByteArray(0)
          }
          key = GenericKey(identifier, bytes)
        }
        return key
      }
    }
  }

  companion object {
    @JvmField
    var instance: TaggedHolder? = null

    @JvmStatic
    fun forError(error: String?): TaggedHolder {
      // A null error throws NullPointerException with message "error"; otherwise the message sits
      // in primary of a kind-3 holder.
      return TaggedHolder(null, null, 3, Preconditions.checkNotNull(error, "error"))
    }

    @JvmStatic
    fun parentIndex(index: Int): Int {
      return (index - 1) / 2
    }
  }
}
