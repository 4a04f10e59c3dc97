/*
 * Carries the single boolean navigation argument shouldRefresh for the bottom-nav container
 * fragment. Instances come from a Bundle, from a SavedStateHandle or from Builder, and all of them
 * keep the value in a HashMap keyed by the argument name. toBundle and toSavedStateHandle write
 * the value back out. Both reading and writing turn a missing key into false.
 */
package com.p97.phillips.ui.bottomnav;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomNavContainerFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; whether the key is present is part of what equals
     * compares.
     */
    private final HashMap arguments = new HashMap();

    private BottomNavContainerFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map leave this instance unchanged.
     */
    private BottomNavContainerFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static BottomNavContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BottomNavContainerFragmentArgs __result = new BottomNavContainerFragmentArgs();
        bundle.setClassLoader(BottomNavContainerFragmentArgs.class.getClassLoader());
        // A missing key becomes false, so an empty Bundle yields getShouldRefresh() == false.
        if (bundle.containsKey("shouldRefresh")) {
            boolean shouldRefresh;
            shouldRefresh = bundle.getBoolean("shouldRefresh");
            __result.arguments.put("shouldRefresh", shouldRefresh);
        } else {
            __result.arguments.put("shouldRefresh", false);
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BottomNavContainerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        BottomNavContainerFragmentArgs __result = new BottomNavContainerFragmentArgs();
        // Applies the same false default as fromBundle.
        if (savedStateHandle.contains("shouldRefresh")) {
            boolean shouldRefresh;
            shouldRefresh = savedStateHandle.get("shouldRefresh");
            __result.arguments.put("shouldRefresh", shouldRefresh);
        } else {
            __result.arguments.put("shouldRefresh", false);
        }
        return __result;
    }

    public boolean getShouldRefresh() {
        // Unboxes the stored Boolean, so the key must be present; both from methods always put it,
        // but a Builder instance has it only after setShouldRefresh.
        return (boolean) arguments.get("shouldRefresh");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the key is absent, the output still gets an explicit false, so readers always find
        // the key.
        if (arguments.containsKey("shouldRefresh")) {
            boolean shouldRefresh = (boolean) arguments.get("shouldRefresh");
            __result.putBoolean("shouldRefresh", shouldRefresh);
        } else {
            __result.putBoolean("shouldRefresh", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("shouldRefresh")) {
            boolean shouldRefresh = (boolean) arguments.get("shouldRefresh");
            __result.set("shouldRefresh", shouldRefresh);
        } else {
            __result.set("shouldRefresh", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BottomNavContainerFragmentArgs that = (BottomNavContainerFragmentArgs) object;
        // Two instances differ if only one holds the key, before their values are even compared.
        if (arguments.containsKey("shouldRefresh") != that.arguments.containsKey("shouldRefresh")) {
            return false;
        }
        if (getShouldRefresh() != that.getShouldRefresh()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 32 for true and 31 for false, and equal instances share the flag value.
        result = 31 * result + (getShouldRefresh() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomNavContainerFragmentArgs{"
                + "shouldRefresh=" + getShouldRefresh()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull BottomNavContainerFragmentArgs original) {
            // Copies the original's entries, so edits through this Builder never reach the
            // original.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public BottomNavContainerFragmentArgs build() {
            // The constructor copies the map, so the Builder can keep being changed after build
            // without affecting instances it already built.
            BottomNavContainerFragmentArgs result = new BottomNavContainerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShouldRefresh(boolean shouldRefresh) {
            arguments.put("shouldRefresh", shouldRefresh);
            return this;
        }

        public boolean getShouldRefresh() {
            // Has the same unboxing precondition as the outer getter, so setShouldRefresh must
            // have been called first.
            return (boolean) arguments.get("shouldRefresh");
        }
    }
}
