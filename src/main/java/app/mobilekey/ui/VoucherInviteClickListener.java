/*
 * Click handler on the voucher details screen. It passes the voucher state captured at
 * construction to the view model's onInvite, then calls the fragment's proceedWithInvite with
 * true. Both kind branches run the same steps, so kind does not change behaviour. A click always
 * uses the state the listener was built with, not any state that arrives later.
 */
package app.mobilekey.ui;

import android.view.View;

import com.daldazo.dky.plugin.mobilekey.VoucherDetailsFragment;
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherDetailsState;

public final class VoucherInviteClickListener implements View.OnClickListener {
    public final int kind;
    public final VoucherDetailsFragment fragment;
    public final VoucherDetailsState state;

    /**
     * The state is fixed here; a listener built before the state changes still sends the old state
     * when clicked.
     */
    public VoucherInviteClickListener(VoucherDetailsFragment voucherDetailsFragment, VoucherDetailsState voucherDetailsState, int i) {
        this.kind = i;
        this.fragment = voucherDetailsFragment;
        this.state = voucherDetailsState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VoucherDetailsState voucherDetailsState = this.state;
                VoucherDetailsFragment voucherDetailsFragment = this.fragment;
                // The view model gets the state before the fragment proceeds; keep this order if
                // either call changes.
                voucherDetailsFragment.getViewModel().onInvite(voucherDetailsState);
                // True is passed on every click; neither branch has a path that passes false.
                voucherDetailsFragment.proceedWithInvite(true);
                return;
            default:
                VoucherDetailsState voucherDetailsState2 = this.state;
                VoucherDetailsFragment voucherDetailsFragment2 = this.fragment;
                voucherDetailsFragment2.getViewModel().onInvite(voucherDetailsState2);
                voucherDetailsFragment2.proceedWithInvite(true);
                return;
        }
    }
}
