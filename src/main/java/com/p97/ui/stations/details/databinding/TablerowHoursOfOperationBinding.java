/*
 * Binds one row of the hours-of-operation table: a TableRow root with a day text view and an hours
 * text view. The inflate overloads inflate the row detached, add it to the parent only when asked,
 * and hand it to bind. bind finds both children by id and, if either is absent, throws an
 * exception naming that id.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.ui.stations.details.R;

public final class TablerowHoursOfOperationBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView textviewDay;

  @NonNull
  public final AppCompatTextView textviewHour;

  private TablerowHoursOfOperationBinding(@NonNull TableRow rootView,
      @NonNull AppCompatTextView textviewDay, @NonNull AppCompatTextView textviewHour) {
    this.rootView = rootView;
    this.textviewDay = textviewDay;
    this.textviewHour = textviewHour;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TablerowHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablerowHoursOfOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row its layout params, while false defers attaching to addView
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tablerow_hours_of_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablerowHoursOfOperationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null exits with id still set to that view; if only
    // textview_hour is missing, the message names textview_hour.
    missingId: {
      id = R.id.textview_day;
      AppCompatTextView textviewDay = ViewBindings.findChildViewById(rootView, id);
      if (textviewDay == null) {
        break missingId;
      }

      id = R.id.textview_hour;
      AppCompatTextView textviewHour = ViewBindings.findChildViewById(rootView, id);
      if (textviewHour == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableRow, otherwise ClassCastException is
      // thrown.
      return new TablerowHoursOfOperationBinding((TableRow) rootView, textviewDay, textviewHour);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
