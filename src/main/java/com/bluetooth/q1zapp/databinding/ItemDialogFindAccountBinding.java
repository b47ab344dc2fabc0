/*
 * Binds the item_dialog_find_account layout, exposing three TextViews and one EditText under a
 * RelativeLayout root. inflate creates the views from the layout resource and delegates to bind,
 * which looks up all four in order and throws a NullPointerException naming the first missing id.
 */
package com.bluetooth.q1zapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;

public final class ItemDialogFindAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCancel;

  /**
   * Unlike the other fields this is an EditText, so the view under tv_content must be that type or
   * a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvSure;

  private ItemDialogFindAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tip,
      @NonNull TextView tvCancel, @NonNull EditText tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tip = tip;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both tvCancel and tvSure are absent,
      // the break happens at tvCancel and only that name appears in the exception.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here after all four lookups succeed.
      return new ItemDialogFindAccountBinding((RelativeLayout) rootView, tip, tvCancel, tvContent,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
