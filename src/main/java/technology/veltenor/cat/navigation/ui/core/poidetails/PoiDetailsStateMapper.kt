package technology.veltenor.cat.navigation.ui.core.poidetails
