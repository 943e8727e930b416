package technology.veltenor.cat.navigation.presentation.viewmodel
