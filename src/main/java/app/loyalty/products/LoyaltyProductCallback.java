/*
 * Routes one Kotlin one-argument callback to one of two LoyaltyProductViewModel hooks, chosen by
 * the callbackType fixed at construction, and returns Unit in both cases.
 */
package app.loyalty.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel;

public final class LoyaltyProductCallback implements Function1 {
    public final int callbackType;
    public final LoyaltyProductViewModel viewModel;

    public LoyaltyProductCallback(LoyaltyProductViewModel viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 handles a failure, any other value a successful result.
        switch (this.callbackType) {
            case 0:
                Throwable error = (Throwable) obj;
                LoyaltyProductViewModel._access$onFailure(viewModel);
                return Unit.INSTANCE;
            default:
                // The argument is cast to String, so a success value of any other type throws
                // ClassCastException here.
                LoyaltyProductViewModel._access$onSuccess(viewModel, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
