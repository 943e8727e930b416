@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.vw.search

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
