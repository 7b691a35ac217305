/*
 * Shows a signed-in user's score dashboard: on resume it either opens a blocking login dialog or
 * fetches dashboard data from the server. Login runs Google Sign-In, exchanges the ID token for a
 * Firebase credential, then registers the user through the API client and stores the returned id
 * and profile in TinyDB. The dashboard callback fills the score, referral and withdrawal views,
 * keeps the response in dashboardData for the withdrawal and copy buttons, and may start an update
 * prompt. Withdrawal results and logouts come back through handleEvent and loggedOut, which
 * refresh the dashboard or reopen the login dialog.
 */
package xyz.renmevel.pocketmoneydashboard;

import static xyz.renmevel.pocketmoneydashboard.tools.Constants.IS_LOGGED_IN;
import static xyz.renmevel.pocketmoneydashboard.tools.Constants.SKIPPED_VERSION;
import static xyz.renmevel.pocketmoneydashboard.tools.Constants.USER_EMAIL;
import static xyz.renmevel.pocketmoneydashboard.tools.Constants.USER_ID;
import static xyz.renmevel.pocketmoneydashboard.tools.Constants.USER_NAME;
import static xyz.renmevel.pocketmoneydashboard.tools.Constants.USER_PIC;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.renmevel.pocketmoneydashboard.adapter.WithdrawalAdapter;
import xyz.renmevel.pocketmoneydashboard.databinding.ActivityMainBinding;
import xyz.renmevel.pocketmoneydashboard.model.LoginResponse;
import xyz.renmevel.pocketmoneydashboard.model.UserDataResponse;
import xyz.renmevel.pocketmoneydashboard.model.UserModel;
import xyz.renmevel.pocketmoneydashboard.network.APIClient;
import xyz.renmevel.pocketmoneydashboard.network.ConnectivityInterceptor;
import xyz.renmevel.pocketmoneydashboard.network.NetworkRequest;
import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.Timeutil;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;
import xyz.renmevel.pocketmoneydashboard.tools.Updater;
import xyz.renmevel.pocketmoneydashboard.tools.Utils;
import xyz.renmevel.pocketmoneydashboard.tools.WithdrawalHelper;

/**
 * Implements both listener interfaces so the withdrawal dialog and the logout helper can report
 * back to this activity.
 */
public class MainActivity extends BaseActivity implements OnResponseGet, Utils.OnLoginListener {

    private final static String TAG = MainActivity.class.getSimpleName();

    /**
     * onActivityResult compares against this request code to pick out the Google sign-in result;
     * results with any other code are ignored.
     */
    private static final int RC_SIGN_IN = 123;
    private ActivityMainBinding binding;
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * userID holds the server-side id from the latest dashboard response and stays null until one
     * arrives.
     */
    private String userID, appVersion;
    private float rate;
    private Context mContext = this;
    /**
     * Kept so that a repeated showLoginDialog call can dismiss the old dialog before building a
     * new one, and so that a successful login can close it.
     */
    AlertDialog logInAlertDialogue;
    private TinyDB tinyDB;
    private List<UserDataResponse.MethodData> methodDataList = new ArrayList<>();
    /**
     * These list instances are handed to the adapters once in onCreate, so setDashboardData must
     * clear and refill them in place; assigning new lists would leave the adapters showing the old
     * ones.
     */
    private List<UserDataResponse.WithdrawalData> userWithdrawalDataList = new ArrayList<>();
    private List<UserDataResponse.WithdrawalData> allWithdrawalDataList = new ArrayList<>();
    /**
     * Last successful dashboard response; it stays null until the first refresh succeeds, which
     * the copy button checks.
     */
    private UserDataResponse dashboardData;
    private boolean forceUpdate, isDataLoaded = false;

    WithdrawalAdapter userWithdrawalAdapter, allWithdrawalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // The window must draw its own status-bar background, without the translucent flag, for
        // the colour set below to show.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.primary_color));

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before initHelpView and setUserData, because both read stored user data from it.
        tinyDB = new TinyDB(this);

        initGoogleLogin();
        initHelpView();
        // The adapters must exist before handleWithdrawalRv attaches them and before any dashboard
        // callback calls notifyDataSetChanged on them.
        userWithdrawalAdapter = new WithdrawalAdapter(mContext, userWithdrawalDataList);
        allWithdrawalAdapter = new WithdrawalAdapter(mContext, allWithdrawalDataList);

