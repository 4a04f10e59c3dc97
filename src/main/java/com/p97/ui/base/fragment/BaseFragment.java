package com.p97.ui.base.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A plain screen with the navigation and dialog helpers of the app. Java, so that Kotlin code may read
 * {@code getNavController()} both as a call and as the property {@code navController}.
 */
public class BaseFragment extends Fragment {

    @NonNull
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public void closeFragment() {
        getNavController().popBackStack();
    }

    public void showInfoDialog(String message) {
        showInfoDialog("", message == null ? "" : message);
    }

    public void showInfoDialog(String title, String message) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
