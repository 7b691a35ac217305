/*
 * Binds the CardView-rooted dialogue_layout resource to typed fields: a MaterialSpinner, three
 * TextInputEditText inputs, several TextViews, a button, a header RelativeLayout and a plain View.
 * inflate builds the layout and hands its root to bind. Bind looks up eleven children in order and
 * throws naming the first one that is absent, so every public field of a built binding is
 * non-null. The root is cast to CardView only after all lookups succeed.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import xyz.renmevel.pocketmoneydashboard.R;

public final class DialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView conversionRateText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialSpinner methodSpinner;

  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final TextInputEditText phoneNo;

  @NonNull
  public final TextInputEditText redeemPoints;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBackground;

  @NonNull
  public final TextView totalpayableBDT;

  @NonNull
  public final View view;

  /**
   * Private, so bind is its only caller, and every argument has passed bind's null check before it
   * arrives here.
   */
  private DialogueLayoutBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView conversionRateText, @NonNull TextView errorText,
      @NonNull MaterialSpinner methodSpinner, @NonNull TextInputEditText note,
      @NonNull TextInputEditText phoneNo, @NonNull TextInputEditText redeemPoints,
      @NonNull TextView title, @NonNull RelativeLayout titleBackground,
      @NonNull TextView totalpayableBDT, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.conversionRateText = conversionRateText;
    this.errorText = errorText;
    this.methodSpinner = methodSpinner;
    this.note = note;
    this.phoneNo = phoneNo;
    this.redeemPoints = redeemPoints;
    this.title = title;
    this.titleBackground = titleBackground;
    this.totalpayableBDT = totalpayableBDT;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The CardView to display; all eleven child fields live beneath it.
    return rootView;
  }

  @NonNull
  public static DialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes are
    // not resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the inflated CardView and not the parent. The
    // parent only decides which layout params type the root gets.
    View root = inflater.inflate(R.layout.dialogue_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is attached before bind runs, so it stays attached even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The first lookup that returns null breaks out with id set to that view's id. For example, if
    // both note and phoneNo are absent, the message names note, because note is checked first.
    missingId: {
      id = R.id.button;
      // The declared local type sets the expected class. A view with this id that is not a Button
      // causes a ClassCastException here, not the missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.conversionRateText;
      TextView conversionRateText = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.methodSpinner;
      MaterialSpinner methodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (methodSpinner == null) {
        break missingId;
      }

      id = R.id.note;
      TextInputEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      TextInputEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.redeem_points;
      TextInputEditText redeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (redeemPoints == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      RelativeLayout titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.totalpayableBDT;
      TextView totalpayableBDT = ViewBindings.findChildViewById(rootView, id);
      if (totalpayableBDT == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a CardView but has all
      // eleven children fails with a ClassCastException, while one that is also missing a child
      // fails first with the NullPointerException below.
      return new DialogueLayoutBinding((CardView) rootView, button, conversionRateText, errorText,
          methodSpinner, note, phoneNo, redeemPoints, title, titleBackground, totalpayableBDT,
          view);
    }
    // Converts the numeric id into its package:id/entry resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
