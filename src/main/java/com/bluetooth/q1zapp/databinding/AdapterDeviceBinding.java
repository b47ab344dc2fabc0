/*
 * Gives typed access to the six child views of the adapter_device layout, whose root is a
 * LinearLayout. inflate builds that layout and hands its root to bind, which finds each child by
 * id, throws at the first one absent, and passes all of them to the private constructor; the
 * fields are final, and getRoot returns the root.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;

public final class AdapterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LineTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView textDB;

  @NonNull
  public final TextView txtMac;

  @NonNull
  public final TextView txtName;

  private AdapterDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LineTv,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlDetail, @NonNull TextView textDB,
      @NonNull TextView txtMac, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.LineTv = LineTv;
    this.ll = ll;
    this.rlDetail = rlDetail;
    this.textDB = textDB;
    this.txtMac = txtMac;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root for bind, then attaches by hand only
    // when asked; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.LineTv;
      LinearLayout LineTv = rootView.findViewById(id);
      if (LineTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlDetail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.textDB;
      TextView textDB = rootView.findViewById(id);
      if (textDB == null) {
        break missingId;
      }

      // The id is txt_mac while the field is txtMac, so a search of the layout XML must use the
      // underscored name; txt_name and txtName differ the same way.
      id = R.id.txt_mac;
      TextView txtMac = rootView.findViewById(id);
      if (txtMac == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a root that is
      // not a LinearLayout.
      return new AdapterDeviceBinding((LinearLayout) rootView, LineTv, ll, rlDetail, textDB, txtMac,
          txtName);
    }
    // Reached only by a break, when id still holds the id that had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
