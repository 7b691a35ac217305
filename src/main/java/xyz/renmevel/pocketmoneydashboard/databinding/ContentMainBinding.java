/*
 * Holds typed references to the views of the content_main layout that a screen needs, so callers
 * use fields instead of repeated id lookups. Callers get an instance from inflate, which builds
 * the layout and then passes its root to bind, or from bind directly on a root that was inflated
 * elsewhere. Bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find, so a binding it builds never holds a null field. The root must be a ConstraintLayout, and
 * that same object is exposed both through getRoot and through the public main field.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.renmevel.pocketmoneydashboard.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same cast root object for this field and for
   * main, so the two are always identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allWithdrawalList;

  @NonNull
  public final AppCompatButton applyReferCodeBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatButton copyReferCode;

  @NonNull
  public final TextView currentScoreTv;

  @NonNull
  public final AppCompatButton downloadQuizApp;

  @NonNull
  public final CardView earningAppNoticeCard;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatButton helpBtn;

  @NonNull
  public final ImageView icLogout;

  @NonNull
  public final TextInputEditText inputReferCode;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final AppCompatButton leaderboardBtn;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatButton openQuizApp;

  @NonNull
  public final AppCompatButton openVideoTutorial;

  @NonNull
  public final TextView paidInfo;

  @NonNull
  public final AppCompatButton prizeListBtn;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout referCodeLayout;

  @NonNull
  public final TextView referCodeTV;

  @NonNull
  public final TextView referResult;

  @NonNull
  public final TextView referText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatButton requestWithdrawalBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBackground;

  @NonNull
  public final TextView todayScoreTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView totalScoreTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView userWithdrawalList;

  /**
   * Bound from R.id.v1 like any other child. Its declared type is plain View, so callers can only
   * use generic View methods on it without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. It only stores each argument, and bind
   * has already checked every argument for null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allWithdrawalList, @NonNull AppCompatButton applyReferCodeBtn,
      @NonNull CardView cardView2, @NonNull AppCompatButton copyReferCode,
      @NonNull TextView currentScoreTv, @NonNull AppCompatButton downloadQuizApp,
      @NonNull CardView earningAppNoticeCard, @NonNull TextView email,
      @NonNull AppCompatButton helpBtn, @NonNull ImageView icLogout,
      @NonNull TextInputEditText inputReferCode, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutUser, @NonNull AppCompatButton leaderboardBtn,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatButton openQuizApp, @NonNull AppCompatButton openVideoTutorial,
      @NonNull TextView paidInfo, @NonNull AppCompatButton prizeListBtn,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout referCodeLayout,
      @NonNull TextView referCodeTV, @NonNull TextView referResult, @NonNull TextView referText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatButton requestWithdrawalBtn,
      @NonNull TextView title, @NonNull RelativeLayout titleBackground,
      @NonNull TextView todayScoreTv, @NonNull ImageView topBg, @NonNull TextView totalScoreTv,
      @NonNull TextView userName, @NonNull RecyclerView userWithdrawalList, @NonNull View v1,
      @NonNull View v2, @NonNull View view) {
    this.rootView = rootView;
    this.allWithdrawalList = allWithdrawalList;
    this.applyReferCodeBtn = applyReferCodeBtn;
    this.cardView2 = cardView2;
    this.copyReferCode = copyReferCode;
    this.currentScoreTv = currentScoreTv;
    this.downloadQuizApp = downloadQuizApp;
    this.earningAppNoticeCard = earningAppNoticeCard;
    this.email = email;
    this.helpBtn = helpBtn;
    this.icLogout = icLogout;
    this.inputReferCode = inputReferCode;
    this.layoutAll = layoutAll;
    this.layoutUser = layoutUser;
    this.leaderboardBtn = leaderboardBtn;
    this.main = main;
    this.nestedScroll = nestedScroll;
    this.openQuizApp = openQuizApp;
    this.openVideoTutorial = openVideoTutorial;
    this.paidInfo = paidInfo;
    this.prizeListBtn = prizeListBtn;
    this.profileImage = profileImage;
    this.referCodeLayout = referCodeLayout;
    this.referCodeTV = referCodeTV;
    this.referResult = referResult;
    this.referText = referText;
    this.refreshLayout = refreshLayout;
    this.requestWithdrawalBtn = requestWithdrawalBtn;
    this.title = title;
    this.titleBackground = titleBackground;
    this.todayScoreTv = todayScoreTv;
    this.topBg = topBg;
    this.totalScoreTv = totalScoreTv;
    this.userName = userName;
    this.userWithdrawalList = userWithdrawalList;
    this.v1 = v1;
    this.v2 = v2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to put on screen; every public child field lives somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, LayoutInflater does not resolve the
    // root's layout_ attributes against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root itself
    // and not the parent. The parent is still passed so LayoutInflater builds layout params of the
    // parent's type; for example, a FrameLayout parent gives the root FrameLayout.LayoutParams.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. With attachToParent set, a failed
    // lookup therefore happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere and fills 37 public fields: 36 through id lookups below it,
   * plus main, which comes from casting the root.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding that view's resource id. Lookups run in the order written, so when several views are
    // absent only the first is reported; if both email and helpBtn are missing, the message names
    // email.
    missingId: {
      // findChildViewById is generic, so the local's declared type fixes the expected view class.
      // A layout view of the wrong class fails with a ClassCastException at this assignment, not
      // with the missing-view error.
      id = R.id.all_withdrawal_list;
      RecyclerView allWithdrawalList = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawalList == null) {
        break missingId;
      }

      id = R.id.applyReferCodeBtn;
      AppCompatButton applyReferCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyReferCodeBtn == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.copyReferCode;
      AppCompatButton copyReferCode = ViewBindings.findChildViewById(rootView, id);
      if (copyReferCode == null) {
        break missingId;
      }

      id = R.id.currentScoreTv;
      TextView currentScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreTv == null) {
        break missingId;
      }

      id = R.id.downloadQuizApp;
      AppCompatButton downloadQuizApp = ViewBindings.findChildViewById(rootView, id);
      if (downloadQuizApp == null) {
        break missingId;
      }

      id = R.id.earningAppNoticeCard;
      CardView earningAppNoticeCard = ViewBindings.findChildViewById(rootView, id);
      if (earningAppNoticeCard == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      AppCompatButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.ic_logout;
      ImageView icLogout = ViewBindings.findChildViewById(rootView, id);
      if (icLogout == null) {
        break missingId;
      }

      id = R.id.inputReferCode;
      TextInputEditText inputReferCode = ViewBindings.findChildViewById(rootView, id);
      if (inputReferCode == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.leaderboardBtn;
      AppCompatButton leaderboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBtn == null) {
        break missingId;
      }

      // The root fills main with no lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any of the later lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.openQuizApp;
      AppCompatButton openQuizApp = ViewBindings.findChildViewById(rootView, id);
      if (openQuizApp == null) {
        break missingId;
      }

      id = R.id.openVideoTutorial;
      AppCompatButton openVideoTutorial = ViewBindings.findChildViewById(rootView, id);
      if (openVideoTutorial == null) {
        break missingId;
      }

      id = R.id.paidInfo;
      TextView paidInfo = ViewBindings.findChildViewById(rootView, id);
      if (paidInfo == null) {
        break missingId;
      }

      id = R.id.prizeListBtn;
      AppCompatButton prizeListBtn = ViewBindings.findChildViewById(rootView, id);
      if (prizeListBtn == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.referCodeLayout;
      LinearLayout referCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referCodeLayout == null) {
        break missingId;
      }

      id = R.id.referCodeTV;
      TextView referCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (referCodeTV == null) {
        break missingId;
      }

      id = R.id.refer_result;
      TextView referResult = ViewBindings.findChildViewById(rootView, id);
      if (referResult == null) {
        break missingId;
      }

      id = R.id.referText;
      TextView referText = ViewBindings.findChildViewById(rootView, id);
      if (referText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.requestWithdrawalBtn;
      AppCompatButton requestWithdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestWithdrawalBtn == null) {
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

      id = R.id.todayScoreTv;
      TextView todayScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (todayScoreTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.totalScoreTv;
      TextView totalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_withdrawal_list;
      RecyclerView userWithdrawalList = ViewBindings.findChildViewById(rootView, id);
      if (userWithdrawalList == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. The root is cast again here and
      // passed both as rootView and as main.
      return new ContentMainBinding((ConstraintLayout) rootView, allWithdrawalList,
          applyReferCodeBtn, cardView2, copyReferCode, currentScoreTv, downloadQuizApp,
          earningAppNoticeCard, email, helpBtn, icLogout, inputReferCode, layoutAll, layoutUser,
          leaderboardBtn, main, nestedScroll, openQuizApp, openVideoTutorial, paidInfo,
          prizeListBtn, profileImage, referCodeLayout, referCodeTV, referResult, referText,
          refreshLayout, requestWithdrawalBtn, title, titleBackground, todayScoreTv, topBg,
          totalScoreTv, userName, userWithdrawalList, v1, v2, view);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing email
    // view is reported by name ending in :id/email instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
