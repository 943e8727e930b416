/*
 * Turns the inflated profile-details layout into one object with typed, final fields. The fields
 * cover the coordinator root, two compose views, three input fields, three clickable text rows, a
 * separator and the toolbar. inflate builds the view tree and hands the top view to bind. bind
 * looks up the children one after another in a fixed order, from the account compose view to the
 * toolbar. The first lookup that returns null stops the chain and produces a NullPointerException
 * naming that id, so a binding is only created when all ten children exist.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.ClickableTextRowView;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.profile.R;
import com.daldazo.lorvenia.resources.views.edittext.InputLayoutEditText;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentProfileDetailsBinding implements ViewBinding {

    /**
     * Found by the id composeViewAccount, which keeps its camel-case form unlike most ids here.
     */
    @NonNull
    public final ComposeView composeViewAccount;
    /**
     * Holds the same object as root, because bind passes the top view for both.
     */
    @NonNull
    public final WindowCoordinatorLayout container;
    @NonNull
    public final ClickableTextRowView emailAddress;
    @NonNull
    public final InputLayoutEditText firstName;
    @NonNull
    public final InputLayoutEditText lastName;
    @NonNull
    public final InputLayoutEditText nickName;
    @NonNull
    public final ClickableTextRowView password;
    @NonNull
    public final ComposeView pictureComposeView;
    /**
     * Typed only as View, because bind checks that the separator exists and does not cast it.
     */
    @NonNull
    public final View separatorPicture;
    @NonNull
    public final ClickableTextRowView spin;
    @NonNull
    public final VwToolbar toolbar;
    @NonNull
    public final WindowCoordinatorLayout root;

    /**
     * Parameter order matters because several parameters share a type: the three
     * InputLayoutEditText values map in order to first, last and nick name, and the three
     * ClickableTextRowView values map to email, password and spin. Swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    public FragmentProfileDetailsBinding(@NonNull WindowCoordinatorLayout windowCoordinatorLayout,
            @NonNull ComposeView composeView, @NonNull WindowCoordinatorLayout windowCoordinatorLayout2,
            @NonNull ClickableTextRowView clickableTextRowView, @NonNull InputLayoutEditText editText,
            @NonNull InputLayoutEditText editText2, @NonNull InputLayoutEditText editText3,
            @NonNull ClickableTextRowView clickableTextRowView2, @NonNull ComposeView composeView2, @NonNull View view,
            @NonNull ClickableTextRowView clickableTextRowView3, @NonNull VwToolbar vwToolbar) {
        root = windowCoordinatorLayout;
        composeViewAccount = composeView;
        container = windowCoordinatorLayout2;
        emailAddress = clickableTextRowView;
        firstName = editText;
        lastName = editText2;
        nickName = editText3;
        password = clickableTextRowView2;
        pictureComposeView = composeView2;
        separatorPicture = view;
        spin = clickableTextRowView3;
        toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentProfileDetailsBinding bind(@NonNull View view) {
        // i always holds the id of the current lookup and is overwritten before each next one, so
        // after a failure it names exactly the child that was missing.
        int i = R.ResourceIds.composeViewAccount;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The cast happens only after the first lookup succeeds, so a missing account compose
            // view is reported before a wrong root type would raise ClassCastException.
            WindowCoordinatorLayout windowCoordinatorLayout = (WindowCoordinatorLayout) view;
            i = R.ResourceIds.email_address;
            ClickableTextRowView clickableTextRowView = (ClickableTextRowView) ViewBindings.findChildViewById(view, i);
            if (clickableTextRowView != null) {
                i = R.ResourceIds.first_name;
                InputLayoutEditText editText = (InputLayoutEditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.ResourceIds.last_name;
                    InputLayoutEditText editText2 = (InputLayoutEditText) ViewBindings.findChildViewById(view, i);
                    if (editText2 != null) {
                        i = R.ResourceIds.nick_name;
                        InputLayoutEditText editText3 = (InputLayoutEditText) ViewBindings.findChildViewById(view, i);
                        if (editText3 != null) {
                            i = R.ResourceIds.password;
                            ClickableTextRowView clickableTextRowView2 = (ClickableTextRowView) ViewBindings.findChildViewById(view, i);
                            if (clickableTextRowView2 != null) {
                                i = R.ResourceIds.pictureComposeView;
                                ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                if (composeView2 != null) {
                                    i = R.ResourceIds.separator_picture;
                                    // Only the presence of the separator is checked, so any view
                                    // type with this id is accepted.
                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById != null) {
                                        i = R.ResourceIds.spin;
                                        ClickableTextRowView clickableTextRowView3 = (ClickableTextRowView) ViewBindings.findChildViewById(view, i);
                                        if (clickableTextRowView3 != null) {
                                            i = R.ResourceIds.toolbar;
                                            // The toolbar is the last lookup; when it succeeds,
                                            // every earlier check in the chain has passed too.
                                            VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i);
                                            if (vwToolbar != null) {
                                                // The same coordinator view is passed first as root
                                                // and third as container.
                                                return new FragmentProfileDetailsBinding(windowCoordinatorLayout, composeView, windowCoordinatorLayout, clickableTextRowView, editText, editText2, editText3, clickableTextRowView2, composeView2, findChildViewById, clickableTextRowView3, vwToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup at any depth of the chain; getResourceName turns the
        // stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout's top view that bind needs;
        // when z is true the view is attached by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return root;
    }
}
