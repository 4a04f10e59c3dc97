/*
 * Connects Android layout resource ids and root-view tags to the data-binding classes for 46 of
 * this module's layouts, and lists other mappers to consult for layouts not listed here. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 46.
 * getDataBinder switches on that index, checks the root view's tag string, and builds the matching
 * binding implementation from the given component and view. getLayoutId works the other way, from
 * tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. All three tables are static, filled once during
 * class initialization and only read afterwards.
 */
package com.p97.phillips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;
import com.p97.phillips.databinding.BottomsheetdialogfragmentOffersfilterBindingImpl;
import com.p97.phillips.databinding.DialogAppApdateBindingImpl;
import com.p97.phillips.databinding.FragmentAboutBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardActivationCodeBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardCompleteBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1CardNumberBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1PhoneNumberBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep3BindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardSwitchTypeBindingImpl;
import com.p97.phillips.databinding.FragmentBottomNavContainerBindingImpl;
import com.p97.phillips.databinding.FragmentCheckRewardCardExistBindingImpl;
import com.p97.phillips.databinding.FragmentDevModeBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCompleteBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCreatePinBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep1BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep3BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep4BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep5BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep6BindingImpl;
import com.p97.phillips.databinding.FragmentGooglePayReadyBindingImpl;
import com.p97.phillips.databinding.FragmentHomeBindingImpl;
import com.p97.phillips.databinding.FragmentInboxBindingImpl;
import com.p97.phillips.databinding.FragmentLoyaltyCardDetailsBindingImpl;
import com.p97.phillips.databinding.FragmentMapBindingImpl;
import com.p97.phillips.databinding.FragmentMoreBindingImpl;
import com.p97.phillips.databinding.FragmentOfferDetailsBindingImpl;
import com.p97.phillips.databinding.FragmentPrivacyAndTermsBindingImpl;
import com.p97.phillips.databinding.FragmentReceiptsBindingImpl;
import com.p97.phillips.databinding.FragmentRedeemPromoCodeBindingImpl;
import com.p97.phillips.databinding.FragmentSettingsBindingImpl;
import com.p97.phillips.databinding.FragmentSettingsHelpBindingImpl;
import com.p97.phillips.databinding.FragmentSettingsSecurityBindingImpl;
import com.p97.phillips.databinding.FragmentSplashBindingImpl;
import com.p97.phillips.databinding.FragmentSuccessMessageBindingImpl;
import com.p97.phillips.databinding.FragmentSynchronyWebViewBindingImpl;
import com.p97.phillips.databinding.FragmentThemeBindingImpl;
import com.p97.phillips.databinding.FragmentTutorialBindingImpl;
import com.p97.phillips.databinding.FragmentTutorialsBindingImpl;
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep1BindingImpl;
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.ItemOfferCategoryBindingImpl;
import com.p97.phillips.databinding.ListitemOfferBindingImpl;
import com.p97.phillips.databinding.ListitemTutorialBindingImpl;
import com.p97.phillips.databinding.WebViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fulfils the androidx DataBinderMapper contract for this module. A null result from either
 * getDataBinder means the layout id is not among this module's layouts, as opposed to an
 * exception, which means a layout is known but its view is not tagged as expected. Adding a layout
 * needs four matching edits: a new index constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case with its tag string, and an entry in InnerLayoutIdLookup. If any one is left out, that
 * layout silently returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * Zero is therefore kept to mean "not one of these layouts", and the "> 0" test in both
   * getDataBinder methods depends on no real index ever being 0.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER = 1;

  /**
   * Indexes run in steps of one with no gaps. That keeps each constant equal to its position in
   * the static block below, and the highest index equal to the table sizes given to the
   * collections.
   */
  private static final int LAYOUT_DIALOGAPPAPDATE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE = 4;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE = 5;

  /**
   * The card-number and phone-number variants of step 1 are separate layouts with separate indexes
   * (6 and 7). Each has its own tag string and binding class, so a view inflated from one never
   * matches the other's case.
   */
  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER = 6;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER = 7;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP2 = 8;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP3 = 9;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTCHECKREWARDCARDEXIST = 12;

  private static final int LAYOUT_FRAGMENTDEVMODE = 13;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE = 14;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN = 15;

  /**
   * The six numbered enroll steps take the consecutive indexes 16 through 21. Their order here
   * matches the order of the switch cases, but the switch selects by value, so that order has no
   * effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1 = 16;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2 = 17;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3 = 18;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4 = 19;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5 = 20;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6 = 21;

  private static final int LAYOUT_FRAGMENTGOOGLEPAYREADY = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTINBOX = 24;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDDETAILS = 25;

  private static final int LAYOUT_FRAGMENTMAP = 26;

  private static final int LAYOUT_FRAGMENTMORE = 27;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 28;

  private static final int LAYOUT_FRAGMENTPRIVACYANDTERMS = 29;

  private static final int LAYOUT_FRAGMENTRECEIPTS = 30;

  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODE = 31;

  private static final int LAYOUT_FRAGMENTSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 33;

  private static final int LAYOUT_FRAGMENTSETTINGSSECURITY = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTSUCCESSMESSAGE = 36;

  private static final int LAYOUT_FRAGMENTSYNCHRONYWEBVIEW = 37;

  private static final int LAYOUT_FRAGMENTTHEME = 38;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 39;

  private static final int LAYOUT_FRAGMENTTUTORIALS = 40;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1 = 41;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2 = 42;

  private static final int LAYOUT_ITEMOFFERCATEGORY = 43;

  private static final int LAYOUT_LISTITEMOFFER = 44;

  private static final int LAYOUT_LISTITEMTUTORIAL = 45;

  /**
   * 46 is both the last index and the number of layouts handled. The same figure sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and the HashMap in InnerLayoutIdLookup, so neither grows while the
   * static blocks fill them.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 46;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, with no boxing of the int values. A layout id
   * it does not hold yields 0, which getDataBinder reads as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its local index. A layout left out of this block
    // makes getDataBinder return null even if a switch case exists for it. A layout added twice
    // with different indexes keeps only the later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheetdialogfragment_offersfilter, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_apdate, LAYOUT_DIALOGAPPAPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_activation_code, LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_complete, LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_card_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_phone_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step2, LAYOUT_FRAGMENTADDREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step3, LAYOUT_FRAGMENTADDREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_switch_type, LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_nav_container, LAYOUT_FRAGMENTBOTTOMNAVCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_reward_card_exist, LAYOUT_FRAGMENTCHECKREWARDCARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_mode, LAYOUT_FRAGMENTDEVMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_complete, LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_create_pin, LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step1, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step2, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step3, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step4, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step5, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step6, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_pay_ready, LAYOUT_FRAGMENTGOOGLEPAYREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_details, LAYOUT_FRAGMENTLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_terms, LAYOUT_FRAGMENTPRIVACYANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipts, LAYOUT_FRAGMENTRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_promo_code, LAYOUT_FRAGMENTREDEEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help, LAYOUT_FRAGMENTSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_security, LAYOUT_FRAGMENTSETTINGSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_message, LAYOUT_FRAGMENTSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_web_view, LAYOUT_FRAGMENTSYNCHRONYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_rewards_card_step1, LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_rewards_card_step2, LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_category, LAYOUT_ITEMOFFERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_tutorial, LAYOUT_LISTITEMTUTORIAL);
    // Last of the 46 entries. It must match LAYOUT_WEBVIEWLAYOUT, or the web_view_layout case in
    // the switch can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Binds a layout whose single root view is given. For example, passing R.layout.fragment_home
   * looks up index 23, requires the view's tag to equal "layout/fragment_home_0", and returns a
   * new FragmentHomeBindingImpl. A layout id that is not in the table returns null without reading
   * the tag. A known layout with a null tag throws RuntimeException, and a known layout with any
   * other tag throws IllegalArgumentException. Every call builds a new binding object; nothing is
   * cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This single lookup stands in for comparing the resource id against all 46 layouts. The
    // result is either 0 (unknown) or an index from 1 to 46.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules' layouts can have any tag, or none, and still get null back rather than an
      // exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every index from 1 to 46. So once the index is positive, this switch
      // either returns a binding or throws; it never falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER: {
          // Calling equals on the string literal, not on the tag, means a tag that is not a String
          // simply fails to match and ends in the IllegalArgumentException below, instead of the
          // comparison itself failing.
          if ("layout/bottomsheetdialogfragment_offersfilter_0".equals(tag)) {
            return new BottomsheetdialogfragmentOffersfilterBindingImpl(component, view);
          }
          // The message names the expected layout and adds the received tag through string
          // concatenation. That makes a view inflated from the wrong layout, or with a changed
          // tag, easy to spot in the stack trace.
          throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_offersfilter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPAPDATE: {
          if ("layout/dialog_app_apdate_0".equals(tag)) {
            return new DialogAppApdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_apdate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE: {
          if ("layout/fragment_add_rewards_card_activation_code_0".equals(tag)) {
            return new FragmentAddRewardsCardActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE: {
          if ("layout/fragment_add_rewards_card_complete_0".equals(tag)) {
            return new FragmentAddRewardsCardCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_complete is invalid. Received: " + tag);
        }
        // The two step-1 add-card layouts are checked against different tag strings. A view from
        // the phone-number layout passed with the card-number layout id would throw here rather
        // than bind the wrong class.
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER: {
          if ("layout/fragment_add_rewards_card_step1_card_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1CardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_card_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER: {
          if ("layout/fragment_add_rewards_card_step1_phone_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1PhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP2: {
          if ("layout/fragment_add_rewards_card_step2_0".equals(tag)) {
            return new FragmentAddRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP3: {
          if ("layout/fragment_add_rewards_card_step3_0".equals(tag)) {
            return new FragmentAddRewardsCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE: {
          if ("layout/fragment_add_rewards_card_switch_type_0".equals(tag)) {
            return new FragmentAddRewardsCardSwitchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_switch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVCONTAINER: {
          if ("layout/fragment_bottom_nav_container_0".equals(tag)) {
            return new FragmentBottomNavContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKREWARDCARDEXIST: {
          if ("layout/fragment_check_reward_card_exist_0".equals(tag)) {
            return new FragmentCheckRewardCardExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_reward_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVMODE: {
          if ("layout/fragment_dev_mode_0".equals(tag)) {
            return new FragmentDevModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_mode is invalid. Received: " + tag);
        }
        // Completion and PIN screens for enrolment follow the same pattern as every other case:
        // one exact tag string, one binding class, no fallback to a similar layout.
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE: {
          if ("layout/fragment_enroll_rewards_card_complete_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN: {
          if ("layout/fragment_enroll_rewards_card_create_pin_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1: {
          if ("layout/fragment_enroll_rewards_card_step1_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2: {
          if ("layout/fragment_enroll_rewards_card_step2_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3: {
          if ("layout/fragment_enroll_rewards_card_step3_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4: {
          if ("layout/fragment_enroll_rewards_card_step4_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5: {
          if ("layout/fragment_enroll_rewards_card_step5_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6: {
          if ("layout/fragment_enroll_rewards_card_step6_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEPAYREADY: {
          if ("layout/fragment_google_pay_ready_0".equals(tag)) {
            return new FragmentGooglePayReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_pay_ready is invalid. Received: " + tag);
        }
        // Worked case for index 23: only the exact string "layout/fragment_home_0" is accepted. A
        // tag such as "layout/fragment_home_1" reaches the throw below.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDDETAILS: {
          if ("layout/fragment_loyalty_card_details_0".equals(tag)) {
            return new FragmentLoyaltyCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYANDTERMS: {
          if ("layout/fragment_privacy_and_terms_0".equals(tag)) {
            return new FragmentPrivacyAndTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTS: {
          if ("layout/fragment_receipts_0".equals(tag)) {
            return new FragmentReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPROMOCODE: {
          if ("layout/fragment_redeem_promo_code_0".equals(tag)) {
            return new FragmentRedeemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHELP: {
          if ("layout/fragment_settings_help_0".equals(tag)) {
            return new FragmentSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSECURITY: {
          if ("layout/fragment_settings_security_0".equals(tag)) {
            return new FragmentSettingsSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSMESSAGE: {
          if ("layout/fragment_success_message_0".equals(tag)) {
            return new FragmentSuccessMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYWEBVIEW: {
          if ("layout/fragment_synchrony_web_view_0".equals(tag)) {
            return new FragmentSynchronyWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALS: {
          if ("layout/fragment_tutorials_0".equals(tag)) {
            return new FragmentTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1: {
          if ("layout/fragment_verify_rewards_card_step1_0".equals(tag)) {
            return new FragmentVerifyRewardsCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2: {
          if ("layout/fragment_verify_rewards_card_step2_0".equals(tag)) {
            return new FragmentVerifyRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card_step2 is invalid. Received: " + tag);
        }
        // List-row layouts are handled exactly like screens. Each row view passed in gets its own
        // new binding, so a list adapter calling this for every row creates one binding per row
        // view.
        case  LAYOUT_ITEMOFFERCATEGORY: {
          if ("layout/item_offer_category_0".equals(tag)) {
            return new ItemOfferCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/listitem_offer_0".equals(tag)) {
            return new ListitemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTUTORIAL: {
          if ("layout/listitem_tutorial_0".equals(tag)) {
            return new ListitemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_tutorial is invalid. Received: " + tag);
        }
        // Last case, index 46. Any index above 46 cannot come out of INTERNAL_LAYOUT_ID_LOOKUP,
        // because only the puts in the static block fill it.
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one of the 46
    // registered here.
    return null;
  }

  /**
   * Variant for layouts given as several root views. Only the first view's tag is checked, and a
   * null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] from being read on an empty array, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, the tag is read only for a layout id this module knows, and
      // a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after a tag check succeeds, control goes on to the final
      // return null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. For example, "layout/fragment_map_0" gives
   * R.layout.fragment_map. Both a null tag and an unknown tag, such as "layout/fragment_map_1",
   * give 0, the same "no layout" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first triggers the static initializer of InnerLayoutIdLookup, so that
    // table is filled only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so a missing key returns 0
    // instead of throwing NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, or null for an id outside 0 to 38,
   * since SparseArray.get returns null for keys it does not hold. For example, 36 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the other nested table, this first read fills InnerBrLookup's map, so its 39 entries
    // are built only when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of new mapper instances on each call, one per library or module whose
   * layouts this mapper does not cover. The capacity of 42 equals the number of add calls below,
   * so the list does not resize while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
    // The androidx base adapters mapper comes first. The rest follow in alphabetical order of
    // package name, and each is built by its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.gdpr.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.interstitials.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.offers.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.referral.DataBinderMapperImpl());
    result.add(new com.p97.safetynet.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.languages.DataBinderMapperImpl());
    result.add(new com.p97.ui.notifications.DataBinderMapperImpl());
    result.add(new com.p97.ui.payatpump.DataBinderMapperImpl());
    result.add(new com.p97.ui.payinside.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.uigdpr.DataBinderMapperImpl());
    result.add(new com.p97.uiinterstitials.DataBinderMapperImpl());
    result.add(new com.p97.uireferral.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uitransactions.DataBinderMapperImpl());
    result.add(new com.p97.uiuserprofile.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    // Last of the 42 entries. Adding a module here without raising the capacity only costs one
    // resize of the ArrayList, not correctness.
    result.add(new com.p97.walletui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the name table is built by the JVM's class initialization on first use of
   * sKeys, not when the outer class loads. Ids 0 to 38 are assigned in order of the variable
   * names, with "_all" first.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 39 equals the number of puts below, ids 0 through 38.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0, "_all", holds the name used for the whole set of variables rather than for any
      // single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "args");
      sKeys.put(3, "authState");
      sKeys.put(4, "bimWarning");
      sKeys.put(5, "callback");
      sKeys.put(6, "carWash");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "currentLocation");
      sKeys.put(9, "error");
      sKeys.put(10, "filterViewModel");
      sKeys.put(11, "funding");
      sKeys.put(12, "hasMessages");
      sKeys.put(13, "insets");
      sKeys.put(14, "isAuthorized");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "isShowGroupHeader");
      sKeys.put(17, "isShowPayButton");
      sKeys.put(18, "item");
      sKeys.put(19, "location");
      sKeys.put(20, "loyaltyCardId");
      sKeys.put(21, "offer");
      sKeys.put(22, "payAtPumpRequest");
      sKeys.put(23, "phoneNumber");
      sKeys.put(24, "prompt");
      sKeys.put(25, "pumpnumber");
      sKeys.put(26, "showFuelPrice");
      sKeys.put(27, "state");
      sKeys.put(28, "station");
      sKeys.put(29, "status");
      sKeys.put(30, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(31, "theme");
      sKeys.put(32, "transaction");
      sKeys.put(33, "userInputValue");
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      // "viewModel" and "viewmodel" differ only by case, so they are two distinct variables with
      // ids 36 and 37, and they sort in that order because uppercase letters sort before
      // lowercase.
      sKeys.put(36, "viewModel");
      sKeys.put(37, "viewmodel");
      sKeys.put(38, "wallet");
    }
  }

  /**
   * Nested holder for the tag-to-layout table used only by getLayoutId, initialized when
   * getLayoutId first reads it. Its keys are the same strings the switch in getDataBinder compares
   * against, so the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 46 rounds up to 64
     * buckets with a resize threshold of 48. All 46 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys follow the form "layout/" + layout name + "_0", matching the root tag each layout's
      // view carries. Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bottomsheetdialogfragment_offersfilter_0", R.layout.bottomsheetdialogfragment_offersfilter);
      sKeys.put("layout/dialog_app_apdate_0", R.layout.dialog_app_apdate);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_rewards_card_activation_code_0", R.layout.fragment_add_rewards_card_activation_code);
      sKeys.put("layout/fragment_add_rewards_card_complete_0", R.layout.fragment_add_rewards_card_complete);
      sKeys.put("layout/fragment_add_rewards_card_step1_card_number_0", R.layout.fragment_add_rewards_card_step1_card_number);
      sKeys.put("layout/fragment_add_rewards_card_step1_phone_number_0", R.layout.fragment_add_rewards_card_step1_phone_number);
      sKeys.put("layout/fragment_add_rewards_card_step2_0", R.layout.fragment_add_rewards_card_step2);
      sKeys.put("layout/fragment_add_rewards_card_step3_0", R.layout.fragment_add_rewards_card_step3);
      sKeys.put("layout/fragment_add_rewards_card_switch_type_0", R.layout.fragment_add_rewards_card_switch_type);
      sKeys.put("layout/fragment_bottom_nav_container_0", R.layout.fragment_bottom_nav_container);
      sKeys.put("layout/fragment_check_reward_card_exist_0", R.layout.fragment_check_reward_card_exist);
      sKeys.put("layout/fragment_dev_mode_0", R.layout.fragment_dev_mode);
      sKeys.put("layout/fragment_enroll_rewards_card_complete_0", R.layout.fragment_enroll_rewards_card_complete);
      sKeys.put("layout/fragment_enroll_rewards_card_create_pin_0", R.layout.fragment_enroll_rewards_card_create_pin);
      sKeys.put("layout/fragment_enroll_rewards_card_step1_0", R.layout.fragment_enroll_rewards_card_step1);
      sKeys.put("layout/fragment_enroll_rewards_card_step2_0", R.layout.fragment_enroll_rewards_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_step3_0", R.layout.fragment_enroll_rewards_card_step3);
      sKeys.put("layout/fragment_enroll_rewards_card_step4_0", R.layout.fragment_enroll_rewards_card_step4);
      sKeys.put("layout/fragment_enroll_rewards_card_step5_0", R.layout.fragment_enroll_rewards_card_step5);
      sKeys.put("layout/fragment_enroll_rewards_card_step6_0", R.layout.fragment_enroll_rewards_card_step6);
      sKeys.put("layout/fragment_google_pay_ready_0", R.layout.fragment_google_pay_ready);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_loyalty_card_details_0", R.layout.fragment_loyalty_card_details);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_offer_details_0", R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_privacy_and_terms_0", R.layout.fragment_privacy_and_terms);
      sKeys.put("layout/fragment_receipts_0", R.layout.fragment_receipts);
      sKeys.put("layout/fragment_redeem_promo_code_0", R.layout.fragment_redeem_promo_code);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_help_0", R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_settings_security_0", R.layout.fragment_settings_security);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_success_message_0", R.layout.fragment_success_message);
      sKeys.put("layout/fragment_synchrony_web_view_0", R.layout.fragment_synchrony_web_view);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
      sKeys.put("layout/fragment_verify_rewards_card_step1_0", R.layout.fragment_verify_rewards_card_step1);
      sKeys.put("layout/fragment_verify_rewards_card_step2_0", R.layout.fragment_verify_rewards_card_step2);
      sKeys.put("layout/item_offer_category_0", R.layout.item_offer_category);
      sKeys.put("layout/listitem_offer_0", R.layout.listitem_offer);
      sKeys.put("layout/listitem_tutorial_0", R.layout.listitem_tutorial);
      // Last of the 46 entries. Its key string must equal the tag checked in the web_view_layout
      // case, or getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/web_view_layout_0", R.layout.web_view_layout);
    }
  }
}
