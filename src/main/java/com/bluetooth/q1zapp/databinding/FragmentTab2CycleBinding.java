/*
 * Binds the fragment_tab2_cycle layout, whose fields mix platform views with the app's ClockView,
 * ClockViewCurrent and ThermometerView widgets. inflate creates the tree from the layout resource
 * and delegates to bind. bind looks up eight views by id, takes the root itself as rootLL, and
 * builds the binding only when every lookup succeeds. The first missing id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;
import com.bluetooth.q1zapp.wigdet.ClockView;
import com.bluetooth.q1zapp.wigdet.ClockViewCurrent;
import com.bluetooth.q1zapp.wigdet.ThermometerView;

public final class FragmentTab2CycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvCyclesCount;

  @NonNull
  public final ClockViewCurrent currentA;

  /**
   * Declared as AppCompatTextView, so the view under cycleIv must be that type or a subclass; a
   * plain TextView there would fail the cast when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView cycleIv;

  /**
   * This is another name for the root LinearLayout, not a child view.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final AppCompatTextView temTv;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final ThermometerView thermometer;

  @NonNull
  public final TextView tvCyclesCount;

  @NonNull
  public final ClockView voltage;

  private FragmentTab2CycleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvCyclesCount, @NonNull ClockViewCurrent currentA,
      @NonNull AppCompatTextView cycleIv, @NonNull LinearLayout rootLL,
      @NonNull AppCompatTextView temTv, @NonNull TextView temperatureTv,
      @NonNull ThermometerView thermometer, @NonNull TextView tvCyclesCount,
      @NonNull ClockView voltage) {
    this.rootView = rootView;
    this.IvCyclesCount = IvCyclesCount;
    this.currentA = currentA;
    this.cycleIv = cycleIv;
    this.rootLL = rootLL;
    this.temTv = temTv;
    this.temperatureTv = temperatureTv;
    this.thermometer = thermometer;
    this.tvCyclesCount = tvCyclesCount;
    this.voltage = voltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2CycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2CycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab2_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2CycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name the exact view that was
      // null, and lookups after the first failure are skipped. Example: if thermometer is missing,
      // the five lookups before it succeed and the message names thermometer.
      id = R.id.IvCyclesCount;
      ImageView IvCyclesCount = rootView.findViewById(id);
      if (IvCyclesCount == null) {
        break missingId;
      }

      id = R.id.currentA;
      ClockViewCurrent currentA = rootView.findViewById(id);
      if (currentA == null) {
        break missingId;
      }

      id = R.id.cycleIv;
      AppCompatTextView cycleIv = rootView.findViewById(id);
      if (cycleIv == null) {
        break missingId;
      }

      // Cast rather than searched, so it needs no null check; the same cast is repeated when the
      // binding is constructed.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.temTv;
      AppCompatTextView temTv = rootView.findViewById(id);
      if (temTv == null) {
        break missingId;
      }

      id = R.id.temperatureTv;
      TextView temperatureTv = rootView.findViewById(id);
      if (temperatureTv == null) {
        break missingId;
      }

      id = R.id.thermometer;
      ThermometerView thermometer = rootView.findViewById(id);
      if (thermometer == null) {
        break missingId;
      }

      id = R.id.tvCyclesCount;
      TextView tvCyclesCount = rootView.findViewById(id);
      if (tvCyclesCount == null) {
        break missingId;
      }

      id = R.id.voltage;
      ClockView voltage = rootView.findViewById(id);
      if (voltage == null) {
        break missingId;
      }

      return new FragmentTab2CycleBinding((LinearLayout) rootView, IvCyclesCount, currentA, cycleIv,
          rootLL, temTv, temperatureTv, thermometer, tvCyclesCount, voltage);
    }
    // Reached only through a break, with id holding the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
