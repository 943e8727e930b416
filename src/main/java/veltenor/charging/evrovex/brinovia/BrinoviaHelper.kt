/*
 * Inflates the Brinovia payment layout, takes its PaymentForm, sizes it to fill a FrameLayout
 * parent, and sets provider, mode and submit callback before returning it.
 */
package veltenor.charging.evrovex.brinovia

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinovia.gartatro.uicomponents.widget.PaymentForm

object BrinoviaHelper {
    fun inflate(
        context: Context,
        callback: PaymentForm.OnSubmitCallback,
        paymentProvider: String,
    ): PaymentForm {
        val paymentViews =
            LayoutInflater
                .from(context)
                .inflate(R.layout.charging_sdk_brinovia_payment_view, null)

        return paymentViews
            .findViewById<PaymentForm>(R.id.charging_sdk_brinovia_payment_form)!!
            .apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                options.paymentProvider = paymentProvider
                options.mode = 0
                setOnSubmitCallback(callback)
            }
    }
}
