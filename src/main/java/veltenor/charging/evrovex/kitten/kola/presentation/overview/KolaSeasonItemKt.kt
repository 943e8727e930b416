package veltenor.charging.evrovex.kitten.kola.presentation.overview
