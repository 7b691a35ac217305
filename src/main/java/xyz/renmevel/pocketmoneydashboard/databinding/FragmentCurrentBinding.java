/*
 * Binds fragment_current, a ConstraintLayout containing a no-data TextView, a SwipeRefreshLayout
 * and a RecyclerView, to three typed fields. inflate builds the layout and passes its root to
 * bind. bind resolves the three children in order and throws on the first one that is absent, so a
 * built binding has no null fields.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.renmevel.pocketmoneydashboard.R;

public final class FragmentCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topListRv;

  /**
   * Private, so bind is the only way to build an instance, and bind has checked every argument for
   * null first.
   */
  private FragmentCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noData,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView topListRv) {
    this.rootView = rootView;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.topListRv = topListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order no_data, refreshLayout, top_list_rv decides which id is reported when more
    // than one is absent; if all three are missing, the message names no_data.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_list_rv;
      RecyclerView topListRv = ViewBindings.findChildViewById(rootView, id);
      if (topListRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; any other root
      // type throws a ClassCastException here.
      return new FragmentCurrentBinding((ConstraintLayout) rootView, noData, refreshLayout,
          topListRv);
    }
    // getResourceName gives the full package:id/entry name of the first missing view for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
