package veltenor.charging.evrovex.kitten.cpoi.network
