package app.compose.camera

import java.lang.reflect.InvocationTargetException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

/**
 * The copy step of the standard library's Path.copyToRecursively, which its pre-visit-directory
 * callback (app/navigation2/ScreenContentLambda kind 3) runs for each directory: the directory is
 * copied with copyAction to its place under target, and a failure goes to onError. The step is the
 * library's own private function, reached by reflection (its checks of entry names and file-system
 * loops and its target-escape guard are library internals).
 */
object FileVisitHelper {

    private val copyStep by lazy {
        Class.forName("kotlin.io.path.PathsKt__PathRecursiveFunctionsKt").getDeclaredMethod(
            "access\$copyToRecursively\$copy",
            java.util.ArrayList::class.java,
            Function3::class.java,
            Path::class.java,
            Path::class.java,
            Path::class.java,
            Function3::class.java,
            Path::class.java,
            BasicFileAttributes::class.java,
        ).apply { isAccessible = true }
    }

    /**
     * [stack] holds the directories entered so far, [source] is the root being copied, [target]
     * the root copied to and [normalizedTarget] its normalized form; the directory attributes are
     * not read by the step.
     */
    fun visitDirectory(
        stack: ArrayList<Path>,
        copyAction: Function3<Any?, Any?, Any?, Any?>,
        source: Path,
        target: Path,
        normalizedTarget: Path,
        onError: Function3<Any?, Any?, Any?, Any?>,
        directory: Path,
    ): FileVisitResult = try {
        copyStep.invoke(null, stack, copyAction, source, target, normalizedTarget, onError, directory, null) as FileVisitResult
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
