/*
 * Binds the main screen's layout. inflate builds the view tree, and bind finds the included
 * content view by id and passes it to ContentMainBinding.bind. The main screen's own widgets are
 * reached through the content field.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.renmevel.pocketmoneydashboard.R;

/**
 * Binding for activity_main: a CoordinatorLayout that includes content_main under the id content.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding content;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterward keeps the bound view the layout's root,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The included layout is bound by its own binding class.
    int id = R.id.content;
    // The include's id is on the included layout's root, so that view is what ContentMainBinding
    // binds. If the include is absent, bind throws with the id's resource name.
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to CoordinatorLayout, so a layout with a different root type fails here.
    return new ActivityMainBinding((CoordinatorLayout) rootView, ContentMainBinding.bind(content));
  }
}
