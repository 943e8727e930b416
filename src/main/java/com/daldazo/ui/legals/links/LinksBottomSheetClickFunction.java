package com.daldazo.ui.legals.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference viewModel::onLinkClicked that the links bottom sheet's content remembers (app/legals/LegalTextLinksLambda's other kind): a tap on a link goes to the view model.
 */
public final class LinksBottomSheetClickFunction extends FunctionReferenceImpl implements Function1 {

    public LinksBottomSheetClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object link) {
        ((LegalTextLinksViewModel) this.receiver).onLinkClicked((LegalTextLinkItem.Link) link);
        return Unit.INSTANCE;
    }
}
