package com.daldazo.ui.legals.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference viewModel::onLinkClicked that the links content of LegalTextLinksFragment and of the links bottom sheet remembers (app/legals/LegalTextLinksLambda): a tap on a link goes to the view model.
 */
public final class LegalTextLinkClickFunction extends FunctionReferenceImpl implements Function1 {

    public LegalTextLinkClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object link) {
        ((LegalTextLinksViewModel) this.receiver).onLinkClicked((LegalTextLinkItem.Link) link);
        return Unit.INSTANCE;
    }
}
