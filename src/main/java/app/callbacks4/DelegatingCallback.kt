/*
 * Adapts one target object, held in delegate, to many unrelated callback interfaces from the
 * camera, media, accessibility, messaging, navigation and tab libraries. Each override casts
 * delegate to the type its interface needs and forwards the call. Where one interface serves
 * several targets, the kind chosen at construction picks the branch, so each kind must be paired
 * with a delegate of the matching type or the cast throws ClassCastException. Only the two
 * constructor values are kept between calls, and most overrides ignore kind.
 */
package app.callbacks4

import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.view.MenuItem
import android.view.View
import androidx.arch.core.util.Function
import androidx.browser.trusted.TrustedWebActivityServiceConnection
import androidx.camera.camera2.internal.Camera2PresenceSource
import androidx.camera.camera2.internal.Camera2RequestProcessor
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.core.Logger
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ts.SeiReader
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.snowplowanalytics.core.emitter.Executor
import com.snowplowanalytics.core.tracker.Logger as TrackerLogger
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.salesforce.repository.SalesforceInitializer
import com.daldazo.ui.bottomnav.BottomNavFragment
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.bottomnav.telvatia.CompleteTelvaTiaViewModel
import com.daldazo.ui.cyretro.change.ChangeCyreTroFragment
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import app.di.registration.CommonUtils2
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.apache.commons.lang3.Functions
import salesforce.SalesForceMessageEvent
import tasks.AudioSourceReleaseTask
import trustedweb.TrustedWebConnectionHolder
import capture.AePreCaptureController
import capture.CameraTorchHolder
import capture.CaptureCompleterCallback
import capture.CaptureRequestHolder
import capture.ClosingCaptureSession
import capture.HandlerRunnable
import capture.PostCaptureTask
import capture.ScreenFlashTask
import solarsystem.onboarding.ui.CallbackDispatcher
import timber.log.Timber
import java.util.Objects

/**
 * Shared callback implementation; [kind] selects which behaviour a call performs on [delegate].
 */
