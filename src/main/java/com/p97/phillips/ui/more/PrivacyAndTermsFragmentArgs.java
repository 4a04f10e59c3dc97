package com.p97.phillips.ui.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Arguments of the privacy and terms screen: the user's e-mail profile item, null for a signed-out user.
 * fromBundle throws if the key "userInput" is absent; a key holding null is accepted.
 */
public class PrivacyAndTermsFragmentArgs implements NavArgs {
  @Nullable
  private final UserInputItem userInput;

  private PrivacyAndTermsFragmentArgs(@Nullable UserInputItem userInput) {
    this.userInput = userInput;
  }

  public static PrivacyAndTermsFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(PrivacyAndTermsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("userInput")) {
      throw new IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue");
    }
    Parcelable userInput = bundle.getParcelable("userInput");
    return new PrivacyAndTermsFragmentArgs((UserInputItem) userInput);
  }

  @Nullable
  public UserInputItem getUserInput() {
    return userInput;
  }
}
