/*
 * Acts as one adapter for many unrelated interfaces, sending each call to the object in delegate
 * after casting it to the type that method needs. The constructor sets mode, which picks the
 * branch in methods that serve more than one role, such as animate, get, onFailure, onSuccess and
 * toString. Some constructors take a ready delegate; others build one: a DoubleAdder for 8, a
 * HashSet for 10, a key-length map for 19, a DefaultSubtitleParserFactory for 24, a padded block
 * cipher for 20, and a Stack for any other code. An instance works only through the methods whose
 * casts match its delegate; the other methods fail with a cast exception. The work ranges from
 * block-cipher forwarding and X25519 key encapsulation to digest lookup, rope balancing, subtitle
 * decoders and camera and UI callbacks.
 */
package app.adapter

import android.os.Build
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.v0_2
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.j_2
import androidx.camera.camera2.internal.p_2
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.media3.common.Format
import androidx.media3.exoplayer.text.SubtitleDecoderFactory
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleDecoder
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.cea.Cea608Decoder
import androidx.media3.extractor.text.cea.Cea708Decoder
import coil.compose.AsyncImagePainter
import coil.size.Size
import coil.size.SizeResolver
import com.airbnb.lottie.LottieFeatureFlag
import com.airbnb.lottie.utils.Logger
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.animation.TransformationCallback
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.crypto.tink.hybrid.internal.HpkeUtil
import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.subtle.Bytes
import com.google.crypto.tink.subtle.X25519
import com.google.firebase.crashlytics.internal.settings.Settings
import com.calnelio.tsm.agentlibrary.c.getServiceID
import com.calnelio.tsm.agentlibrary.d.concat
import com.calnelio.tsm.agentlibrary.pushmessage.PushMessage
import com.calnelio.tsm.secureElementLayer.Env
import com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource
import com.calnelio.tsm.secureElementLayer.a.getByte
import com.calnelio.tsm.secureElementLayer.manager.TsmProxyPayload
import com.calnelio.tsm.secureElementLayer.protocol.ISECheckEligibilityListener
import app.valrizo.DigestSink
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.instrumentation.api.instrumenter.SpanLinksBuilder
import io.opentelemetry.instrumentation.api.instrumenter.SpanStatusBuilder
import io.opentelemetry.sdk.metrics.internal.concurrent.DoubleAdder
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Stack
import javax.crypto.BadPaddingException
import javax.crypto.Mac
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.salesforce.SurfaceHolder
import no.nordicsemi.android.ble.CallbackHandler
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.cryptopro.CryptoProObjectIdentifiers
import org.spongycastle.asn1.nist.NISTObjectIdentifiers
import org.spongycastle.asn1.ntt.NTTObjectIdentifiers
import org.spongycastle.asn1.pkcs.MacData
import org.spongycastle.asn1.pkcs.PKCS12PBEParams
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.DigestInfo
import org.spongycastle.crypto.BlockCipher
import org.spongycastle.crypto.BufferedBlockCipher
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.crypto.InvalidCipherTextException
import org.spongycastle.crypto.modes.CTSBlockCipher
import org.spongycastle.crypto.paddings.BlockCipherPadding
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.spongycastle.jcajce.provider.symmetric.util.c_2
import org.spongycastle.jcajce.util.JcaJceHelper
import org.spongycastle.jcajce.util.MessageDigestUtils
import org.spongycastle.operator.DigestCalculator
import org.spongycastle.operator.DigestCalculatorProvider
import org.spongycastle.operator.MacCalculator
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import org.spongycastle.pkcs.PKCS12MacCalculatorBuilder
import org.spongycastle.pkcs.PKCSException
import org.spongycastle.util.Integers
import hpke.KeyEncapsulation
import hpke.KemPrivateKey
import kdf.HkdfKdf
import digest.DigestAlgorithms
import digest.DigestCalculatorImpl
import common.Adaptable
import app.ui.firmware.InteropUtils
import app.background.CrashMarkerFile
import strings.StringFormatter
import animation.ScrollAnimator
import app.subtitle.cues.ParserSubtitleDecoder

/**
 * Adapter whose behaviour is selected by [mode] and which forwards its work to [delegate].
 */
class MultiTypeAdapter : PushMessage, SuccessContinuation<Any?, Any?>, getByte, TransformationCallback<View>, FutureCallback<Any?>, DoubleAdder, SizeResolver, CallbackHandler, DigestCalculatorProvider, c_2, ScrollAnimator, SubtitleDecoderFactory, SpanLinksBuilder, SpanStatusBuilder, Adaptable, KeyEncapsulation {
    /**
     * Fixed at construction and never changed. Only the methods that branch on it read it; the
     * constructors taking a BlockCipher always set 20.
     */
    @JvmField
    val mode: Int

    /**
     * Every forwarding method casts this to the type it needs. It stays null after the (Int,
     * Boolean) constructor, and of the methods shown, only post and parse accept a null delegate.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Turns a result-code string into one of four outcome codes for the listener: "1" or "2"
     * become 1, 10500001 through 10500005 become 0, an empty or null string becomes -4, and any
     * other number becomes -1. For example, "7" gives -1. Non-numeric text makes Integer.parseInt
     * throw NumberFormatException before any listener call.
     */
    override fun String(s: String?) {
        val request = this.delegate as v0_2
        // Empty or null input gets the -4 sentinel, so a literal "-4" reply ends up on the same
        // unknown-error path.
        val intValue: Int = if (TextUtils.isEmpty(s)) -4 else Integer.parseInt(s)
        if (Env.DEBUG) {
            Log.d("com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource", "S-KMS Agent> Check S-KMS service availability result code: $intValue")
        }
        // The codes 1 and 2 both mean the service is available.
        if (intValue == 1 || intValue == 2) {
            if (Env.DEBUG) {
                Log.d("com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource", "S-KMS Agent> Check S-KMS service availability result: AVAILABLE")
            }
            (request.f as ISECheckEligibilityListener).onFinished(request.e, (request.g as clearCallingWorkSource).e, 1, TsmProxyPayload.emtpyJson())
        } else if (intValue in 10500001..10500005) {
            if (Env.DEBUG) {
                Log.d("com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource", "S-KMS Agent> Check S-KMS service availability result: NOT AVAILABLE")
            }
            (request.f as ISECheckEligibilityListener).onFinished(request.e, (request.g as clearCallingWorkSource).e, 0, TsmProxyPayload.emtpyJson())
        } else {
            // Every code outside the known ranges, except -4, is reported as -1. The return keeps
            // the unknown-error branch below from running as well.
            if (intValue != -4) {
                if (Env.DEBUG) {
                    Log.d("com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource", "S-KMS Agent> Check S-KMS service availability result: ERROR")
                }
                (request.f as ISECheckEligibilityListener).onFinished(request.e, (request.g as clearCallingWorkSource).e, -1, TsmProxyPayload.emtpyJson())
                return
            }
            // Reached only for -4, whether it came from empty input or from the parsed value.
            if (Env.DEBUG) {
                Log.d("com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource", "S-KMS Agent> Check S-KMS service availability result: UNKNOWN ERROR")
            }
            (request.f as ISECheckEligibilityListener).onFinished(request.e, (request.g as clearCallingWorkSource).e, -4, TsmProxyPayload.emtpyJson())
        }
    }

    /**
     * The delegate here is the DoubleAdder that the mode-8 constructor creates.
     */
    override fun add(d: Double) {
        (this.delegate as java.util.concurrent.atomic.DoubleAdder).add(d)
    }

    /**
     * Returns the adapter rather than the SpanBuilder, so chained calls keep going through this
     * wrapper.
     */
    override fun addLink(spanContext: SpanContext): SpanLinksBuilder {
        (this.delegate as SpanBuilder).addLink(spanContext)
        return this
    }

    override fun addLink(spanContext: SpanContext, attributes: Attributes): SpanLinksBuilder {
        (this.delegate as SpanBuilder).addLink(spanContext, attributes)
        return this
    }

