package technology.veltenor.cat.core

/**
 * Keeps the annotated file or class (previews, fakes) out of the test coverage report; coverage
 * tools skip classes carrying an annotation whose name contains "Generated" and that is kept in
 * the class file.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExcludeFromGeneratedTestReport
