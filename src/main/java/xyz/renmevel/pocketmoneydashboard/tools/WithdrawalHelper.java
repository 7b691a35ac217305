/*
 * Builds and shows a dialog in which the user asks to withdraw points, checks the input, and sends
 * the withdrawal request to the server. showWithdrawalDialog fills the dialog from the dashboard
 * data, fills the points field with the full balance, and recomputes the payable total through
 * setTotalAmount on every edit. On a valid submit it maps the chosen method title back to its slug
 * and passes everything to handleWDRequest. handleWDRequest enqueues the call, closes the dialog
 * when a response or failure arrives, and reports the outcome through OnResponseGet.
 */
package xyz.renmevel.pocketmoneydashboard.tools;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.renmevel.pocketmoneydashboard.OnResponseGet;
import xyz.renmevel.pocketmoneydashboard.R;
import xyz.renmevel.pocketmoneydashboard.model.UserDataResponse;
import xyz.renmevel.pocketmoneydashboard.model.WithdrawalResponse;
import xyz.renmevel.pocketmoneydashboard.network.APIClient;
import xyz.renmevel.pocketmoneydashboard.network.ConnectivityInterceptor;

public class WithdrawalHelper {

    private static final String TAG = WithdrawalHelper.class.getSimpleName();

    /**
     * dashboardData may be null, in which case the dialog shows only the error text. Otherwise its
     * point balance, app setting rate and method list are all read here.
     */
    public static void showWithdrawalDialog(Context context, UserDataResponse dashboardData, String userId, OnResponseGet onResponseGet) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialogue_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setView(dialogLayout);


        Button button = dialogLayout.findViewById(R.id.button);
        TextView title = dialogLayout.findViewById(R.id.title);
        TextView error = dialogLayout.findViewById(R.id.errorText);
        TextView exchange_rate = dialogLayout.findViewById(R.id.conversionRateText);
        TextView totalpayableBDT = dialogLayout.findViewById(R.id.totalpayableBDT);
        TextInputEditText redeem_points = dialogLayout.findViewById(R.id.redeem_points);
        TextInputEditText phoneNo = dialogLayout.findViewById(R.id.phoneNo);
        TextInputEditText note = dialogLayout.findViewById(R.id.note);
        MaterialSpinner methodSpinner = dialogLayout.findViewById(R.id.methodSpinner);


        // This branch returns before any listener is attached, so the dialog's button has no click
        // handler in this case.
        if (dashboardData == null) {
            error.setText("ডাটা লোড হয়নি। রিফ্রেশ করুণ");
            button.setActivated(false);
            // Without data there is nothing to fill in; show only the error
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            return;
        } else {
            error.setVisibility(View.GONE);

            button.setActivated(true);
        }
        // The whole current balance is the default amount, and concatenating with an empty string
        // turns the number into text.
        redeem_points.setText(dashboardData.getCurrentPoint() + "");
        exchange_rate.setText("রেট: " + dashboardData.getAppSetting().getRate());

        redeem_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Validation is skipped while the field is empty, but setTotalAmount still runs
                // below, so the total falls back to 0.
                if (!TextUtils.isEmpty(redeem_points.getText())) {
                    long inputPoint = Long.parseLong(redeem_points.getText().toString());

                    // The error only marks the field; it does not stop typing. The submit handler
                    // repeats this check.
                    if (inputPoint > dashboardData.getCurrentPoint()) {
                        redeem_points.setError("Invalid Point");
                    } else {
                        redeem_points.setError(null);
                    }
                }
                setTotalAmount(dashboardData, redeem_points, totalpayableBDT);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This first call shows the total for the prefilled balance before the user types
        // anything.
        setTotalAmount(dashboardData, redeem_points, totalpayableBDT);


        //Set up MethodDataList
        List<String> methodLists = new ArrayList<>();
        // The spinner shows titles in list order. The slug that the request needs is found again
        // by title when the user submits.
        for (UserDataResponse.MethodData methodData : dashboardData.getMethodDataList()) {
            methodLists.add(methodData.getTitle());
        }
        methodSpinner.setItems(methodLists);


