/*
 * Binds fragment_overall, exposing its one required child TextView as textNotifications next to
 * the ConstraintLayout root. inflate builds the layout and passes its root to bind. With only one
 * lookup, bind throws directly instead of breaking out of a labeled block.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.renmevel.pocketmoneydashboard.R;

public final class FragmentOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotifications;

  private FragmentOverallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the layout params type. attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverallBinding bind(@NonNull View rootView) {
    // If text_notifications is absent, bind throws a NullPointerException whose message carries
    // the full resource name, so it never returns a binding with a null field.
    int id = R.id.text_notifications;
    TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
    if (textNotifications == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
    // throws a ClassCastException here.
    return new FragmentOverallBinding((ConstraintLayout) rootView, textNotifications);
  }
}
