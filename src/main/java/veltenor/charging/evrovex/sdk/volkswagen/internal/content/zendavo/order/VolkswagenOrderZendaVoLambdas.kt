package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order
