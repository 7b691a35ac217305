/*
 * Maps the dashboard JSON reply through Gson. Top-level numbers carry the scores, rank, payment
 * totals and refer results, and nested objects carry the user, the app setting, the payment
 * methods and two withdrawal lists. @SerializedName maps the snake_case keys onto camelCase
 * fields; fields without it must match the JSON key exactly, so some of them keep underscores.
 */
package xyz.renmevel.pocketmoneydashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET dashboard/: the user's points, rank, withdrawals, refer result and the app setting.
 */
public class UserDataResponse {

    @SerializedName("today_score")
    private int todayScore;
    @SerializedName("current_point")
    private int currentPoint;
    @SerializedName("total_point")
    private int totalPoint;
    private int rank;
    @SerializedName("user_data")
    private UserData userData;
    /**
     * Both lists use WithdrawalData: user_withdrawals holds the user's own rows and
     * all_withdrawals the rows of all users. A missing key leaves the list null rather than empty.
     */
    @SerializedName("user_withdrawals")
    private List<WithdrawalData> userWithdrawalsDataList;
    @SerializedName("all_withdrawals")
    private List<WithdrawalData> allWithdrawalsDataList;
    @SerializedName("methods")
    private List<MethodData> methodDataList;
    @SerializedName("app_setting")
    private AppSetting appSetting;
    /**
     * These four are read under their exact names. total_taka_all is a double, so a total of 170
     * prints as 170.0 wherever it is shown.
     */
    private int total_count;
    private double total_taka_all;
    private int refer_count;
    private int refer_earning;

    public int getTodayScore() {
        return todayScore;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getRank() {
        return rank;
    }

    public UserData getUserData() {
        return userData;
    }

    public List<WithdrawalData> getUserWithdrawalsDataList() {
        return userWithdrawalsDataList;
    }

    public List<WithdrawalData> getAllWithdrawalsDataList() {
        return allWithdrawalsDataList;
    }

    public List<MethodData> getMethodDataList() {
        return methodDataList;
    }

    public AppSetting getAppSetting() {
        return appSetting;
    }

    public int getTotal_count() {
        return total_count;
    }

    public double getTotal_taka_all() {
        return total_taka_all;
    }

    public int getRefer_count() {
        return refer_count;
    }

    public int getRefer_earning() {
        return refer_earning;
    }

    public static class UserData {
        private int id;
        private String name;
        private String email;
        private String code;
        /**
         * created_at is kept as the raw string, and no date parsing happens in this class.
         */
        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * version is read as a string, and force_update as a boolean that is false when the key is
     * absent.
     */
    public static class AppSetting {
        private String version;
        @SerializedName("force_update")
        private boolean forceUpdate;
        private float rate;

        public String getVersion() {
            return version;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public float getRate() {
            return rate;
        }
    }

    public static class MethodData {
        private String title;
        private String slug;

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }
    }

    /**
     * One withdrawal as the adapter shows it. points is a whole number and taka a double, and
     * status is free text that the adapter compares with "paid".
     */
    public static class WithdrawalData {
        private int points;
        private double taka;
        private String method;
        private String status;
        @SerializedName("created_at")
        private String createdAt;

        public int getPoints() {
            return points;
        }

        public double getTaka() {
            return taka;
        }

        public String getMethod() {
            return method;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
