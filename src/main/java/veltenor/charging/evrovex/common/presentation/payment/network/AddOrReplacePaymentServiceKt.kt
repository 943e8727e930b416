package veltenor.charging.evrovex.common.presentation.payment.network
