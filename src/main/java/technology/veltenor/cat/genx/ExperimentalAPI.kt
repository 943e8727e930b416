/*
 * Marks functions and classes whose use is a compile error unless the caller opts in.
 */
package technology.veltenor.cat.genx

@RequiresOptIn(level = RequiresOptIn.Level.ERROR, message = "Function still under development, no complete functionality can be guaranteed.")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExperimentalAPI
