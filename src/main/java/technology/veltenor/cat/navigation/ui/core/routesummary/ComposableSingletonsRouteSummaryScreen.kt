package technology.veltenor.cat.navigation.ui.core.routesummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Column content of the route summary screen, shared as a single instance.
internal val routeSummaryColumnContent: @Composable ColumnScope.() -> Unit = { }
