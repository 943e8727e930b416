/*
 * Declares an empty class marked to be left out of the generated test report.
 */
package technology.veltenor.cat.navigation.ui.vw.routeoptions

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport

@ExcludeFromGeneratedTestReport
class RouteOptionsPreviewsKt
