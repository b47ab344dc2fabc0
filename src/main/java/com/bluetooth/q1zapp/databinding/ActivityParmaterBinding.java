/*
 * Binds the activity_parmater layout to typed fields. A caller either calls inflate, which builds
 * the view tree and passes its root to bind, or calls bind directly on a tree it already has. bind
 * looks up twenty-two EditText views, one TextView and one plain View by resource id under the
 * root, in a fixed order. It stops at the first absent one by throwing a NullPointerException that
 * names that id. Every field is final and set once by the constructor, so an instance keeps the
 * views it was bound to and never looks them up again.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;

/**
 * Final, and built only through the private constructor, so every instance comes from bind, where
 * each view field was checked to be non-null.
 */
public final class ActivityParmaterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the twenty-one EditText fields after it each hold the view found through the
   * R.id constant of the same name in bind.
   */
  @NonNull
  public final EditText HighTemperatureCharging;

  @NonNull
  public final EditText HighTemperatureChargingRelease;

  @NonNull
  public final EditText HighTemperatureDischarging;

  @NonNull
  public final EditText HighTemperatureDischargingRelease;

  @NonNull
  public final EditText HighTemperatureMOS;

  @NonNull
  public final EditText HighTemperatureMOSRelease;

  @NonNull
  public final EditText LowTemperatureCharging;

  @NonNull
  public final EditText LowTemperatureChargingRelease;

  @NonNull
  public final EditText LowTemperatureDischarging;

  @NonNull
  public final EditText LowTemperatureDischargingRelease;

  @NonNull
  public final EditText OverCharging;

  @NonNull
  public final EditText OverChargingRelease;

  @NonNull
  public final EditText OverCurrentCharging;

  @NonNull
  public final EditText OverCurrentChargingDelaytime;

  @NonNull
  public final EditText OverCurrentDischarging1;

  @NonNull
  public final EditText OverCurrentDischarging1DelayTime;

  @NonNull
  public final EditText OverCurrentDischarging2;

  @NonNull
  public final EditText OverCurrentDischarging2DelayTime;

  @NonNull
  public final EditText OverCurrentDischarging3;

  @NonNull
  public final EditText OverCurrentDischarging3DelayTime;

  @NonNull
  public final EditText OverDischarging;

  @NonNull
  public final EditText OverDischargingRelease;

  /**
   * Looked up as a TextView, so the layout element with this id must be a TextView or a subclass
   * of it, or the assignment in bind fails at run time.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * Held only as a plain View, so callers get View methods unless they cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references as given without checking them; bind is the only caller and does the
   * null checks, and the argument order must match the order bind passes them in.
   */
  private ActivityParmaterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText HighTemperatureCharging, @NonNull EditText HighTemperatureChargingRelease,
      @NonNull EditText HighTemperatureDischarging,
      @NonNull EditText HighTemperatureDischargingRelease, @NonNull EditText HighTemperatureMOS,
      @NonNull EditText HighTemperatureMOSRelease, @NonNull EditText LowTemperatureCharging,
      @NonNull EditText LowTemperatureChargingRelease,
      @NonNull EditText LowTemperatureDischarging,
      @NonNull EditText LowTemperatureDischargingRelease, @NonNull EditText OverCharging,
      @NonNull EditText OverChargingRelease, @NonNull EditText OverCurrentCharging,
      @NonNull EditText OverCurrentChargingDelaytime, @NonNull EditText OverCurrentDischarging1,
      @NonNull EditText OverCurrentDischarging1DelayTime,
      @NonNull EditText OverCurrentDischarging2,
      @NonNull EditText OverCurrentDischarging2DelayTime,
      @NonNull EditText OverCurrentDischarging3,
      @NonNull EditText OverCurrentDischarging3DelayTime, @NonNull EditText OverDischarging,
      @NonNull EditText OverDischargingRelease, @NonNull TextView tvBack, @NonNull View view) {
    this.rootView = rootView;
    this.HighTemperatureCharging = HighTemperatureCharging;
    this.HighTemperatureChargingRelease = HighTemperatureChargingRelease;
    this.HighTemperatureDischarging = HighTemperatureDischarging;
    this.HighTemperatureDischargingRelease = HighTemperatureDischargingRelease;
    this.HighTemperatureMOS = HighTemperatureMOS;
    this.HighTemperatureMOSRelease = HighTemperatureMOSRelease;
    this.LowTemperatureCharging = LowTemperatureCharging;
    this.LowTemperatureChargingRelease = LowTemperatureChargingRelease;
    this.LowTemperatureDischarging = LowTemperatureDischarging;
    this.LowTemperatureDischargingRelease = LowTemperatureDischargingRelease;
    this.OverCharging = OverCharging;
    this.OverChargingRelease = OverChargingRelease;
    this.OverCurrentCharging = OverCurrentCharging;
    this.OverCurrentChargingDelaytime = OverCurrentChargingDelaytime;
    this.OverCurrentDischarging1 = OverCurrentDischarging1;
    this.OverCurrentDischarging1DelayTime = OverCurrentDischarging1DelayTime;
    this.OverCurrentDischarging2 = OverCurrentDischarging2;
    this.OverCurrentDischarging2DelayTime = OverCurrentDischarging2DelayTime;
    this.OverCurrentDischarging3 = OverCurrentDischarging3;
    this.OverCurrentDischarging3DelayTime = OverCurrentDischarging3DelayTime;
    this.OverDischarging = OverDischarging;
    this.OverDischargingRelease = OverDischargingRelease;
    this.tvBack = tvBack;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, which overrides ViewBinding's View-returning
    // getRoot with a more specific type.
    return rootView;
  }

  @NonNull
  public static ActivityParmaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and the attach flag
    // must stay false because there is nothing to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParmaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes be resolved
    // against parent, while inflate still returns the layout root itself rather than parent; any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_parmater, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree built from this layout, or from one with the same ids and a
   * LinearLayout root; otherwise a lookup fails or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityParmaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps straight out of this labeled block with id still holding the id that
    // failed; reaching the return inside the block means all twenty-four views were found.
    missingId: {
      id = R.id.HighTemperatureCharging;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth,
      // and its result is cast to the declared type by the assignment.
      EditText HighTemperatureCharging = rootView.findViewById(id);
      if (HighTemperatureCharging == null) {
        break missingId;
      }

      id = R.id.HighTemperatureChargingRelease;
      EditText HighTemperatureChargingRelease = rootView.findViewById(id);
      if (HighTemperatureChargingRelease == null) {
        break missingId;
      }

      id = R.id.HighTemperatureDischarging;
      EditText HighTemperatureDischarging = rootView.findViewById(id);
      if (HighTemperatureDischarging == null) {
        break missingId;
      }

      id = R.id.HighTemperatureDischargingRelease;
      EditText HighTemperatureDischargingRelease = rootView.findViewById(id);
      if (HighTemperatureDischargingRelease == null) {
        break missingId;
      }

      id = R.id.HighTemperatureMOS;
      EditText HighTemperatureMOS = rootView.findViewById(id);
      if (HighTemperatureMOS == null) {
        break missingId;
      }

      id = R.id.HighTemperatureMOSRelease;
      EditText HighTemperatureMOSRelease = rootView.findViewById(id);
      if (HighTemperatureMOSRelease == null) {
        break missingId;
      }

      id = R.id.LowTemperatureCharging;
      EditText LowTemperatureCharging = rootView.findViewById(id);
      if (LowTemperatureCharging == null) {
        break missingId;
      }

      id = R.id.LowTemperatureChargingRelease;
      EditText LowTemperatureChargingRelease = rootView.findViewById(id);
      if (LowTemperatureChargingRelease == null) {
        break missingId;
      }

      id = R.id.LowTemperatureDischarging;
      EditText LowTemperatureDischarging = rootView.findViewById(id);
      if (LowTemperatureDischarging == null) {
        break missingId;
      }

      id = R.id.LowTemperatureDischargingRelease;
      EditText LowTemperatureDischargingRelease = rootView.findViewById(id);
      if (LowTemperatureDischargingRelease == null) {
        break missingId;
      }

      id = R.id.OverCharging;
      EditText OverCharging = rootView.findViewById(id);
      if (OverCharging == null) {
        break missingId;
      }

      id = R.id.OverChargingRelease;
      EditText OverChargingRelease = rootView.findViewById(id);
      if (OverChargingRelease == null) {
        break missingId;
      }

      id = R.id.OverCurrentCharging;
      EditText OverCurrentCharging = rootView.findViewById(id);
      if (OverCurrentCharging == null) {
        break missingId;
      }

      id = R.id.OverCurrentChargingDelaytime;
      EditText OverCurrentChargingDelaytime = rootView.findViewById(id);
      if (OverCurrentChargingDelaytime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging1;
      EditText OverCurrentDischarging1 = rootView.findViewById(id);
      if (OverCurrentDischarging1 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging1DelayTime;
      EditText OverCurrentDischarging1DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging1DelayTime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging2;
      EditText OverCurrentDischarging2 = rootView.findViewById(id);
      if (OverCurrentDischarging2 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging2DelayTime;
      EditText OverCurrentDischarging2DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging2DelayTime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging3;
      EditText OverCurrentDischarging3 = rootView.findViewById(id);
      if (OverCurrentDischarging3 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging3DelayTime;
      EditText OverCurrentDischarging3DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging3DelayTime == null) {
        break missingId;
      }

      id = R.id.OverDischarging;
      EditText OverDischarging = rootView.findViewById(id);
      if (OverDischarging == null) {
        break missingId;
      }

      id = R.id.OverDischargingRelease;
      EditText OverDischargingRelease = rootView.findViewById(id);
      if (OverDischargingRelease == null) {
        break missingId;
      }

      // For example, if the layout lacked tvBack, the twenty-two EditText lookups would pass, id
      // would be set to R.id.tvBack, the null check would break out, and the message would end
      // with that id's resource name in package:id/tvBack form.
      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another ViewGroup type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityParmaterBinding((LinearLayout) rootView, HighTemperatureCharging,
          HighTemperatureChargingRelease, HighTemperatureDischarging,
          HighTemperatureDischargingRelease, HighTemperatureMOS, HighTemperatureMOSRelease,
          LowTemperatureCharging, LowTemperatureChargingRelease, LowTemperatureDischarging,
          LowTemperatureDischargingRelease, OverCharging, OverChargingRelease, OverCurrentCharging,
          OverCurrentChargingDelaytime, OverCurrentDischarging1, OverCurrentDischarging1DelayTime,
          OverCurrentDischarging2, OverCurrentDischarging2DelayTime, OverCurrentDischarging3,
          OverCurrentDischarging3DelayTime, OverDischarging, OverDischargingRelease, tvBack, view);
    }
    // Turns the numeric id left by the break into its package:type/entry name; getResourceName
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