    /**
     * Mode 22 runs the decay variant with the delegate as a DecayAnimationSpec; every other mode
     * runs the target variant with an AnimationSpec. Both variants start an AnimationState at
     * value 0 with velocity f2. In the target variant, the first float is |f| carrying the sign of
     * f2: f = -120 and f2 = 30 give 120.
     */
    override fun animate(flingDecay: ScrollScope, f: Float, f2: Float, function1: Function1<*, *>, continuation: Continuation<*>): Any? {
        when (this.mode) {
            22 -> return callSnapFling("_access\$animateDecay", flingDecay, f, AnimationState(0.0f, f2), this.delegate as DecayAnimationSpec<*>, function1, continuation)
            else -> return callSnapFling("_access\$animateWithTarget", flingDecay, Math.abs(f) * Math.signum(f2), f, AnimationState(0.0f, f2), this.delegate as AnimationSpec<*>, function1, continuation)
        }
    }

    /**
     * Returns false only when the wrapped cipher is a CTSBlockCipher.
     */
    override fun c(): Boolean {
        return (this.delegate as BufferedBlockCipher) !is CTSBlockCipher
    }

    /**
     * CEA-608 and CEA-708 MIME types get their decoders built here without consulting the factory.
     * Every other type goes through the factory's parser, wrapped in a ParserSubtitleDecoder named
     * after the parser class plus "Decoder"; a parser class Foo gives "FooDecoder".
     */
    override fun createDecoder(format: Format): SubtitleDecoder {
        val factory = this.delegate as DefaultSubtitleParserFactory
        val sampleMimeType = format.sampleMimeType
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/x-mp4-cea-608", "application/cea-608" ->
                    return Cea608Decoder(sampleMimeType, format.accessibilityChannel, 16000L)
                "application/cea-708" ->
                    return Cea708Decoder(format.accessibilityChannel, format.initializationData)
                else -> {}
            }
        }
        // A null MIME type that the factory rejects also ends here, and the message then ends in
        // "null".
        if (!factory.supportsFormat(format)) {
            throw IllegalArgumentException(StringFormatter.concat("Attempted to create decoder for unsupported MIME type: ", sampleMimeType))
        }
        val parser: SubtitleParser = factory.create(format)
        return ParserSubtitleDecoder(parser.javaClass.simpleName + "Decoder", parser)
    }

    @Throws(BadPaddingException::class)
    override fun doFinal(bArr: ByteArray, i: Int): Int {
        try {
            return (this.delegate as BufferedBlockCipher).doFinal(bArr, i)
        } catch (e: InvalidCipherTextException) {
            throw BadPaddingException(e.message)
        }
    }

    /**
     * Every call throws, whatever the arguments.
     */
    override fun e(i: Int, i2: Int, bArr: ByteArray) {
        throw UnsupportedOperationException("AAD is not supported in the current mode.")
    }

    @Throws(GeneralSecurityException::class)
    override fun decapsulate(bArr: ByteArray, privateKey: KemPrivateKey): ByteArray {
        val sharedSecret = X25519.computeSharedSecret(privateKey.privateKeyBytes().toByteArray(), bArr)
        val kemContext = Bytes.concat(bArr, privateKey.publicKeyBytes().toByteArray())
        val suiteId = Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID)
        val kdf = this.delegate as HkdfKdf
        // The output length equals the HMAC length, for example 32 for HmacSha256. An algorithm
        // name the platform does not know throws NoSuchAlgorithmException here.
        val macLength = Mac.getInstance(kdf.macAlgorithm).macLength
        val charset = Util.UTF_8
        // Extract runs with a null salt, and the input key material is the labeled concatenation
        // ending in the raw shared secret.
        val prk = kdf.extract(Bytes.concat(HpkeUtil.c, suiteId, "eae_prk".toByteArray(charset), sharedSecret), null)
        // The two-byte big-endian length prefix encodes the requested output size, so 32 becomes
        // 0x00 0x20.
        return kdf.expand(macLength, prk, Bytes.concat(HpkeUtil.intToByteArray(2, macLength), HpkeUtil.c, suiteId, "shared_secret".toByteArray(charset), kemContext))
    }

    @Throws(GeneralSecurityException::class)
    override fun encapsulate(bArr: ByteArray): org.spongycastle.operator.bc.a_2 {
        val generatePrivateKey = X25519.generatePrivateKey()
        val computeSharedSecret = X25519.computeSharedSecret(generatePrivateKey, bArr)
        val publicFromPrivate = X25519.publicFromPrivate(generatePrivateKey)
        // The ephemeral public key goes first and the recipient key bArr second, mirroring
        // decapsulate.
        val kemContext = Bytes.concat(publicFromPrivate, bArr)
        val suiteId = Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID)
        val kdf = this.delegate as HkdfKdf
        val macLength = Mac.getInstance(kdf.macAlgorithm).macLength
        val charset = Util.UTF_8
        val prk = kdf.extract(Bytes.concat(HpkeUtil.c, suiteId, "eae_prk".toByteArray(charset), computeSharedSecret), null)
        val sharedSecret = kdf.expand(macLength, prk, Bytes.concat(HpkeUtil.intToByteArray(2, macLength), HpkeUtil.c, suiteId, "shared_secret".toByteArray(charset), kemContext))
        return org.spongycastle.operator.bc.a_2(sharedSecret, publicFromPrivate, false, 5)
    }

    @Throws(OperatorCreationException::class)
    override fun get(algorithmIdentifier: AlgorithmIdentifier): DigestCalculator {
        when (this.mode) {
            12 -> {
                val sink: DigestSink = try {
                    val helper: JcaJceHelper = (this.delegate as JcaDigestCalculatorProviderBuilder).a.a_5
                    val digest: Any = try {
                        // First tries the standard digest name for the OID through the JCA helper.
                        helper.createDigest(MessageDigestUtils.getDigestName(algorithmIdentifier.algorithm))
                    } catch (e: NoSuchAlgorithmException) {
                        // fall back to the digest names registered for OIDs the provider does not know
                        val names = DigestAlgorithms.oidNames
                        // If the fallback table has no name either, the first
                        // NoSuchAlgorithmException is rethrown unchanged.
                        if (names.get(algorithmIdentifier.algorithm) == null) {
                            throw e
                        }
                        helper.createDigest(names.get(algorithmIdentifier.algorithm) as String)
                    }
                    // The created MessageDigest is stored on the DigestSink, which the calculator
                    // then receives together with the identifier.
                    val created = DigestSink(2)
                    created.target = digest
                    created
                } catch (e: GeneralSecurityException) {
                    // Any GeneralSecurityException, including a NoSuchAlgorithmException from
                    // either lookup, is wrapped here as OperatorCreationException.
                    throw OperatorCreationException("exception on setup: $e", e)
                }
                return DigestCalculatorImpl(algorithmIdentifier, sink, 0)
            }
            else -> return this.delegate as DigestCalculator
        }
    }

    override fun getAlgorithmName(): String {
        // Reports the name of the block cipher inside the buffered wrapper, not of the wrapper or
        // its padding.
        return (this.delegate as BufferedBlockCipher).underlyingCipher.algorithmName
    }

    override fun getOutputSize(i: Int): Int {
        return (this.delegate as BufferedBlockCipher).getOutputSize(i)
    }

    override fun getUnderlyingCipher(): BlockCipher {
        return (this.delegate as BufferedBlockCipher).underlyingCipher
    }

    override fun getUpdateOutputSize(i: Int): Int {
        return (this.delegate as BufferedBlockCipher).getUpdateOutputSize(i)
    }

    @Throws(GeneralSecurityException::class)
    override fun getKemId(): ByteArray {
        val bArr: ByteArray = when ((this.delegate as HkdfKdf).macAlgorithm) {
            "HmacSha256" -> HpkeUtil.HKDF_SHA256_KDF_ID
            "HmacSha384" -> HpkeUtil.HKDF_SHA384_KDF_ID
            "HmacSha512" -> HpkeUtil.HKDF_SHA512_KDF_ID
            else -> throw GeneralSecurityException("Could not determine HPKE KDF ID")
        }
        if (!Arrays.equals(bArr, HpkeUtil.HKDF_SHA256_KDF_ID)) {
            throw GeneralSecurityException("Could not determine HPKE KEM ID")
        }
        return HpkeUtil.X25519_HKDF_SHA256_KEM_ID
    }

    @Throws(PKCSException::class)
    fun calculateMacData(cArr: CharArray, bArr: ByteArray): MacData {
        val builder = this.delegate as PKCS12MacCalculatorBuilder
        val calculator: MacCalculator = try {
            val created = builder.build(cArr)
            val outputStream: OutputStream = created.outputStream
            outputStream.write(bArr)
            // The stream is closed before calculator.mac is read, so the MAC covers every byte
            // written.
            outputStream.close()
            created
        } catch (e: Exception) {
            throw PKCSException(InteropUtils.appendExceptionMessage(e, StringBuilder("unable to process data: ")), e)
        }
        val algorithmIdentifier = calculator.algorithmIdentifier
        val info = DigestInfo(builder.digestAlgorithmIdentifier, calculator.mac)
        val params = PKCS12PBEParams.getInstance(algorithmIdentifier.parameters)
        // In PKCS12PBEParams the value returned as iv is the salt.
        return MacData(info, params.iv, params.iterations.toInt())
    }

    /**
     * z is the encrypt flag for BufferedBlockCipher.init, and it resets any buffered state.
     */
    override fun init(z: Boolean, parameters: CipherParameters) {
        (this.delegate as BufferedBlockCipher).init(z, parameters)
    }

    /**
     * Pushes [byteString] onto the balancing stack, merging ropes so that each depth keeps its minimum length.
     */
    @Suppress("UNCHECKED_CAST")
    fun balance(byteString: ByteString) {
        // A balanced piece goes onto the stack and may merge with pieces already there. An
        // unbalanced piece must be a RopeByteString and is split by recursion.
        if (byteString.isBalanced()) {
            val size = byteString.size()
            val iArr = RopeByteString.j
            // The table must be in ascending order for binarySearch. On a miss, the insertion
            // point minus one selects the largest entry not above size. With a table [1,2,3,5,8]
            // and size 4, binarySearch returns -4, which becomes index 2 (entry 3).
            var binarySearch = Arrays.binarySearch(iArr, size)
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1
            }
            // The entry above size is the bound: a stack top shorter than this must be merged
            // before the new piece goes on.
            val i = iArr[binarySearch + 1]
            val stack = this.delegate as Stack<ByteString>
            if (!stack.isEmpty() && stack.peek().size() < i) {
                val i2 = iArr[binarySearch]
                var byteString2: ByteString = stack.pop()
                // Popped pieces hold earlier bytes, so each is placed on the left of the rope
                // built so far, which keeps byte order intact.
                while (!stack.isEmpty() && stack.peek().size() < i2) {
                    val byteString3 = stack.pop()
                    byteString2 = RopeByteString(byteString3, byteString2)
                }
                var rope = RopeByteString(byteString2, byteString)
                // Keeps absorbing the stack top while it is shorter than the table entry just
                // above the growing rope's measured value, then stops at the first top that is
                // long enough.
                while (!stack.isEmpty()) {
                    val iArr3 = RopeByteString.j
                    var binarySearch3 = Arrays.binarySearch(iArr3, rope.d)
                    if (binarySearch3 < 0) {
                        binarySearch3 = (-(binarySearch3 + 1)) - 1
                    }
                    binarySearch3++
                    val i3 = iArr3[binarySearch3]
                    if (stack.peek().size() >= i3) {
                        break
                    }
                    val byteString3 = stack.pop()
                    rope = RopeByteString(byteString3, rope)
                }
                stack.push(rope)
                return
            }
            // No merge is needed when the stack is empty or its top already meets the bound.
            stack.push(byteString)
            return
        }
        if (byteString !is RopeByteString) {
            val valueOf = byteString.javaClass.toString()
            // The extra 49 is only the StringBuilder's starting capacity for the fixed message
            // text.
            val i = valueOf.length + 49
            throw IllegalArgumentException(StringFormatter.appendAll(StringBuilder(i), "Has a new type of ByteString been created? Found ", valueOf))
        }
        // The order e then f matters, because the stack must receive pieces in byte order.
        balance(byteString.e)
        balance(byteString.f)
    }

    @Suppress("UNCHECKED_CAST")
    fun enableFlag(flag: LottieFeatureFlag, z: Boolean): Boolean {
        val hashSet = this.delegate as HashSet<LottieFeatureFlag>
        if (z) {
            // Enabling below the flag's minimum SDK is refused with a warning and leaves the set
            // unchanged.
            if (Build.VERSION.SDK_INT < flag.minRequiredSdkVersion) {
                Logger.warning("%s is not supported pre SDK %d".format(flag.name, flag.minRequiredSdkVersion))
                return false
            }
            return hashSet.add(flag)
        }
        return hashSet.remove(flag)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(t: Throwable) {
        // Mode 6 only logs, showing the audio source hash in hex. Mode 7 logs and terminates the
        // SurfaceHolder. Every other mode treats the delegate as a capture session and closes it
        // and the sessions listed before it.
        when (this.mode) {
            6 -> {
                androidx.camera.core.Logger.d("Recorder", "An error occurred while attempting to release audio source: 0x%x".format((this.delegate as AudioSource).hashCode()))
                return
            }
            7 -> {
                androidx.camera.core.Logger.w("VideoEncoderSession", "VideoEncoder configuration failed.", t)
                (this.delegate as SurfaceHolder).terminate()
                return
            }
            else -> {
                val session = this.delegate as p_2
                session.finishClose()
                val repository: j_2 = session.b
                // The walk stops on reaching this session, so only entries before it are closed;
                // if it is absent, all listed sessions are closed.
                for (other in repository.b() as ArrayList<SynchronizedCaptureSession>) {
                    if (other === session) {
                        break
                    }
                    other.finishClose()
                }
                // The removal runs while holding the lock on repository.b, the same object the
                // list above comes from.
                synchronized(repository.b) {
                    repository.e.remove(session)
                    return
                }
            }
        }
    }

    override fun onScaleChanged(view: View) {
        val fab: View = view as FloatingActionButton
        val bottomAppBar = this.delegate as BottomAppBar
        // Visibility 0 is View.VISIBLE. The interpolation follows the FAB's scaleY (0.5 gives 0.5)
        // only when it is visible and g0 is 1; otherwise it is 0.
        bottomAppBar.b0.setInterpolation(if (fab.visibility == 0 && bottomAppBar.g0 == 1) fab.scaleY else 0.0f)
    }

    override fun onSuccess(result: Any?) {
        when (this.mode) {
            // Only mode 6 reacts to success; every other mode ignores the result.
            6 -> androidx.camera.core.Logger.d("Recorder", "Released audio source successfully: 0x%x".format((this.delegate as AudioSource).hashCode()))
            else -> {}
        }
    }

    override fun onTranslationChanged(view: View) {
        val fab: View = view as FloatingActionButton
        val bottomAppBar = this.delegate as BottomAppBar
        val i = bottomAppBar.g0
        val materialShapeDrawable: MaterialShapeDrawable = bottomAppBar.b0
        // Nothing is updated unless g0 is 1.
        if (i != 1) {
            return
        }
        val translationX = fab.translationX
        // The drawable is invalidated only when a stored value actually changes, which avoids
        // redraws on repeated equal translations.
        if (BottomAppBar.v(bottomAppBar).horizontalOffset != translationX) {
            BottomAppBar.v(bottomAppBar).h = translationX
            materialShapeDrawable.invalidateSelf()
        }
        // Upward movement becomes a positive offset and downward movement clamps to zero:
        // translationY -12 gives 12, and 5 gives 0.
        val max = Math.max(0.0f, -fab.translationY)
        if (BottomAppBar.v(bottomAppBar).g != max) {
            BottomAppBar.v(bottomAppBar).b(max)
            materialShapeDrawable.invalidateSelf()
        }
        materialShapeDrawable.setInterpolation(if (fab.visibility == 0) fab.scaleY else 0.0f)
    }

    override fun parse(): concat? {
        // The Method found by reflection is cached under this key, so the lookup runs only once
        // per process.
        val integer: Int = 711001696
        val data = this.delegate as ByteArray?
        val i = (ViewConfiguration.getEdgeSlop() shr 16) + 37
        val i1 = Process.myTid() shr 22
        val complexToFloat = TypedValue.complexToFloat(0)
        // the library's debug switch is read reflectively
        if ((getServiceID.Configuration(i, i1, ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 28100).toChar()) as Class<*>)
                .getField("toCharArray").getBoolean(null)) {
            // This block runs only when the reflectively read boolean field is true, and it logs
            // the message text produced by the reflected method.
            val builder = StringBuilder("Binary push message: ")
            val s: String? = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = ""
                args[0] = data
                val map = getServiceID.DomainFilter
                var method = map.get(integer)
                if (method == null) {
                    method = (getServiceID.Configuration((ViewConfiguration.getPressedStateDuration() shr 16) + 37,
                            1556 - TextUtils.getOffsetBefore("", 0), (37751 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                        .getMethod("toCharArray", ByteArray::class.java, String::class.java)
                    map.put(integer, method)
                }
                (method as Method).invoke(null, *args) as String?
            } catch (th: Throwable) {
                // Reflection wraps the callee's exception, so rethrowing the cause shows the
                // underlying failure; throwables without a cause are rethrown as they are.
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            Log.d("js.a", builder.append(s).toString())
        }
        // A null payload gives null without parsing. Otherwise a new PushMessageParser handles
        // each call.
        if (data != null) {
            return PushMessageParser(data).parse()
        }
        return null
    }

    override fun post(runnable: Runnable) {
        // With no Handler the runnable runs at once on the calling thread, not later on a looper.
        val handler = this.delegate as Handler?
        if (handler != null) {
            handler.post(runnable)
            return
        }
        runnable.run()
    }

    override fun postDelayed(runnable: Runnable, l: Long) {
    }

    override fun processBytes(bArr: ByteArray, i: Int, i2: Int, bArr2: ByteArray, i3: Int): Int {
        return (this.delegate as BufferedBlockCipher).processBytes(bArr, i, i2, bArr2, i3)
    }

    override fun removeCallbacks(runnable: Runnable) {
    }

    override fun supportsFormat(format: Format): Boolean {
        val str = format.sampleMimeType
        // Accepts the three CEA MIME types even when the factory does not, matching the branches
        // createDecoder handles itself. Objects.equals keeps a null MIME type from throwing.
        return (this.delegate as DefaultSubtitleParserFactory).supportsFormat(format) || Objects.equals(str, "application/cea-608") || Objects.equals(str, "application/x-mp4-cea-608") || Objects.equals(str, "application/cea-708")
    }

    override fun setStatus(statusCode: StatusCode, str: String?): SpanStatusBuilder {
        (this.delegate as Span).setStatus(statusCode, str)
        // Returns the adapter so span-status calls chain through it.
        return this
    }

    override suspend fun size(): Size {
        val flow: MutableStateFlow<*> = (this.delegate as AsyncImagePainter).j
        // Coil's generated mapNotNull wrapper cannot be named from Kotlin source
        val sizes = Class.forName("coil.compose.AsyncImagePainter\$updateRequest\$2\$1\$size\$\$inlined\$mapNotNull\$1")
            .declaredConstructors[0].newInstance(flow) as Flow<*>
        // first() suspends until the wrapper flow built over the painter's state flow emits, then
        // casts that first value to Size.
        return sizes.first() as Size
    }

    override fun sum(): Double {
        return (this.delegate as java.util.concurrent.atomic.DoubleAdder).sum()
    }

    override fun sumThenReset(): Double {
        return (this.delegate as java.util.concurrent.atomic.DoubleAdder).sumThenReset()
    }

    override fun then(obj: Any?): Task<Any?> {
        // Both paths return a Task already completed with null, so the continuation never fails on
        // its own.
        val settings = obj as Settings?
        val crashMarkerFile = this.delegate as CrashMarkerFile
        // Null settings skip sending cached reports and only log a warning.
        if (settings == null) {
            com.google.firebase.crashlytics.internal.Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports")
            return Tasks.forResult(null)
        }
        val controller = crashMarkerFile.controller as com.google.firebase.crashlytics.internal.common.b
        com.google.firebase.crashlytics.internal.common.b.a(controller)
        // Sends the cached reports and then completes controller.r, so anything waiting on it
        // resumes only after the send call returns.
        controller.m.sendReports(controller.e.common)
        controller.r.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun reset() {
        (this.delegate as java.util.concurrent.atomic.DoubleAdder).reset()
    }

    override fun toString(): String {
        return when (this.mode) {
            // Mode 8 shows the adder's current sum as text; other modes use the default object
            // string.
            8 -> (this.delegate as java.util.concurrent.atomic.DoubleAdder).toString()
            else -> super.toString()
        }
    }

    constructor(obj: Any?, i: Int) {
        // Takes a ready delegate; its type must match the methods this mode will be used with.
        this.mode = i
        this.delegate = obj
    }

    constructor(i: Int, z: Boolean) {
        // z is ignored and the delegate stays null.
        this.mode = i
    }

    constructor(blockCipher: BlockCipher) {
        // The one-argument PaddedBufferedBlockCipher defaults to PKCS7 padding.
        this.mode = 20
        this.delegate = PaddedBufferedBlockCipher(blockCipher)
    }

    constructor(blockCipher: BlockCipher, blockCipherPadding: BlockCipherPadding) {
        this.mode = 20
        this.delegate = PaddedBufferedBlockCipher(blockCipher, blockCipherPadding)
    }

    constructor(code: Int) {
        this.mode = code
        // Codes 8, 10, 19 and 24 build the delegates named in their branches; any other code gets
        // an empty Stack, which balance relies on.
        when (code) {
            8 -> {
                this.delegate = java.util.concurrent.atomic.DoubleAdder()
                return
            }
            10 -> {
                this.delegate = HashSet<Any?>()
                return
            }
            19 -> {
                val hashMap = HashMap<Any, Any>()
                // Each entry pairs a cipher OID with a key length in bits, for example
                // id_aes192_CBC with 192.
                hashMap.put(ASN1ObjectIdentifier("1.2.840.113533.7.66.10"), Integers.valueOf(128))
                hashMap.put(PKCSObjectIdentifiers.des_EDE3_CBC, Integers.valueOf(192))
                hashMap.put(NISTObjectIdentifiers.id_aes128_CBC, Integers.valueOf(128))
                hashMap.put(NISTObjectIdentifiers.id_aes192_CBC, Integers.valueOf(192))
                hashMap.put(NISTObjectIdentifiers.id_aes256_CBC, Integers.valueOf(256))
                hashMap.put(NTTObjectIdentifiers.id_camellia128_cbc, Integers.valueOf(128))
                hashMap.put(NTTObjectIdentifiers.id_camellia192_cbc, Integers.valueOf(192))
                hashMap.put(NTTObjectIdentifiers.id_camellia256_cbc, Integers.valueOf(256))
                hashMap.put(CryptoProObjectIdentifiers.gostR28147_gcfb, Integers.valueOf(256))
                // The map is wrapped as unmodifiable, so callers cannot change the table.
                this.delegate = Collections.unmodifiableMap(hashMap)
                return
            }
            24 -> {
                this.delegate = DefaultSubtitleParserFactory()
                return
            }
            else -> {
                this.delegate = Stack<Any?>()
                return
            }
        }
    }

    // SnapFlingBehavior keeps these animations file-private, so its generated accessors are looked up by name
    private fun callSnapFling(name: String, vararg args: Any?): Any? {
        // declaredMethods is scanned on each call, and first throws NoSuchElementException if no
        // method has that name.
        val method = Class.forName("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt")
            .declaredMethods.first { it.name == name }
        try {
            return method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Unwrapping hands callers the callee's own exception instead of the reflection
            // wrapper.
            throw e.targetException
        }
    }
}
