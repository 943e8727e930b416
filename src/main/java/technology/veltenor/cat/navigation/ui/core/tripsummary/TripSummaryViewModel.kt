package technology.veltenor.cat.navigation.ui.core.tripsummary
