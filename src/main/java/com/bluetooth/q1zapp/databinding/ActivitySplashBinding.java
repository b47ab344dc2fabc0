package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;

/**
 * A view binding class for the layout inflated from <code>res/layout/activity_splash.xml</code>.
 *
 * To get an instance of this class, call one of the <code>inflate</code> or <code>bind</code>
 * methods. Call <code>inflate</code> methods to get a new view hierarchy created from the
 * layout. Call <code>bind</code> method to set up view binding associations with an existing
 * view hierarchy.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final RelativeLayout iv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Only bind calls this, after every view has been found, so none of these fields is ever null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull TextView iv3, @NonNull RelativeLayout iv4,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own RelativeLayout, which bind casts.
    // If attachToParent is true, the view is added below instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With a null parent and attachToParent set to true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first missing view the block is exited with id set to that view's ID, so the
    // exception below names it. Each lookup must update id before it searches.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      // The names iv3 and iv4 are bound as TextView and RelativeLayout, not as images. The field
      // types have to match the actual XML elements, or the implicit cast in findViewById fails at
      // runtime.
      TextView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RelativeLayout iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of activity_splash is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, tv1, tv2,
          tv3);
    }
    // If the ID has no resource name, Resources.NotFoundException is thrown here instead of the
    // missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
