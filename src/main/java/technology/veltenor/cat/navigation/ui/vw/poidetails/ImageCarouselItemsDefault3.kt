package technology.veltenor.cat.navigation.ui.vw.poidetails
