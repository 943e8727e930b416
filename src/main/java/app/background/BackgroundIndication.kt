package app.background

/**
 * The shared value that GenXLogMessages hands out for its variant 21. No file of the tree reads a
 * member of it, so it carries none.
 */
object BackgroundIndication
