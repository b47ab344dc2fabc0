/*
 * Binds the fragment_tab4_info layout. The root LinearLayout doubles as rootLL, and tvWeb is the
 * only view looked up, so bind either returns a binding holding both or throws a
 * NullPointerException naming tvWeb.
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

public final class FragmentTab4InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView tvWeb;

  private FragmentTab4InfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLL,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.rootLL = rootLL;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab4_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4InfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootLL = (LinearLayout) rootView;

    // rootLL is cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before tvWeb is looked up.
    int id;
    missingId: {
      id = R.id.tvWeb;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      return new FragmentTab4InfoBinding((LinearLayout) rootView, rootLL, tvWeb);
    }
    // With a single lookup, this path always reports tvWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
