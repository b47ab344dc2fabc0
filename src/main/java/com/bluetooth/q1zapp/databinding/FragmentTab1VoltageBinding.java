/*
 * Binds the fragment_tab1_voltage layout: bind finds ten views by id and exposes them, along with
 * the root itself as rootLL, through public final fields. inflate builds the tree from the layout
 * resource and defers to bind, so both routes go through the same checks. Lookups run in a fixed
 * order and stop at the first missing id, whose resource name goes into a NullPointerException, so
 * no partially filled binding is ever returned.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;
import com.bluetooth.q1zapp.wigdet.CompletedView;

public final class FragmentTab1VoltageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextTap4Healthy;

  @NonNull
  public final TextView TextTap4State;

  @NonNull
  public final TextView TextTap4Volt;

  @NonNull
  public final TextView TextTapCapa;

  @NonNull
  public final TextView capacityTv;

  @NonNull
  public final TextView healthTv;

  @NonNull
  public final TextView heatingTv;

  /**
   * Not a separate view: it is the root LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView statesTv;

  /**
   * Typed as CompletedView, so the view found under tasks_view must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CompletedView tasksView;

  @NonNull
  public final TextView voltageTv;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentTab1VoltageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextTap4Healthy, @NonNull TextView TextTap4State,
      @NonNull TextView TextTap4Volt, @NonNull TextView TextTapCapa, @NonNull TextView capacityTv,
      @NonNull TextView healthTv, @NonNull TextView heatingTv, @NonNull LinearLayout rootLL,
      @NonNull TextView statesTv, @NonNull CompletedView tasksView, @NonNull TextView voltageTv) {
    this.rootView = rootView;
    this.TextTap4Healthy = TextTap4Healthy;
    this.TextTap4State = TextTap4State;
    this.TextTap4Volt = TextTap4Volt;
    this.TextTapCapa = TextTapCapa;
    this.capacityTv = capacityTv;
    this.healthTv = healthTv;
    this.heatingTv = heatingTv;
    this.rootLL = rootLL;
    this.statesTv = statesTv;
    this.tasksView = tasksView;
    this.voltageTv = voltageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1VoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1VoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws, so a caller that wants the
    // root attached must supply the container.
    View root = inflater.inflate(R.layout.fragment_tab1_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1VoltageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the id before searching. If the lookup returns null, the labelled break
      // leaves id pointing at the missing view. Example: with heatingTv absent, the first six
      // lookups succeed and the error names heatingTv.
      id = R.id.Text_tap4_healthy;
      TextView TextTap4Healthy = rootView.findViewById(id);
      if (TextTap4Healthy == null) {
        break missingId;
      }

      id = R.id.Text_tap4_state;
      TextView TextTap4State = rootView.findViewById(id);
      if (TextTap4State == null) {
        break missingId;
      }

      id = R.id.Text_tap4_volt;
      TextView TextTap4Volt = rootView.findViewById(id);
      if (TextTap4Volt == null) {
        break missingId;
      }

      id = R.id.Text_tap_capa;
      TextView TextTapCapa = rootView.findViewById(id);
      if (TextTapCapa == null) {
        break missingId;
      }

      id = R.id.capacityTv;
      TextView capacityTv = rootView.findViewById(id);
      if (capacityTv == null) {
        break missingId;
      }

      id = R.id.healthTv;
      TextView healthTv = rootView.findViewById(id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.heatingTv;
      TextView heatingTv = rootView.findViewById(id);
      if (heatingTv == null) {
        break missingId;
      }

      // Taken straight from the root with a cast instead of a lookup, so it cannot be missing; a
      // root of another type fails here with ClassCastException.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.statesTv;
      TextView statesTv = rootView.findViewById(id);
      if (statesTv == null) {
        break missingId;
      }

      id = R.id.tasks_view;
      CompletedView tasksView = rootView.findViewById(id);
      if (tasksView == null) {
        break missingId;
      }

      id = R.id.voltageTv;
      TextView voltageTv = rootView.findViewById(id);
      if (voltageTv == null) {
        break missingId;
      }

      return new FragmentTab1VoltageBinding((LinearLayout) rootView, TextTap4Healthy, TextTap4State,
          TextTap4Volt, TextTapCapa, capacityTv, healthTv, heatingTv, rootLL, statesTv, tasksView,
          voltageTv);
    }
    // getResourceName converts the numeric id back to its entry name, so the exception reads as a
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
