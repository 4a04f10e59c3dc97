/*
 * Wraps an inflated terms-item layout whose root is a RelativeLayout holding a switch and a title
 * text view, and gives typed access to them. Both inflate overloads inflate the layout and pass it
 * to bind, which looks up each required child by id and fails fast if one is missing.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;

public final class P97idTermsItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself rather than searching for a
     * child.
     */
    @NonNull
    public final RelativeLayout enableTerms;

    @NonNull
    public final SwitchMaterial switchEnableTerms;

    @NonNull
    public final TextView textviewEnableTermsTitle;

    private P97idTermsItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout enableTerms, @NonNull SwitchMaterial switchEnableTerms,
                                  @NonNull TextView textviewEnableTermsTitle) {
        this.rootView = rootView;
        this.enableTerms = enableTerms;
        this.switchEnableTerms = switchEnableTerms;
        this.textviewEnableTermsTitle = textviewEnableTermsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterward, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.p97id_terms_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P97idTermsItemBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's resource id, so the code after the block can name it in the exception; success
        // returns from inside.
        missingId:
        {
            // The root must itself be a RelativeLayout, otherwise this cast throws
            // ClassCastException before any child lookup.
            RelativeLayout enableTerms = (RelativeLayout) rootView;

            id = R.id.switch_enable_terms;
            SwitchMaterial switchEnableTerms = ViewBindings.findChildViewById(rootView, id);
            if (switchEnableTerms == null) {
                break missingId;
            }

            id = R.id.textview_enable_terms_title;
            TextView textviewEnableTermsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewEnableTermsTitle == null) {
                break missingId;
            }

            return new P97idTermsItemBinding((RelativeLayout) rootView, enableTerms, switchEnableTerms,
                    textviewEnableTermsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
