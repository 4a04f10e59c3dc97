/*
 * Builds the navigation requests for the global actions of the sign-in graph, each one an action
 * id plus the arguments the destination screen reads. Argument-free actions come back as a plain
 * ActionOnlyNavDirections, while actions with arguments get a small class that keeps them in a map
 * under their argument names. When the navigation component asks for the arguments, getArguments
 * copies that map into a fresh Bundle under the same keys, so the destination must read
 * "sessionStep", "isForStartAuthFlow" or "password" by exactly these names. Non-null arguments are
 * checked when the request is built or changed, not when it is navigated. equals and hashCode
 * treat two requests as equal when their class, action id and argument values match.
 */
package com.p97.authui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of the sign-in graph (p97id_navigation). An action that carries a session
 * step refuses a null one when it is built; the phone number action also takes a null step (the
 * phone screen then starts the flow itself) and has isForStartAuthFlow false unless set.
 */
public class P97idNavigationDirections {
  /**
   * No instances are made: callers use only the static factory methods below, each of which builds
   * a fresh request object per call.
   */
  private P97idNavigationDirections() {
  }

  /**
   * An ActionOnlyNavDirections carries only the action id and an empty Bundle, so the destination
   * of this action gets no sign-in step and must find its data on its own.
   */
  @NonNull
  public static NavDirections actionGlobalP97idEnterEmail() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_enter_email);
  }

  @NonNull
  public static NavDirections actionGlobalP97idLogin() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_login);
  }

  @NonNull
  public static NavDirections actionGlobalP97idLoginPhone() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_login_phone);
  }

  /**
   * A null sessionStep throws IllegalArgumentException from the constructor right here, at build
   * time, before any navigation is attempted.
   */
  @NonNull
  public static ActionGlobalP97idConfirmTerms actionGlobalP97idConfirmTerms(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idConfirmTerms(sessionStep);
  }

  /**
   * Takes the same kind of argument as actionGlobalP97idConfirmTerms but uses its own action id,
   * so the graph can send it to a different destination or with a different back stack behaviour.
   */
  @NonNull
  public static ActionGlobalP97idConfirmTermsAsFirst actionGlobalP97idConfirmTermsAsFirst(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idConfirmTermsAsFirst(sessionStep);
  }

  /**
   * The one-argument form leaves isForStartAuthFlow at the false that the constructor stores, and,
   * unlike the other step actions, a null sessionStep is accepted here.
   */
  @NonNull
  public static ActionGlobalP97idPhoneNumber actionGlobalP97idPhoneNumber(@Nullable SessionStep sessionStep) {
    return new ActionGlobalP97idPhoneNumber(sessionStep);
  }

  /**
   * The same action with its optional argument given (Kotlin callers pass both).
   */
  @NonNull
  public static ActionGlobalP97idPhoneNumber actionGlobalP97idPhoneNumber(@Nullable SessionStep sessionStep, boolean isForStartAuthFlow) {
    // setIsForStartAuthFlow returns the same object, so the flag is set on the request that was
    // just built and that request is what is returned.
    return new ActionGlobalP97idPhoneNumber(sessionStep).setIsForStartAuthFlow(isForStartAuthFlow);
  }

  /**
   * Like every step action below, a null step is refused with IllegalArgumentException when this
   * request is built.
   */
  @NonNull
  public static ActionGlobalP97idVerifyPhone actionGlobalP97idVerifyPhone(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idVerifyPhone(sessionStep);
  }

  @NonNull
  public static ActionGlobalP97idCreatePasscode actionGlobalP97idCreatePasscode(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idCreatePasscode(sessionStep);
  }

  @NonNull
  public static ActionGlobalP97idOptIn actionGlobalP97idOptIn(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idOptIn(sessionStep);
  }

  @NonNull
  public static ActionGlobalP97idCreateAccount actionGlobalP97idCreateAccount(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idCreateAccount(sessionStep);
  }

  @NonNull
  public static ActionGlobalP97idCreatePassword actionGlobalP97idCreatePassword(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idCreatePassword(sessionStep);
  }

  /**
   * Another argument-free action: the destination receives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalP97idAddUserComplete() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_add_user_complete);
  }

  /**
   * The only action here whose argument is a String rather than a sign-in step; a null password is
   * refused when the request is built.
   */
  @NonNull
  public static ActionGlobalP97idBiometricFragment actionGlobalP97idBiometricFragment(@NonNull String password) {
    return new ActionGlobalP97idBiometricFragment(password);
  }

  @NonNull
  public static NavDirections actionGlobalP97idReferFriend() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_refer_friend);
  }

  /**
   * Same shape as the other step actions; the step's type is checked only when getArguments runs,
   * not here.
   */
  @NonNull
  public static ActionGlobalP97idCollectUserData actionGlobalP97idCollectUserData(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idCollectUserData(sessionStep);
  }

  /**
   * Uses its own action id but takes the same sessionStep argument as
   * actionGlobalP97idCollectUserData.
   */
  @NonNull
  public static ActionGlobalP97idPaytronixCollectUserData actionGlobalP97idPaytronixCollectUserData(@NonNull SessionStep sessionStep) {
    return new ActionGlobalP97idPaytronixCollectUserData(sessionStep);
  }

  @NonNull
  public static NavDirections actionGlobalP97idCheckPremiumCards() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_check_premium_cards);
  }

  @NonNull
  public static NavDirections actionGlobalP97idUserNotExist() {
    return new ActionOnlyNavDirections(R.id.action_global_p97id_user_not_exist);
  }

  /**
   * Holds the sign-in step for the confirm-terms destination and hands it over through
   * getArguments under the key "sessionStep".
   */
  public static class ActionGlobalP97idConfirmTerms implements NavDirections {
    /**
     * Keyed by argument name; after construction it always contains "sessionStep", and
     * setSessionStep only replaces that value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idConfirmTerms(@NonNull SessionStep sessionStep) {
      // The non-null rule is enforced by hand because a Java caller can pass null despite the
      // annotation; failing here keeps a null step from reaching the destination.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    /**
     * Replaces the stored step and returns this, so calls can be chained; the same null rule as
     * the constructor applies.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idConfirmTerms setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on every call, so changing a returned Bundle never affects this
      // request or later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // The step is written as a Parcelable when its class implements Parcelable, or when the
        // value is null, because casting null with Parcelable.class.cast returns null instead of
        // throwing.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          // Used only when the step's class is not Parcelable but is Serializable; the destination
          // must then read it back as a Serializable.
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          // Thrown when the arguments are read, that is when the navigation runs, not when the
          // request is built; it fires only if the step's class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id must match an action in the navigation graph; the graph, not this class, decides
      // which destination it leads to.
      return R.id.action_global_p97id_confirm_terms;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      // The raw map gives back Object, so the value is cast here; the stored value is a
      // SessionStep because only the constructor and the setter write this key.
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      // Same object: equal without comparing anything.
      if (this == object) {
          return true;
      }
      // Different classes are never equal, even with the same step, so a ConfirmTerms and a
      // ConfirmTermsAsFirst request with one step compare unequal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idConfirmTerms that = (ActionGlobalP97idConfirmTerms) object;
      // A missing key and a key stored with null both give null from get, so key presence is
      // compared first to keep those two cases apart.
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      // Compares the steps with SessionStep.equals, treating two nulls as equal.
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      // The action id is compared last, after the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds each field in with factor 31; with a null step the result is 31 *
      // 31 + actionId, that is 961 + actionId, and a non-null step with hash h gives 31 * (31 + h)
      // + actionId.
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as ActionGlobalP97idConfirmTerms(actionId=N){sessionStep=S}, where S is
      // the step's own toString.
      return "ActionGlobalP97idConfirmTerms(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Works exactly like ActionGlobalP97idConfirmTerms; only the class and the action id differ, and
   * these keep equal-looking requests of the two classes apart.
   */
  public static class ActionGlobalP97idConfirmTermsAsFirst implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idConfirmTermsAsFirst(@NonNull SessionStep sessionStep) {
      // Null is refused at build time, as for every action that carries a step except the phone
      // number action.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idConfirmTermsAsFirst setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        // The same Parcelable, then Serializable, then exception order as in the other step
        // actions.
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id that sets this request apart from ActionGlobalP97idConfirmTerms.
      return R.id.action_global_p97id_confirm_terms_as_first;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idConfirmTermsAsFirst that = (ActionGlobalP97idConfirmTermsAsFirst) object;
      // The presence check mirrors the other actions; here the constructor always stores the key
      // as well.
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same formula as ActionGlobalP97idConfirmTerms, so two requests of these classes with one
      // step have equal hash codes only when their action ids also match.
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idConfirmTermsAsFirst(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Carries two arguments, sessionStep and isForStartAuthFlow, and is the only action in this
   * class that accepts a null step.
   */
  public static class ActionGlobalP97idPhoneNumber implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * There is no null check: a null step is stored and later handed over as a null Parcelable.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalP97idPhoneNumber(@Nullable SessionStep sessionStep) {
      this.arguments.put("sessionStep", sessionStep);
      // Stores the default false right away, so the key is present even when setIsForStartAuthFlow
      // is never called.
      this.arguments.put("isForStartAuthFlow", false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idPhoneNumber setSessionStep(@Nullable SessionStep sessionStep) {
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idPhoneNumber setIsForStartAuthFlow(boolean isForStartAuthFlow) {
      this.arguments.put("isForStartAuthFlow", isForStartAuthFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // For a null step this branch is taken no matter what the step's class is, so the Bundle
        // still holds the "sessionStep" key with a null value.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flag goes into the Bundle as a primitive boolean, so the destination reads it with
      // getBoolean.
      if (arguments.containsKey("isForStartAuthFlow")) {
        // The cast unboxes the stored Boolean; this works because the constructor and the setter
        // only ever store a boolean.
        boolean isForStartAuthFlow = (boolean) arguments.get("isForStartAuthFlow");
        __result.putBoolean("isForStartAuthFlow", isForStartAuthFlow);
      } else {
        // Writes the default false when the map holds no flag, so the destination always finds
        // this key.
        __result.putBoolean("isForStartAuthFlow", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_p97id_phone_number;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SessionStep getSessionStep() {
      // May return null, unlike the getters of the other step actions, since neither the
      // constructor nor the setter refuse null.
      return (SessionStep) arguments.get("sessionStep");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForStartAuthFlow() {
      // Unboxes the stored value; the constructor's default keeps this from reading a missing key.
      return (boolean) arguments.get("isForStartAuthFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idPhoneNumber that = (ActionGlobalP97idPhoneNumber) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      // Two requests that both carry a null step match at this point.
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      // The flag is compared by presence first and then by value, as the step is.
      if (arguments.containsKey("isForStartAuthFlow") != that.arguments.containsKey("isForStartAuthFlow")) {
        return false;
      }
      // Requests that differ only in isForStartAuthFlow are not equal, so both arguments count.
      if (getIsForStartAuthFlow() != that.getIsForStartAuthFlow()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash folds in the step, then the flag, then the action id.
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      // With a null step and the flag false, the result is 31 * (31 * 31 + 0) + actionId, that is
      // 29791 + actionId; with the flag true it is 29822 + actionId.
      result = 31 * result + (getIsForStartAuthFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both arguments, for example
      // ActionGlobalP97idPhoneNumber(actionId=N){sessionStep=null, isForStartAuthFlow=false} for
      // the one-argument factory with a null step.
      return "ActionGlobalP97idPhoneNumber(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + ", isForStartAuthFlow=" + getIsForStartAuthFlow()
            + "}";
    }
  }

  /**
   * Hands the phone verification destination its sign-in step; it has the same shape and rules as
   * ActionGlobalP97idConfirmTerms.
   */
  public static class ActionGlobalP97idVerifyPhone implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idVerifyPhone(@NonNull SessionStep sessionStep) {
      // A null step is refused here, so getSessionStep of a request built this way never returns
      // null.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idVerifyPhone setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // The type of the step decides how it is stored; the destination reads it back under
        // "sessionStep" the same way.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The only part that tells this request apart from the other single-step actions with an
      // equal step.
      return R.id.action_global_p97id_verify_phone;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idVerifyPhone that = (ActionGlobalP97idVerifyPhone) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null step this gives 961 + actionId, the same formula as the other single-step
      // actions.
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idVerifyPhone(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Passes the sign-in step to the passcode creation destination, with the same null rule and
   * Bundle layout as the other step actions.
   */
  public static class ActionGlobalP97idCreatePasscode implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idCreatePasscode(@NonNull SessionStep sessionStep) {
      // Refuses null at build time, like the setter below.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idCreatePasscode setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // Written as a Parcelable, or as a Serializable if it is not Parcelable; otherwise reading
        // the arguments throws.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Each step action has its own id, so equality and hash codes also depend on which action
      // this is.
      return R.id.action_global_p97id_create_passcode;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idCreatePasscode that = (ActionGlobalP97idCreatePasscode) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idCreatePasscode(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Gives the opt-in destination its sign-in step, with the same shape as
   * ActionGlobalP97idConfirmTerms.
   */
  public static class ActionGlobalP97idOptIn implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idOptIn(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idOptIn setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // A null step cannot reach this point, because the constructor and the setter both refuse
        // it.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id the graph uses to reach the opt-in destination.
      return R.id.action_global_p97id_opt_in;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idOptIn that = (ActionGlobalP97idOptIn) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idOptIn(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Carries the sign-in step for account creation under the key "sessionStep".
   */
  public static class ActionGlobalP97idCreateAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idCreateAccount(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idCreateAccount setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present after construction, so this block always runs.
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id of the account creation action.
      return R.id.action_global_p97id_create_account;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idCreateAccount that = (ActionGlobalP97idCreateAccount) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idCreateAccount(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Carries the sign-in step for password creation; the null check, Bundle layout and equality
   * rules match the other step actions.
   */
  public static class ActionGlobalP97idCreatePassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idCreatePassword(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idCreatePassword setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // The same choice between Parcelable, Serializable and an exception as in the other step
        // actions.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id of the password creation action.
      return R.id.action_global_p97id_create_password;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idCreatePassword that = (ActionGlobalP97idCreatePassword) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idCreatePassword(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Hands a single String argument, password, to the biometric destination under the key
   * "password".
   */
  public static class ActionGlobalP97idBiometricFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idBiometricFragment(@NonNull String password) {
      // Null is refused at build time, so the Bundle never holds a null password from a request
      // built this way.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    /**
     * Replaces the stored password and returns this, keeping the same non-null rule.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idBiometricFragment setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("password")) {
        // A String can go straight into the Bundle, so no Parcelable or Serializable check is
        // needed here, and nothing is thrown at read time.
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_p97id_biometric_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      // Cast from the raw map; only the constructor and the setter write this key, both with a
      // String.
      return (String) arguments.get("password");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idBiometricFragment that = (ActionGlobalP97idBiometricFragment) object;
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      // Compared with String.equals, so two requests carrying the same text are equal.
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses String.hashCode; a password with hash p gives 31 * (31 + p) + actionId.
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idBiometricFragment(actionId=" + getActionId() + "){"
            + "password=" + getPassword()
            + "}";
    }
  }

  /**
   * Hands the user data collection destination its sign-in step, with the same rules as the other
   * step actions.
   */
  public static class ActionGlobalP97idCollectUserData implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idCollectUserData(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idCollectUserData setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // The sign-in step is written into the Bundle under "sessionStep", typed by its class as
        // in the other actions.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id of this user data action, kept apart from the one of
      // ActionGlobalP97idPaytronixCollectUserData.
      return R.id.action_global_p97id_collect_user_data;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalP97idCollectUserData that = (ActionGlobalP97idCollectUserData) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idCollectUserData(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }

  /**
   * Same shape as ActionGlobalP97idCollectUserData but with its own action id, so the graph can
   * lead each one to its own destination.
   */
  public static class ActionGlobalP97idPaytronixCollectUserData implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalP97idPaytronixCollectUserData(@NonNull SessionStep sessionStep) {
      // A null step is refused here and in the setter, as for the other step actions.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalP97idPaytronixCollectUserData setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sessionStep")) {
        SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
        // Chooses between Parcelable and Serializable the same way as the other step actions, and
        // throws at read time if the step's class is neither.
        if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
          __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
        } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
          __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
        } else {
          throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id of the second user data action.
      return R.id.action_global_p97id_paytronix_collect_user_data;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Reached only for another instance of this class; a request of
      // ActionGlobalP97idCollectUserData with the same step was already rejected by the class
      // check.
      ActionGlobalP97idPaytronixCollectUserData that = (ActionGlobalP97idPaytronixCollectUserData) object;
      if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
        return false;
      }
      if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null step this gives 961 + actionId, so only the action id tells it apart from the
      // other single-step actions with a null step.
      result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalP97idPaytronixCollectUserData(actionId=" + getActionId() + "){"
            + "sessionStep=" + getSessionStep()
            + "}";
    }
  }
}
