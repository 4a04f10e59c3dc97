/*
 * Turns the biometrics row layout into a binding with typed fields. inflate creates the view and
 * passes its root to bind, which finds the switch and the title by id and hands them to the
 * private constructor. A binding is built only through bind, so once it exists every field is
 * non-null. If a child is not found, binding stops with an exception that names its resource.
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

/**
 * View binding for the p97id_biometrics_item layout. Its root RelativeLayout is also exposed as
 * enableBiometrics.
 */
public final class P97idBiometricsItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout enableBiometrics;

    @NonNull
    public final SwitchMaterial switchEnableBiometrics;

    @NonNull
    public final TextView textviewEnableBiometricsTitle;

    private P97idBiometricsItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout enableBiometrics, @NonNull SwitchMaterial switchEnableBiometrics,
                                  @NonNull TextView textviewEnableBiometricsTitle) {
        this.rootView = rootView;
        this.enableBiometrics = enableBiometrics;
        this.switchEnableBiometrics = switchEnableBiometrics;
        this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are read with no parent to size them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflation, so inflate returns the row's own root and
        // bind receives that rather than the parent.
        View root = inflater.inflate(R.layout.p97id_biometrics_item, parent, false);
        // Attaching needs a non-null parent, because the row is then added to it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P97idBiometricsItemBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the view it
        // wanted, so the code after the block can report that one.
        missingId:
        {
            // The root itself is the enableBiometrics view, so only its two children are looked up.
            RelativeLayout enableBiometrics = (RelativeLayout) rootView;

            id = R.id.switch_enable_biometrics;
            SwitchMaterial switchEnableBiometrics = ViewBindings.findChildViewById(rootView, id);
            if (switchEnableBiometrics == null) {
                break missingId;
            }

            id = R.id.textview_enable_biometrics_title;
            TextView textviewEnableBiometricsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewEnableBiometricsTitle == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the root and once as enableBiometrics.
            return new P97idBiometricsItemBinding((RelativeLayout) rootView, enableBiometrics, switchEnableBiometrics,
                    textviewEnableBiometricsTitle);
        }
        // The id is turned into its full resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