class DelegatingCallback(val delegate: Any?, val kind: Int) : ReorderingBufferQueue.OutputConsumer,
  CallbackToFutureAdapter.Resolver<Any?>,
  OnSuccessListener<Any?>,
  AccessibilityViewCommand,
  Functions.FailableSupplier<Any?, Throwable>,
  SFMCSdkReadyListener,
  VasSessionResultHandler.UrlCallback,
  Executor.ExceptionHandler,
  CameraCharacteristicsProvider,
  Function<Any?, Any?>,
  ForceCloseCaptureSession.OnConfigured,
  ReadOnlyProperty<Any?, Any?>,
  CanvasCompat.CanvasOperation,
  NavigationBarView.OnItemReselectedListener,
  TabLayoutMediator.TabConfigurationStrategy,
  ZoomGestureDetector.OnZoomGestureListener {

  /**
   * requestHolder is unused; the builder becomes delegate and kind is fixed at 14, the
   * attachCompleter branch that adds a capture callback to that builder.
   */
  constructor(requestHolder: CaptureRequestHolder?, builder: CaptureConfig.Builder) : this(builder, 14)

  override fun <T> get(key: CameraCharacteristics.Key<T>): T? = (delegate as CameraCharacteristicsCompat).get(key)

  override fun run(session: SynchronizedCaptureSession) {
    val closing: androidx.camera.camera2.internal.p_2 = delegate as ClosingCaptureSession
    // This check comes before any repository change, so a null f throws NullPointerException and
    // leaves both collections untouched.
    Objects.requireNonNull(closing.f)
    val repository = closing.b
    // The add to c and the removal from e both happen while holding the lock on repository.b.
    synchronized(repository.b) {
      repository.c.add(closing)
      repository.e.remove(closing)
    }
    // Finish closing every session opened before this one
    for (other in repository.b()) {
      if (other === closing) {
        break
      }
      other.finishClose()
    }
    // This is forwarded only after the earlier elements are finished.
    closing.f.c(session)
  }

  /**
   * Every branch returns a string, and CallbackToFutureAdapter uses that value only as the
   * future's debug label, so changing the text does not change behaviour.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
    12 -> {
      val controller = delegate as AePreCaptureController
      // The completer goes to focus metering control before the capture callbacks hear that AE
      // precapture started.
      controller.cameraControlInternal.focusMeteringControl.f(completer)
      controller.cameraCaptureCallbacks.onAePrecaptureStarted()
      "AePreCapture"
    }

    15 -> {
      (delegate as androidx.camera.camera2.internal.d_2).a = completer
      "waitFor3AResult"
    }

    // This branch never sets the completer itself; that is left to the CaptureCompleterCallback
    // added to the builder.
    14 -> {
      (delegate as CaptureConfig.Builder).addCameraCaptureCallback(CaptureCompleterCallback(completer))
      "submitStillCapture"
    }

    16 -> {
      val task = delegate as ScreenFlashTask

      // The completer is set with null in both branches, so the future succeeds whether or not the
      // torch is enabled; d(2) runs only when flash mode torch is wanted.
      if (!task.mImageCaptureRequestProcessor.shouldUseFlashModeTorch()) {
        completer.set(null)
      } else {
        Logger.d(
          "Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch"
        )
        task.mCameraControlInternal.d(2)
        completer.set(null)
      }
      "EnableTorchInternal"
    }

    13 -> {
      val task = delegate as PostCaptureTask
      // If onPostCapture throws, the exception escapes attachCompleter, and
      // CallbackToFutureAdapter fails the future instead of setting null.
      task.pipeline.postCaptureHandler.onPostCapture()
      completer.set(null)
      "invokePostCaptureFuture"
    }

    17 -> {
      val task = delegate as CameraTorchHolder
      // The completer is passed to torchControl.b together with 2 rather than completed here.
      task.mCameraControlInternal.torchControl.b(2, completer)
      "TorchOn"
    }

    18 -> {
      val taskRunner = delegate as Camera2PresenceSource
      // Work is posted to executor g, so this returns before the completer is set.
      taskRunner.g.execute(HandlerRunnable(taskRunner, completer, 3))
      "FetchData for CameraAvailability"
    }

    2 -> {
      val holder = delegate as TrustedWebConnectionHolder
      // State 0 queues the completer in startWaitingCompleters, and state 1 completes it at once.
      // States 2 and 3 and any other value throw, which fails the returned future. The tag string
      // below is therefore built only for states 0 and 1.
      when (holder.state) {
        0 -> {
          holder.startWaitingCompleters.add(completer)
        }

        1 -> {
          val serviceConnection: TrustedWebActivityServiceConnection? = holder.serviceConnection
          if (serviceConnection != null) {
            completer.set(serviceConnection)
          } else {
            // State 1 with no connection counts as inconsistent.
            throw IllegalStateException("ConnectionHolder state is incorrect.")
          }
        }

        2 -> {
          throw IllegalStateException("Service has been disconnected.")
        }

        3 -> {
          throw holder.exceptionThrown
        }

        else -> {
          throw IllegalStateException("Connection state is invalid")
        }
      }
      "ConnectionHolder, state = " + holder.state
    }

    6 -> {
      val source = delegate as AudioSource
      // Release runs on executor a through AudioSourceReleaseTask with the fixed argument 19, so
      // this returns before completion.
      source.a.execute(
        AudioSourceReleaseTask(
          source, completer, 19
        )
      )
      "AudioSource-release"
    }

    else -> {
      // Every kind not matched above reaches this branch; the completer is only stored in k here,
      // not completed.
      val impl = delegate as androidx.camera.view.i
      impl.k.set(completer)
      "textureViewImpl_waitForNextFrame"
    }
  }

  override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
    val handleView = delegate as BottomSheetDragHandleView
    // The Boolean from a() is reported as whether the accessibility command was handled.
    return handleView.a()
  }

  override fun consume(timeUs: Long, buffer: ParsableByteArray) {
    when (kind) {
      // Kind 0 uses CeaUtil.consume with the SeiReader's c; every other kind uses consumeCcData
      // with the other reader's b.
      0 -> CeaUtil.consume(timeUs, buffer, (delegate as SeiReader).c)
      else -> CeaUtil.consumeCcData(timeUs, buffer, (delegate as androidx.media3.extractor.ts.c_2).b)
    }
  }

  override fun ready(sdk: SFMCSdk) {
    // Kind 7 forwards the held RemoteMessage to the SDK as a SalesForceMessageEvent; every other
    // kind treats delegate as the initializer and records the device language.
    when (kind) {
      7 -> {
        val message = delegate as RemoteMessage
        sdk.mp(SalesForceMessageEvent(message))
      }

      else -> {
        val initializer = delegate as SalesforceInitializer
        // Only the first locale of the configuration is read. For example, a locale list of German
        // then English yields "de".
        val currentLanguage = initializer.context.resources.configuration.locales[0].language
        Timber.tag("SalesforceInitializer").d("Salesforce language: $currentLanguage")
        sdk.identity.setProfileAttribute("Device_Language", currentLanguage)
      }
    }
  }

  override fun invoke(url: String) {
    // Kind 24 and the default branch both log a UserIdentContinue scan event before navigating;
    // kind 9 navigates without analytics.
    when (kind) {
      24 -> {
        val viewModel = delegate as BottomNavViewModel
        viewModel.clearUserIdentificationPushConfigState()
        viewModel.analyticsTracker(
          ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentContinue)
        )
        // generate() makes a fresh pass on every call, and it is sent along with the URL.
        viewModel.navigator.web(url, lorveNiaLinkPass = viewModel.deepLinkAccessGrantor.generate())
      }

      9 -> {
        val viewModel = delegate as VehicleSettingsViewModel
        viewModel.navigator.rootAction(
          MainNavigationDirections.toWebView(
            url,
            viewModel.deepLinkAccessGrantor.generate()
          )
        )
      }

      else -> {
        val viewModel = delegate as CompleteTelvaTiaViewModel
        viewModel.analytics(
          ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentContinue)
        )

        // openExternally is passed as false here, while kind 24 leaves it at its default.
        viewModel.navigator.web(
          url,
          lorveNiaLinkPass = viewModel.deepLinkAccessGrantor.generate(),
          openExternally = false
        )
      }
    }
  }

  override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
    // thisRef and property are ignored, so every property delegated to this object reads back the
    // same delegate.
    return delegate
  }

  override fun handle(throwable: Throwable?) {
    // A null throwable, or one without a message, logs the fixed text "no message provided".
    val message = throwable?.message ?: "no message provided"
    TrackerLogger.e("RemoteConfigurationFetcher", message, throwable)
  }

  /**
   * The success result, possibly null, is passed unchanged to the dispatcher.
   */
  override fun onSuccess(result: Any?) {
    (delegate as CallbackDispatcher).invoke(result)
  }

  override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
    val view = delegate as PreviewView
    // Only Move events change the zoom; other events, or a null k, do nothing.
    if (event is ZoomGestureDetector.ZoomEvent.Move) {
      val controller = view.k
      if (controller != null) {
        val zoomModifier = event.incrementalScaleFactor
        // Zoom is applied only when h() is true and D is set; otherwise only a log line is
        // written.
        if (!controller.h()) {
          Logger.w(
            "CameraController", "Use cases not attached to camera."
          )
        } else if (!controller.D) {
          Logger.d("CameraController", "Pinch to zoom disabled.")
        } else {
          Logger.d("CameraController", "Pinch to zoom with scale: $zoomModifier")
          // With no zoom state value yet, the gesture is dropped.
          val zoomState = controller.zoomState.value
          if (zoomState != null) {
            // A shrinking factor doubles its distance from 1. A factor of 0.9 gives 1 - 0.1 × 2 =
            // 0.8, so a ratio of 2.0 becomes 1.6. Factors above 1 go through scaleAndOffset
            // instead.
            val scale: Float = zoomState.zoomRatio * when {
              zoomModifier > 1f -> {
                CommonUtils2.scaleAndOffset(zoomModifier, 1f, 2f, 1f)
              }

              else -> {
                1f - (1f - zoomModifier) * 2f
              }
            }
            // The result is clamped to the state's range. For example, a factor of 0.4 gives 1 -
            // 0.6 × 2 = -0.2, a negative scale that becomes minZoomRatio.
            controller.setZoomRatio(min(max(scale, zoomState.minZoomRatio), zoomState.maxZoomRatio))
          }
        }
      }
    }
    // True is returned for every event, including ignored ones.
    return true
  }

  override fun onNavigationItemReselected(item: MenuItem) {
    val fragment = delegate as BottomNavFragment
    // Reselections that arrive before isReady is set are dropped without logging.
    if (fragment.isReady) {
      Timber.d("Tab reselected $item")
      fragment.viewModel.onNavigationReselected(item.itemId)
    }
  }

  override fun get(): Any? {
    // Any exception thrown by the callable propagates to the caller of get.
    return (delegate as Functions.FailableCallable<*, *>).call()
  }

  override fun apply(input: Any?): Any? = when (kind) {
    // Kind 19 acts only while j is 2 and then sets j to 3, so a repeat call with j at 3 does
    // nothing. Every other kind reports STREAMING to the delegate. Both branches return null.
    19 -> {
      val session = delegate as androidx.camera.camera2.internal.n_2
      val captureSession = session.e
      if (session.j == 2) {
        val surfaces = session.i.surfaces
        val list = ArrayList<SessionProcessorSurface>()
        for (surface in surfaces) {
          // checkArgument throws IllegalArgumentException at the first surface of another type,
          // before h or j is touched.
          Preconditions.checkArgument(
            surface is SessionProcessorSurface,
            "Surface must be SessionProcessorSurface"
          )
          list.add(surface as SessionProcessorSurface)
        }
        session.h = Camera2RequestProcessor(captureSession, list)
        Logger.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.o + ")")
        session.a.onCaptureSessionStart(session.h)
        session.j = 3
        val sessionConfig = session.g
        // After the start, g is passed to c if set. k is passed to d and then cleared, so it is
        // passed at most once.
        if (sessionConfig != null) {
          session.c(sessionConfig)
        }
        if (session.k != null) {
          session.d(session.k)
          session.k = null
        }
      }
      null
    }

    else -> {
      (delegate as androidx.camera.view.a_2).a(PreviewView.StreamState.STREAMING)
      null
    }
  }

  override fun run(canvas: Canvas) {
    MaskableFrameLayout.a(delegate as MaskableFrameLayout, canvas)
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val fragment = delegate as ChangeCyreTroFragment
    // Position 0 gets the map text and icon; every other position, not just 1, gets the list text
    // and icon.
    if (position == 0) {
      tab.text = fragment.getString(com.daldazo.common.translations.R.string.service_partner_map_list_segmented_ctrl_map)
      tab.icon = ContextCompat.getDrawable(
        fragment.requireContext(),
        com.daldazo.ui.cyretro.R.drawable.ic_service_partner_map_24
      )
    } else {
      tab.text = fragment.getString(com.daldazo.common.translations.R.string.service_partner_map_list_segmented_ctrl_list)
      tab.icon = ContextCompat.getDrawable(
        fragment.requireContext(),
        com.daldazo.ui.cyretro.R.drawable.ic_service_partner_list_24
      )
    }
  }
}
