package com.daldazo.lorvenia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start command, not a test: starts the launcher activity of the manifest as Android would,
 * with the data URI of -Dstart.uri if one is given, then prints the screen's texts and the current
 * destination and saves the screen as target/screen.png. With -Dstart.env=wiremock the app runs
 * against the stand-in of its servers (started here), and -Dstart.signin=true signs in from the
 * login screen (see SignedIn). See the README.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("start.env") == "wiremock") SignedIn.standIn()
        try {
            val activity = launch(System.getProperty("start.uri")?.takeIf { it.isNotBlank() })
            if (System.getProperty("start.signin") == "true") SignedIn.signIn(activity).also { SignedIn.awaitVehicle(activity) }
            println("Destination: ${destinationOf(activity)}")
            println("Texts:")
            textsOf(activity.window.decorView).forEach { println("  $it") }
            val png = File(System.getProperty("start.png", "target/screen.png"))
            save(activity.window.decorView, png)
            println("Screen: ${png.absolutePath}")
        } finally {
            SignedIn.server?.findAllUnmatchedRequests()?.forEach { println("Stand-in has no answer for ${it.method} ${it.url}") }
        }
    }

    companion object {

        /** The activities [launch] started, in order: each test's stays in the foreground unless a test moves it on. */
        val launched = mutableListOf<WeakReference<Activity>>()

        /** Starts the manifest's launcher activity and lets the main looper run. */
        fun launch(uri: String?): Activity {
            val context = RuntimeEnvironment.getApplication()
            val launcher = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            val intent = Intent(launcher).setClassName(info.packageName, info.name)
            if (uri != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(uri)
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get().also { launched += WeakReference(it) }
            idle()
            return activity
        }

        /**
         * Lets the main looper run for 3 s of the app's clock, while the app's other threads work;
         * ends sooner once the app has settled: for 6 steps in a row (20 while a frame is asked
         * for, as an animation does) the windows showed the same, nothing was due on the main
         * looper within the 3 s and no request or background work was under way.
         */
        fun idle() {
            val end = SystemClock.uptimeMillis() + 3000
            var last: List<Any>? = null
            var settled = 0
            for (i in 1..60) {
                step()
                val now = Jobs.windows().map(::shapeOf)
                settled = if (now == last && !busy(end)) settled + 1 else 0
                last = now
                if (settled >= (if (frameAsked()) 20 else 6)) break
            }
            shadowOf(Looper.getMainLooper()).idle()
            measureAndLayout()
        }

        /** A window's texts and views (class, visibility, children), to tell that it changed. */
        private fun shapeOf(view: View): List<Any> {
            val shape = mutableListOf<Any>()
            fun visit(view: View) {
                shape.add("${view.javaClass.name} ${view.visibility}")
                if (view is ViewRootForTest) shape.addAll(textsOf(view))
                if (view is TextView) shape.add(view.text.toString())
                if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
            }
            visit(view)
            return shape
        }

        /**
         * Whether the app still works at something: a message due on the main looper before [end]
         * (coroutines' waits too, see HostRunner), a background coroutine running, or an HTTP call
         * under way (OkHttp's, or HttpURLConnection's).
         */
        private fun busy(end: Long): Boolean {
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            if (next in 1..end) return true
            return Thread.getAllStackTraces().any { (thread, _) ->
                thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && thread.name.startsWith("DefaultDispatcher-worker")
            } || requesting()
        }

        /** Whether an HTTP call of the app is under way (OkHttp's, or HttpURLConnection's). */
        fun requesting(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
            thread !== Thread.currentThread() && stack.any {
                it.className.startsWith("okhttp3.internal.connection.RealCall") || it.className.startsWith("sun.net.www.protocol.http.HttpURLConnection")
            }
        }

        /** Whether the main thread's Choreographer has a frame asked for (an animation runs). */
        private fun frameAsked(): Boolean = runCatching {
            Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.getBoolean(Choreographer.getInstance())
        }.getOrDefault(true)

        /**
         * Moves the app's clock on by [clock] ms (the main looper runs what falls due), lays out
         * what changed and lets the app's other threads work for 50 ms.
         */
        fun step(clock: Long = 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock))
            measureAndLayout()
            Thread.sleep(50)
        }

        /**
         * A Compose view measures what changed (e.g. a lazy list's new items) as it draws a frame,
         * and Robolectric draws none: as Compose's test rule does, each Compose root of every
         * window is measured and laid out.
         */
        private fun measureAndLayout() {
            fun visit(view: View) {
                if (view is ViewRootForTest) view.measureAndLayoutForTest()
                if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
            }
            Jobs.windows().forEach(::visit)
        }

        /** The entry name of the root nav host's current destination. */
        fun destinationOf(activity: Activity): String? {
            val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            val host = fragments.filterIsInstance<NavHostFragment>().firstOrNull() ?: return null
            val destination = host.navController.currentDestination ?: return null
            return activity.resources.getResourceEntryName(destination.id)
        }

        /** Texts of TextViews and of Compose text nodes, in drawing order. */
        fun textsOf(view: View): List<String> {
            val texts = mutableListOf<String>()
            fun visit(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                node.children.forEach(::visit)
            }
            fun visit(view: View) {
                if (view.visibility != View.VISIBLE) return
                when {
                    view is ViewRootForTest -> visit(view.semanticsOwner.unmergedRootSemanticsNode)
                    view is TextView && view.text.isNotEmpty() -> texts += view.text.toString()
                    view is ViewGroup -> (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
                }
            }
            visit(view)
            return texts
        }

        fun save(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
