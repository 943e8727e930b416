/*
 * Base for custom views whose content is inflated from a layout resource with this FrameLayout as
 * the root. Each constructor creates a Handler and inflates getLayoutId(). onViewCreated then runs
 * with the inflated view, called directly by the code-only constructor and from onFinishInflate
 * for the XML constructors.
 */
package com.brinovia.gartatro.uicomponents.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

public abstract class CompoundView extends FrameLayout {

    private View view;
    private Handler uiHandler;

    public CompoundView(Context context) {
        super(context);

        // new Handler() binds to the current thread's Looper, so the view must be constructed on a
        // thread that has one.
        uiHandler = new Handler();
        // Both calls run inside the superclass constructor, before the subclass's field
        // initialisers, so overrides must not rely on subclass fields.
        initializeViews();
        onViewCreated(view);
    }

    public CompoundView(Context context, AttributeSet attrs) {
        super(context, attrs);

        uiHandler = new Handler();
        initializeViews();
    }

    public CompoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        uiHandler = new Handler();
        initializeViews();
    }

    @LayoutRes
    public abstract int getLayoutId();

    private void initializeViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(getLayoutId(), this);
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        onViewCreated(view);
    }

    public abstract void onViewCreated(View view);

}
