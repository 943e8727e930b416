package veltenor.charging.evrovex.logger