        // Shows the cached name, email and picture at once; fresh data arrives later, when
        // onResume calls getDashboard.
        if (tinyDB.getBoolean(Constants.IS_LOGGED_IN)) {
            setUserData();
        }

        // Pull-to-refresh reuses getDashboard, which stops the spinner itself on every outcome.
        binding.content.refreshLayout.setOnRefreshListener(
                () -> {
                    getDashboard();
                });

        binding.content.icLogout.setOnClickListener(view -> {
            Utils.logout(mContext, MainActivity.this);
        });

        // The dialog gets this activity as its listener, so its outcome comes back through
        // handleEvent.
        binding.content.requestWithdrawalBtn.setOnClickListener(v -> {
            if (dashboardData != null || userID != null) {
                WithdrawalHelper.showWithdrawalDialog(mContext, dashboardData, userID, MainActivity.this);
            } else {
                Utils.printErrorMessage("Error! Refresh to reload", mContext);
            }
        });

        binding.content.leaderboardBtn.setOnClickListener(v -> {
            Leaderboard.start(mContext);
        });
        handleWithdrawalRv();
    }

    /**
     * Requesting an ID token with the web client id is what lets firebaseAuthWithGoogle turn the
     * Google account into a Firebase credential.
     */
    private void initGoogleLogin() {
        mAuth = FirebaseAuth.getInstance();
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
    }

    /**
     * Builds a dialog that can't be cancelled and whose only action starts Google sign-in, so a
     * logged-out user can't use the screen behind it until the login succeeds.
     */
    private void showLoginDialog() {
        if (logInAlertDialogue != null) {
            logInAlertDialogue.dismiss();
            logInAlertDialogue = null;
        }
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.login_layout, null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setView(alertDialogView);

        Button loginButton = alertDialogView.findViewById(R.id.loggedInButton);

        loginButton.setOnClickListener(view -> {
            handleGoogleLogin();
        });

        // A transparent window background lets the inflated layout's own background shape show
        // instead of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        alertDialog.setCancelable(false);
        alertDialog.show();
        logInAlertDialogue = alertDialog;
    }

    private void handleGoogleLogin() {
        // This progress dialog is closed by updateUI if sign-in fails, or by the API callbacks in
        // processSocialLogin.
        showProgressDialog("Login Processing");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when the sign-in was cancelled or failed, and that
            // path calls updateUI(null) to hide the progress dialog.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.w(TAG, "Google sign in failed", e);
                updateUI(null);
            }
        }
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument is the access token, which an ID-token credential does not need; the
        // listener is bound to this activity's lifecycle.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d(TAG, "signInWithCredential:success");
                        FirebaseUser user = mAuth.getCurrentUser();
                        updateUI(user);
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        updateUI(null);
                    }
                });
    }

    /**
     * A null user stands for any failure along the sign-in chain; it only hides the progress
     * dialog and leaves the login dialog open for another try.
     */
    private void updateUI(FirebaseUser fUser) {
        if (fUser != null) {
            processSocialLogin(fUser);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Sends the Firebase user's name, email and photo to the server; only a 200 response with a
     * body marks the user as logged in.
     */
    private void processSocialLogin(FirebaseUser user) {

        APIClient client = APIClient.getInstance();
        // A missing photo becomes an empty string, so the value sent to the server and the value
        // stored locally are the same.
        String photoUrl = user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString();

        client.users(user.getDisplayName(), user.getEmail(), photoUrl).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    UserModel userModel = response.body().getUserModel();
                    // The server's id is stored as USER_ID, not the Firebase uid; getDashboard and
                    // the help links use it.
                    tinyDB.putString(USER_ID, userModel.getId());
                    tinyDB.putBoolean(IS_LOGGED_IN, true);
                    tinyDB.putString(USER_NAME, user.getDisplayName());
                    tinyDB.putString(USER_EMAIL, user.getEmail());
                    tinyDB.putString(USER_PIC, photoUrl);
                    setUserData();
                    //refresh data
                    if (logInAlertDialogue != null) {
                        logInAlertDialogue.dismiss();
                    }
                    getDashboard();
                } else {
                    Utils.printErrorMessage("Error code: " + response.code(), mContext);
                }
                // The progress dialog is hidden on both branches; after a non-200 code the login
                // dialog stays open.
                hideProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    Utils.printErrorMessage(mContext.getString(R.string.internet_offline_msg), mContext);
                } else {
                    Utils.printErrorMessage(mContext.getString(R.string.something_wrong_msg), mContext);
                }
                hideProgressDialog();
            }
        });
    }

    private void setUserData() {
        String userName = tinyDB.getString(USER_NAME);
        String userEmail = tinyDB.getString(USER_EMAIL);
        binding.content.userName.setText(userName);
        binding.content.email.setText(userEmail);

        // The same drawable is shown while the image loads and again if the stored picture fails
        // to load.
        Glide.with(mContext)
                .load(tinyDB.getString(USER_PIC))
                .placeholder(R.drawable.ic_math_quiz)
                .error(R.drawable.ic_math_quiz)
                .into(binding.content.profileImage);
    }

    private void getDashboard() {
        // Shows the refresh spinner and fetches data for the stored USER_ID; every callback path
        // turns the spinner off again.
        binding.content.refreshLayout.setRefreshing(true);
        String userId = tinyDB.getString(USER_ID);
        APIClient client = APIClient.getInstance();
        client.dashboard(userId).enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserDataResponse> call, @NonNull Response<UserDataResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    setDashboardData(response.body());
                    Utils.printSuccessMessage("Data Refreshed!", mContext);
                    dashboardData = response.body();
                    // The version arrives as a string and is parsed so it can be compared with the
                    // skipped version and the build's version code.
                    int receivedVersion = Integer.parseInt(dashboardData.getAppSetting().getVersion());
                    boolean rForceUpdate = dashboardData.getAppSetting().isForceUpdate();
                    //update if forceUpdate is true or received version is higher than the skipped version, and the version is above this build's
                    if (receivedVersion > tinyDB.getInt(SKIPPED_VERSION) || rForceUpdate) {
                        // Example: with received 12, skipped 10 and build 11, both checks pass and
                        // the update prompt opens. With build 12 nothing happens, even when force
                        // update is set, because the received version must be higher than this
                        // build.
                        if (receivedVersion > BuildConfig.VERSION_CODE)
                            Updater.updateAction(mContext, receivedVersion, rForceUpdate);
                    }
                } else {
                    Utils.printErrorMessage("Error code: " + response.code(), mContext);
                }
                binding.content.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<UserDataResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    Utils.printErrorMessage(mContext.getString(R.string.internet_offline_msg), mContext);
                } else {
                    Utils.printErrorMessage(mContext.getString(R.string.something_wrong_msg), mContext);
                }
                binding.content.refreshLayout.setRefreshing(false);
                // On failure the user sees two messages: one for the specific cause, then a
                // general refresh failure.
                Utils.printErrorMessage("Data Refresh Failed!", mContext);
            }
        });
    }

    /**
     * Copies the response into the views and the withdrawal lists, and sets userID, which the
     * withdrawal button passes on.
     */
    private void setDashboardData(UserDataResponse response) {
        int todayScore = response.getTodayScore();
        binding.content.todayScoreTv.setText(Integer.toString(todayScore));

        int currentScore = response.getCurrentPoint();
        binding.content.currentScoreTv.setText(Integer.toString(currentScore));

        int totalScore = response.getTotalPoint();
        binding.content.totalScoreTv.setText(Integer.toString(totalScore));

        // The name shown here has the rank appended and replaces the cached name that setUserData
        // set.
        binding.content.userName.setText(response.getUserData().getName() + " (#" + response.getRank() + ")");
        binding.content.email.setText(response.getUserData().getEmail());
        userID = String.valueOf(response.getUserData().getId());

        Timeutil.handleReferCode(response.getUserData().getCreatedAt(), binding.content.referCodeLayout);

        //for withdrawal rv
        if (!allWithdrawalDataList.isEmpty()) {
            allWithdrawalDataList.clear();
        }
        if (!userWithdrawalDataList.isEmpty()) {
            userWithdrawalDataList.clear();
        }

        userWithdrawalDataList.addAll(response.getUserWithdrawalsDataList());
        allWithdrawalDataList.addAll(response.getAllWithdrawalsDataList());
        userWithdrawalAdapter.notifyDataSetChanged();
        allWithdrawalAdapter.notifyDataSetChanged();

        String paidInfo = "মোট পেমেন্ট: " + response.getTotal_count() + "টি\nমোট টাকা: " + response.getTotal_taka_all() + "টাকা";
        binding.content.paidInfo.setText(paidInfo);

        binding.content.referCodeTV.setText(response.getUserData().getCode());
        // A refer count of zero shows a prompt text in place of the count-and-earnings line.
        if (response.getRefer_count() == 0) {
            binding.content.referResult.setText("আপনি কোন রেফার করেন নি। এখনি রেফার করুণ!");
        } else {
            binding.content.referResult.setText(String.format("রেফার করেছেন: %s টি, পয়েন্ট পেয়েছেন: %s", response.getRefer_count(), response.getRefer_earning()));
        }
    }

    /**
     * Two tabs switch between the user's own withdrawals and everyone's; v1 and v2 are always
     * toggled opposite to each other, together with the lists.
     */
    private void handleWithdrawalRv() {
        binding.content.userWithdrawalList.setAdapter(userWithdrawalAdapter);
        binding.content.allWithdrawalList.setAdapter(allWithdrawalAdapter);

        binding.content.layoutAll.setOnClickListener(v -> {
            binding.content.userWithdrawalList.setVisibility(View.GONE);
            binding.content.allWithdrawalList.setVisibility(View.VISIBLE);
            binding.content.v1.setVisibility(View.VISIBLE);
            binding.content.v2.setVisibility(View.GONE);
        });

        binding.content.layoutUser.setOnClickListener(v -> {
            binding.content.userWithdrawalList.setVisibility(View.VISIBLE);
            binding.content.allWithdrawalList.setVisibility(View.GONE);
            binding.content.v1.setVisibility(View.GONE);
            binding.content.v2.setVisibility(View.VISIBLE);
        });
    }

    private void initHelpView() {
        // The stored USER_ID is read when the button is clicked, not when the listener is set, so
        // a login that happens later is still used in the page path.
        binding.content.helpBtn.setOnClickListener(v -> WebviewActivity.start(mContext, "https://quiz-dashboard.example/quiz/dashboard_help/" + tinyDB.getString(USER_ID) + "/"));
        binding.content.prizeListBtn.setOnClickListener(v -> WebviewActivity.start(mContext, "https://quiz-dashboard.example/quiz/prize_list/" + tinyDB.getString(USER_ID) + "/"));
        binding.content.copyReferCode.setOnClickListener(v -> {
                    // Copying needs dashboardData because the refer code comes from the last
                    // dashboard response.
                    if (dashboardData != null) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, dashboardData.getUserData().getCode());
                        clipboard.setPrimaryClip(clip);
                        Utils.printInfoMessage("রেফার কোড ক্লিপবোর্ডে কপি হয়েছে!", mContext);
                    } else {
                        Utils.printErrorMessage("ইরর! ডাটা রিফ্রেশ করে ট্রাই করেন।", mContext);
                    }
                }
        );
        binding.content.applyReferCodeBtn.setOnClickListener(v -> {
                    // An empty input is rejected here; otherwise the input view itself is handed
                    // to NetworkRequest.submitReferCode.
                    if (TextUtils.isEmpty(binding.content.inputReferCode.getText())) {
                        Utils.printErrorMessage("রেফার কোড পূরণ করুন।", mContext);
                    } else {
                        NetworkRequest.submitReferCode(mContext, binding.content.inputReferCode);
                    }
                }
        );
        binding.content.openVideoTutorial.setOnClickListener(v -> {
                    Utils.openYoutube(mContext);
                }
        );

        binding.content.downloadQuizApp.setOnClickListener(v -> {
                    Utils.openPlayStore(mContext);
                }
        );
        binding.content.openQuizApp.setOnClickListener(v -> {
                    Utils.openApp(mContext);
                }
        );
    }

    @Override
    public void handleEvent(boolean success, String message) {
        if (success) {
            Utils.printSuccessMessage(message, mContext);
            getDashboard();
            binding.content.userWithdrawalList.setVisibility(View.VISIBLE);
            binding.content.allWithdrawalList.setVisibility(View.GONE);
            binding.content.v1.setVisibility(View.GONE);
            binding.content.v2.setVisibility(View.VISIBLE);
        } else {
            Utils.printErrorMessage(message, mContext);
        }
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back, so a logged-out user always gets the login dialog
        // and a logged-in user always gets a fresh dashboard.
        super.onResume();
        if (!tinyDB.getBoolean(Constants.IS_LOGGED_IN))
            showLoginDialog();
        else
            getDashboard();

        // Checked on every resume, so the notice card updates after the user installs the app
        // elsewhere and returns.
        if (!Utils.ifAppInstalled(mContext)) {
            binding.content.earningAppNoticeCard.setVisibility(View.VISIBLE);
            binding.content.openQuizApp.setVisibility(View.GONE);
        } else {
            binding.content.earningAppNoticeCard.setVisibility(View.GONE);
            binding.content.openQuizApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loggedOut() {
        showLoginDialog();
    }
}
