package zipfilter

import okio.Path

/**
 * Which entries of a zip (a jar on the resource class path) a zip file system keeps: every
 * path except class files, as okio's resource file system filters a jar's entries.
 */
object ZipPathFilter {
    @JvmStatic
    fun accepts(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
