@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.vw.destinations

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
