@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.vw.poidetails

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
