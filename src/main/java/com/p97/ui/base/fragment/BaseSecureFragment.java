package com.p97.ui.base.fragment;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/** A {@link BaseFragment} whose window may not be captured while it is shown. */
public class BaseSecureFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onDestroy();
    }
}
