/*
 * Wraps the views of the bottom_lan_setting layout in typed, non-null fields so callers reach each
 * view without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * the single place a BottomLanSettingBinding is created. bind resolves nine views by id and throws
 * as soon as one is absent. The root must be a ConstraintLayout, since bind casts it without
 * checking.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;

public final class BottomLanSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final TextView English;

  @NonNull
  public final TextView French;

  @NonNull
  public final TextView German;

  @NonNull
  public final TextView Italian;

  @NonNull
  public final TextView Spanish;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private BottomLanSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cancel,
      @NonNull TextView English, @NonNull TextView French, @NonNull TextView German,
      @NonNull TextView Italian, @NonNull TextView Spanish, @NonNull ConstraintLayout linear,
      @NonNull RelativeLayout topRl, @NonNull View view1) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.English = English;
    this.French = French;
    this.German = German;
    this.Italian = Italian;
    this.Spanish = Spanish;
    this.linear = linear;
    this.topRl = topRl;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is left
    // to the next step. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_lan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLanSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so on the first null result the break
    // leaves id naming exactly that missing view, and later views are not searched. Example: if
    // German is absent, Cancel, English and French are found, then the break carries R.id.German
    // to the error below.
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = rootView.findViewById(id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.English;
      TextView English = rootView.findViewById(id);
      if (English == null) {
        break missingId;
      }

      id = R.id.French;
      TextView French = rootView.findViewById(id);
      if (French == null) {
        break missingId;
      }

      id = R.id.German;
      TextView German = rootView.findViewById(id);
      if (German == null) {
        break missingId;
      }

      id = R.id.Italian;
      TextView Italian = rootView.findViewById(id);
      if (Italian == null) {
        break missingId;
      }

      id = R.id.Spanish;
      TextView Spanish = rootView.findViewById(id);
      if (Spanish == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new BottomLanSettingBinding((ConstraintLayout) rootView, Cancel, English, French,
          German, Italian, Spanish, linear, topRl, view1);
    }
    // Converts the numeric id into its resource name, so the exception names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
