/*
 * Gives typed access to the views of the activity_voltage16 layout, whose root is a LinearLayout.
 * A binding comes either from inflate, which inflates that layout and hands its root to bind, or
 * from bind on a tree that already exists. bind looks up 69 child views by id under the root,
 * stops with an exception at the first one it cannot find, and otherwise passes them with the root
 * to the private constructor. The constructor stores them in final fields, so a binding never
 * changes after it is made and callers read the fields directly or take the whole tree from
 * getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.q1zapp.R;
import com.bluetooth.q1zapp.wigdet.Battery;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; ViewBinding asks for nothing beyond getRoot.
 */
public final class ActivityVoltage16Binding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to LinearLayout, so it is always of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The c, iv, rel and tvCell groups each hold sixteen numbered views, declared in name order as
   * strings, so 10 to 16 sit between 1 and 2. The constructor's parameters, its assignments and
   * the lookups in bind all follow that same order.
   */
  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c10;

  @NonNull
  public final TextView c11;

  @NonNull
  public final TextView c12;

  @NonNull
  public final TextView c13;

  @NonNull
  public final TextView c14;

  @NonNull
  public final TextView c15;

  @NonNull
  public final TextView c16;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  @NonNull
  public final TextView c7;

  @NonNull
  public final TextView c8;

  @NonNull
  public final TextView c9;

  /**
   * Typed as TextView, so any view with this id whose class is TextView or a subclass of it
   * satisfies bind.
   */
  @NonNull
  public final TextView editBle;

  /**
   * Battery is a view class of this app. If the view with this id in the layout is of another
   * class, bind does not report it as missing: the implicit cast on assignment throws
   * ClassCastException instead.
   */
  @NonNull
  public final Battery iv1;

  @NonNull
  public final Battery iv10;

  @NonNull
  public final Battery iv11;

  @NonNull
  public final Battery iv12;

  @NonNull
  public final Battery iv13;

  @NonNull
  public final Battery iv14;

  @NonNull
  public final Battery iv15;

  @NonNull
  public final Battery iv16;

  @NonNull
  public final Battery iv2;

  @NonNull
  public final Battery iv3;

  @NonNull
  public final Battery iv4;

  @NonNull
  public final Battery iv5;

  @NonNull
  public final Battery iv6;

  @NonNull
  public final Battery iv7;

  @NonNull
  public final Battery iv8;

  @NonNull
  public final Battery iv9;

  /**
   * Declared as AppCompatTextView, narrower than the plain TextView fields, so the layout's view
   * with this id must be of that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView ivv3;

  /**
   * Stands apart from the numbered rel fields and sorts ahead of rel1 because its name is shorter.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel10;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel13;

  @NonNull
  public final RelativeLayout rel14;

  @NonNull
  public final RelativeLayout rel15;

  @NonNull
  public final RelativeLayout rel16;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell10;

  @NonNull
  public final TextView tvCell11;

  @NonNull
  public final TextView tvCell12;

  @NonNull
  public final TextView tvCell13;

  @NonNull
  public final TextView tvCell14;

  @NonNull
  public final TextView tvCell15;

  @NonNull
  public final TextView tvCell16;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final TextView tvCell4;

  @NonNull
  public final TextView tvCell5;

  @NonNull
  public final TextView tvCell6;

  @NonNull
  public final TextView tvCell7;

  @NonNull
  public final TextView tvCell8;

  @NonNull
  public final TextView tvCell9;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Takes 70 arguments by position and only stores them; bind is its only caller and has already
   * checked each one for null, so no checks are repeated here. Many neighbouring parameters share
   * a type, so swapping two of them in the call still compiles and silently ties fields to the
   * wrong views.
   */
  private ActivityVoltage16Binding(@NonNull LinearLayout rootView, @NonNull TextView c1,
      @NonNull TextView c10, @NonNull TextView c11, @NonNull TextView c12, @NonNull TextView c13,
      @NonNull TextView c14, @NonNull TextView c15, @NonNull TextView c16, @NonNull TextView c2,
      @NonNull TextView c3, @NonNull TextView c4, @NonNull TextView c5, @NonNull TextView c6,
      @NonNull TextView c7, @NonNull TextView c8, @NonNull TextView c9, @NonNull TextView editBle,
      @NonNull Battery iv1, @NonNull Battery iv10, @NonNull Battery iv11, @NonNull Battery iv12,
      @NonNull Battery iv13, @NonNull Battery iv14, @NonNull Battery iv15, @NonNull Battery iv16,
      @NonNull Battery iv2, @NonNull Battery iv3, @NonNull Battery iv4, @NonNull Battery iv5,
      @NonNull Battery iv6, @NonNull Battery iv7, @NonNull Battery iv8, @NonNull Battery iv9,
      @NonNull AppCompatTextView ivv3, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel13, @NonNull RelativeLayout rel14, @NonNull RelativeLayout rel15,
      @NonNull RelativeLayout rel16, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
      @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8, @NonNull RelativeLayout rel9,
      @NonNull TextView tvBack, @NonNull TextView tvCell1, @NonNull TextView tvCell10,
      @NonNull TextView tvCell11, @NonNull TextView tvCell12, @NonNull TextView tvCell13,
      @NonNull TextView tvCell14, @NonNull TextView tvCell15, @NonNull TextView tvCell16,
      @NonNull TextView tvCell2, @NonNull TextView tvCell3, @NonNull TextView tvCell4,
      @NonNull TextView tvCell5, @NonNull TextView tvCell6, @NonNull TextView tvCell7,
      @NonNull TextView tvCell8, @NonNull TextView tvCell9, @NonNull View view) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c10 = c10;
    this.c11 = c11;
    this.c12 = c12;
    this.c13 = c13;
    this.c14 = c14;
    this.c15 = c15;
    this.c16 = c16;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.editBle = editBle;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv15 = iv15;
    this.iv16 = iv16;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivv3 = ivv3;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel10 = rel10;
    this.rel11 = rel11;
    this.rel12 = rel12;
    this.rel13 = rel13;
    this.rel14 = rel14;
    this.rel15 = rel15;
    this.rel16 = rel16;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.rel8 = rel8;
    this.rel9 = rel9;
    this.tvBack = tvBack;
    this.tvCell1 = tvCell1;
    this.tvCell10 = tvCell10;
    this.tvCell11 = tvCell11;
    this.tvCell12 = tvCell12;
    this.tvCell13 = tvCell13;
    this.tvCell14 = tvCell14;
    this.tvCell15 = tvCell15;
    this.tvCell16 = tvCell16;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvCell4 = tvCell4;
    this.tvCell5 = tvCell5;
    this.tvCell6 = tvCell6;
    this.tvCell7 = tvCell7;
    this.tvCell8 = tvCell8;
    this.tvCell9 = tvCell9;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout instance that bind received, the top of the tree the fields were
   * found in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout_ attributes of the layout's root element, so those take effect only if layout
   * parameters are set when the view is later added somewhere.
   */
  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the inflater the parent's layout parameters for the root element even
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_voltage16, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its full checks even on a tree inflated a moment ago, so a view id removed from
    // the XML surfaces here as an exception.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, whether inflated here or elsewhere. Every
   * lookup searches rootView and its descendants, including rootView itself, and an id that occurs
   * more than once in the tree yields a single match.
   */
  @NonNull
  public static ActivityVoltage16Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so that, after a break out of this labelled block, it still
    // names the view that was not found. The return at the end of the block means the code after
    // it runs only when a break was taken.
    missingId: {
      // Lookups run in field order and stop at the first miss. If the layout lacked rel5, every
      // view from c1 to rel4 would be found, id would be left at R.id.rel5, and the message would
      // end with rel5's full resource name even if later views were missing too.
      id = R.id.c1;
      TextView c1 = rootView.findViewById(id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c10;
      TextView c10 = rootView.findViewById(id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c11;
      TextView c11 = rootView.findViewById(id);
      if (c11 == null) {
        break missingId;
      }

      id = R.id.c12;
      TextView c12 = rootView.findViewById(id);
      if (c12 == null) {
        break missingId;
      }

      id = R.id.c13;
      TextView c13 = rootView.findViewById(id);
      if (c13 == null) {
        break missingId;
      }

      id = R.id.c14;
      TextView c14 = rootView.findViewById(id);
      if (c14 == null) {
        break missingId;
      }

      id = R.id.c15;
      TextView c15 = rootView.findViewById(id);
      if (c15 == null) {
        break missingId;
      }

      id = R.id.c16;
      TextView c16 = rootView.findViewById(id);
      if (c16 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = rootView.findViewById(id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = rootView.findViewById(id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = rootView.findViewById(id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView c5 = rootView.findViewById(id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView c6 = rootView.findViewById(id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView c7 = rootView.findViewById(id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      TextView c8 = rootView.findViewById(id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      TextView c9 = rootView.findViewById(id);
      if (c9 == null) {
        break missingId;
      }

      id = R.id.editBle;
      TextView editBle = rootView.findViewById(id);
      if (editBle == null) {
        break missingId;
      }

      // From here the sixteen Battery lookups each carry an implicit cast, so a wrong view class
      // fails at the assignment rather than at the null check.
      id = R.id.iv1;
      Battery iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      Battery iv10 = rootView.findViewById(id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv11;
      Battery iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv12;
      Battery iv12 = rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv13;
      Battery iv13 = rootView.findViewById(id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv14;
      Battery iv14 = rootView.findViewById(id);
      if (iv14 == null) {
        break missingId;
      }

      id = R.id.iv15;
      Battery iv15 = rootView.findViewById(id);
      if (iv15 == null) {
        break missingId;
      }

      id = R.id.iv16;
      Battery iv16 = rootView.findViewById(id);
      if (iv16 == null) {
        break missingId;
      }

      id = R.id.iv2;
      Battery iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      Battery iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      Battery iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      Battery iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      Battery iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      Battery iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      Battery iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      Battery iv9 = rootView.findViewById(id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.ivv3;
      AppCompatTextView ivv3 = rootView.findViewById(id);
      if (ivv3 == null) {
        break missingId;
      }

      // rel is looked up ahead of rel1 to keep the same order as the fields, and it fills the
      // matching slot in the constructor call below.
      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel10;
      RelativeLayout rel10 = rootView.findViewById(id);
      if (rel10 == null) {
        break missingId;
      }

      id = R.id.rel11;
      RelativeLayout rel11 = rootView.findViewById(id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel12;
      RelativeLayout rel12 = rootView.findViewById(id);
      if (rel12 == null) {
        break missingId;
      }

      id = R.id.rel13;
      RelativeLayout rel13 = rootView.findViewById(id);
      if (rel13 == null) {
        break missingId;
      }

      id = R.id.rel14;
      RelativeLayout rel14 = rootView.findViewById(id);
      if (rel14 == null) {
        break missingId;
      }

      id = R.id.rel15;
      RelativeLayout rel15 = rootView.findViewById(id);
      if (rel15 == null) {
        break missingId;
      }

      id = R.id.rel16;
      RelativeLayout rel16 = rootView.findViewById(id);
      if (rel16 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = rootView.findViewById(id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel6;
      RelativeLayout rel6 = rootView.findViewById(id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.rel7;
      RelativeLayout rel7 = rootView.findViewById(id);
      if (rel7 == null) {
        break missingId;
      }

      id = R.id.rel8;
      RelativeLayout rel8 = rootView.findViewById(id);
      if (rel8 == null) {
        break missingId;
      }

      id = R.id.rel9;
      RelativeLayout rel9 = rootView.findViewById(id);
      if (rel9 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCell1;
      TextView tvCell1 = rootView.findViewById(id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tvCell10;
      TextView tvCell10 = rootView.findViewById(id);
      if (tvCell10 == null) {
        break missingId;
      }

      id = R.id.tvCell11;
      TextView tvCell11 = rootView.findViewById(id);
      if (tvCell11 == null) {
        break missingId;
      }

      id = R.id.tvCell12;
      TextView tvCell12 = rootView.findViewById(id);
      if (tvCell12 == null) {
        break missingId;
      }

      id = R.id.tvCell13;
      TextView tvCell13 = rootView.findViewById(id);
      if (tvCell13 == null) {
        break missingId;
      }

      id = R.id.tvCell14;
      TextView tvCell14 = rootView.findViewById(id);
      if (tvCell14 == null) {
        break missingId;
      }

      id = R.id.tvCell15;
      TextView tvCell15 = rootView.findViewById(id);
      if (tvCell15 == null) {
        break missingId;
      }

      id = R.id.tvCell16;
      TextView tvCell16 = rootView.findViewById(id);
      if (tvCell16 == null) {
        break missingId;
      }

      id = R.id.tvCell2;
      TextView tvCell2 = rootView.findViewById(id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tvCell3;
      TextView tvCell3 = rootView.findViewById(id);
      if (tvCell3 == null) {
        break missingId;
      }

      id = R.id.tvCell4;
      TextView tvCell4 = rootView.findViewById(id);
      if (tvCell4 == null) {
        break missingId;
      }

      id = R.id.tvCell5;
      TextView tvCell5 = rootView.findViewById(id);
      if (tvCell5 == null) {
        break missingId;
      }

      id = R.id.tvCell6;
      TextView tvCell6 = rootView.findViewById(id);
      if (tvCell6 == null) {
        break missingId;
      }

      id = R.id.tvCell7;
      TextView tvCell7 = rootView.findViewById(id);
      if (tvCell7 == null) {
        break missingId;
      }

      id = R.id.tvCell8;
      TextView tvCell8 = rootView.findViewById(id);
      if (tvCell8 == null) {
        break missingId;
      }

      id = R.id.tvCell9;
      TextView tvCell9 = rootView.findViewById(id);
      if (tvCell9 == null) {
        break missingId;
      }

      // The last lookup; since View accepts any class, this step fails only when the id is absent
      // from the tree.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 69 lookups found a view. rootView is cast last, so a missing child
      // is always reported before a root that is not a LinearLayout, which throws
      // ClassCastException here.
      return new ActivityVoltage16Binding((LinearLayout) rootView, c1, c10, c11, c12, c13, c14, c15,
          c16, c2, c3, c4, c5, c6, c7, c8, c9, editBle, iv1, iv10, iv11, iv12, iv13, iv14, iv15,
          iv16, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivv3, rel, rel1, rel10, rel11, rel12, rel13,
          rel14, rel15, rel16, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, tvBack, tvCell1,
          tvCell10, tvCell11, tvCell12, tvCell13, tvCell14, tvCell15, tvCell16, tvCell2, tvCell3,
          tvCell4, tvCell5, tvCell6, tvCell7, tvCell8, tvCell9, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with every field filled or this exception; no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