        title.setText("আপনার পয়েন্ট আছে: " + dashboardData.getCurrentPoint());
        button.setOnClickListener(v -> {

            // Each empty required field gets its own error, so every missing field is marked at
            // once. The request goes ahead only when all three are filled.
            if (TextUtils.isEmpty(redeem_points.getText())) {
                redeem_points.setError("এটা দরকারী");
            }
            if (TextUtils.isEmpty(phoneNo.getText())) {
                phoneNo.setError("এটা দরকারী");
            }
            if (TextUtils.isEmpty(methodSpinner.getText())) {
                methodSpinner.setError("এটা দরকারী");
            }
            if (!TextUtils.isEmpty(redeem_points.getText()) && !TextUtils.isEmpty(phoneNo.getText())
                    && !TextUtils.isEmpty(methodSpinner.getText())) {
                String method = methodSpinner.getText().toString();
                String phone = phoneNo.getText().toString();
                // The note is optional. A blank note stays null and is passed on as null.
                String noteText = null;
                if (!TextUtils.isEmpty(note.getText())) {
                    noteText = note.getText().toString();
                }
                long redeemPoint = Long.parseLong(redeem_points.getText().toString());


                boolean isError = false;

                // A points error is only recorded here, so the phone checks below still run and
                // both errors can show together.
                if (redeemPoint > dashboardData.getCurrentPoint()) {
                    redeem_points.setError("ইনভ্যালিড পয়েন্ট");
                    isError = true;
                } else {
                    redeem_points.setError(null);
                }
                // The phone must have exactly 11 characters and begin with "01". For example
                // "01712345678" passes, while the 10-character "1712345678" fails the length check
                // first.
                if (phone.length() != 11) {
                    phoneNo.setError("ফোন নম্বর ঠিক নেই");
                } else if (!phone.startsWith("01")) {
                    phoneNo.setError("ফোন নম্বর 01 দিয়ে শুরু করুণ");
                } else {
                    phoneNo.setError(null);
                    if (!isError) {
                        // The slug stays an empty string if no title matches. The loop does not
                        // break, so when titles repeat, the last match wins.
                        String slug = "";
                        for (UserDataResponse.MethodData methodData : dashboardData.getMethodDataList()) {
                            if (Objects.equals(methodData.getTitle(), method)) {
                                slug = methodData.getSlug();
                            }
                        }
                        Log.e(TAG, "showWithdrawalDialog: " + method + " " + phone + " " + redeemPoint + " " + userId);

                        // The return skips the error toast. The dialog stays open until the
                        // request callback dismisses it.
                        handleWDRequest(userId, String.valueOf(redeemPoint), slug, phone, noteText, onResponseGet, alertDialog);
                        return;
                    }
                }
                // Reached when the phone is invalid or the points exceed the balance. The field
                // errors set above say which one.
                Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            }
        });

        // The transparent window background lets the layout's own background show, the same as in
        // the no-data branch.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * The total is rate times points, cast to int. With a rate of 0.5 and 1001 points, 500.5
     * becomes 500, so the shown amount drops any fraction.
     */
    private static void setTotalAmount(UserDataResponse dashboardData, TextInputEditText redeem_points, TextView totalpayableBDT) {
        if (TextUtils.isEmpty(redeem_points.getText())) {
            totalpayableBDT.setText("ফাইনাল: 0 টাকা");
        } else {
            long redPoint = Long.parseLong(redeem_points.getText().toString());
            int totalFinal = (int) (dashboardData.getAppSetting().getRate() * redPoint);
            totalpayableBDT.setText("ফাইনাল: " + totalFinal + " টাকা");
        }
    }

    /**
     * points arrives already as a string, and note may be null. The dialog is passed in only so
     * the callback can close it.
     */
    public static void handleWDRequest(String userId, String points, String methodSlug,
                                       String phoneNo, String note, OnResponseGet onResponseGet,
                                       AlertDialog alertDialog) {
        Call<WithdrawalResponse> call = APIClient.getInstance().withdrawalReq("YOUR_APP_ID", userId, points, methodSlug,
                phoneNo, note);

        call.enqueue(new Callback<WithdrawalResponse>() {
            @Override
            public void onResponse(Call<WithdrawalResponse> call, Response<WithdrawalResponse> response) {
                // Closing the dialog first means it closes for every HTTP status, not only on
                // success.
                alertDialog.dismiss();
                // Only status 200 counts as success. For 400 the error body is parsed as
                // WithdrawalResponse JSON to get the server's message, and any other status is
                // reported by its number.
                if (response.code() == 200) {
                    onResponseGet.handleEvent(true, "রিকোয়েস্ট কমপ্লিট");
                } else if (response.code() == 400) {

                    try {
                        Gson gson = new Gson();
                        String resp = response.errorBody().string();
                        WithdrawalResponse error = gson.fromJson(resp, WithdrawalResponse.class);
                        String errorMsg = error.getMessage();
                        onResponseGet.handleEvent(false, errorMsg);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    onResponseGet.handleEvent(false, "Error Code : " + response.code());
                }
            }

            @Override
            public void onFailure(Call<WithdrawalResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                // ConnectivityInterceptor raises NoConnectivityException when the device is
                // offline. Any other throwable gets the generic message, and the dialog is closed
                // after the callback runs.
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    onResponseGet.handleEvent(false, "No Internet");
                } else {
                    onResponseGet.handleEvent(false, "Unknown Error!");
                }
                alertDialog.dismiss();
            }
        });
    }
}
