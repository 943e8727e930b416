package veltenor.charging.evrovex.common.presentation
