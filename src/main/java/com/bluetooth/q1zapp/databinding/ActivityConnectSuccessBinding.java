package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bluetooth.q1zapp.R;

public final class ActivityConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editBle;

  @NonNull
  public final TextView relFour;

  @NonNull
  public final TextView relOne;

  @NonNull
  public final TextView relThree;

  @NonNull
  public final TextView relTwo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View tvFourLine;

  @NonNull
  public final View tvOneLine;

  @NonNull
  public final View tvThreeLine;

  @NonNull
  public final View tvTwoLine;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpagerMain;

  private ActivityConnectSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView editBle,
      @NonNull TextView relFour, @NonNull TextView relOne, @NonNull TextView relThree,
      @NonNull TextView relTwo, @NonNull TextView tvBack, @NonNull View tvFourLine,
      @NonNull View tvOneLine, @NonNull View tvThreeLine, @NonNull View tvTwoLine,
      @NonNull View view, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.editBle = editBle;
    this.relFour = relFour;
    this.relOne = relOne;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.tvBack = tvBack;
    this.tvFourLine = tvFourLine;
    this.tvOneLine = tvOneLine;
    this.tvThreeLine = tvThreeLine;
    this.tvTwoLine = tvTwoLine;
    this.view = view;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.editBle;
      TextView editBle = rootView.findViewById(id);
      if (editBle == null) {
        break missingId;
      }

      id = R.id.relFour;
      TextView relFour = rootView.findViewById(id);
      if (relFour == null) {
        break missingId;
      }

      id = R.id.relOne;
      TextView relOne = rootView.findViewById(id);
      if (relOne == null) {
        break missingId;
      }

      id = R.id.relThree;
      TextView relThree = rootView.findViewById(id);
      if (relThree == null) {
        break missingId;
      }

      id = R.id.relTwo;
      TextView relTwo = rootView.findViewById(id);
      if (relTwo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFourLine;
      View tvFourLine = rootView.findViewById(id);
      if (tvFourLine == null) {
        break missingId;
      }

      id = R.id.tvOneLine;
      View tvOneLine = rootView.findViewById(id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.tvThreeLine;
      View tvThreeLine = rootView.findViewById(id);
      if (tvThreeLine == null) {
        break missingId;
      }

      id = R.id.tvTwoLine;
      View tvTwoLine = rootView.findViewById(id);
      if (tvTwoLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      return new ActivityConnectSuccessBinding((LinearLayout) rootView, editBle, relFour, relOne,
          relThree, relTwo, tvBack, tvFourLine, tvOneLine, tvThreeLine, tvTwoLine, view,
          viewpagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
