@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.vw.tripedit

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
