/*
 * Declares, for Retrofit, the five server endpoints the app calls; each method returns an
 * unstarted Call that the caller enqueues or executes. The paths are relative and resolve against
 * the client's base URL. The form-encoded POSTs send their @Field values in the request body. The
 * GETs send their @Query values in the URL.
 */
package xyz.renmevel.pocketmoneydashboard.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import xyz.renmevel.pocketmoneydashboard.model.LeaderboardModel;
import xyz.renmevel.pocketmoneydashboard.model.LoginResponse;
import xyz.renmevel.pocketmoneydashboard.model.ReferActionResponse;
import xyz.renmevel.pocketmoneydashboard.model.UserDataResponse;
import xyz.renmevel.pocketmoneydashboard.model.WithdrawalResponse;

public interface APIRequests {

    /**
     * The only request here that carries the X-Android-App-Key header; every withdrawal value,
     * points included, is sent as a string field.
     */
    @FormUrlEncoded
    @POST("withdrawal_req/")
    Call<WithdrawalResponse> withdrawalReq(
            @Header("X-Android-App-Key") String appKey,
            @Field("ui") String UI,
            @Field("points") String points,
            @Field("method_slug") String method_slug,
            @Field("phone") String phone,
            @Field("note") String note
    );

    /**
     * Sends name, email and picture as URL query parameters on a GET and is answered with a
     * LoginResponse.
     */
    @GET("users/")
    Call<LoginResponse> users(
            @Query("name") String name,
            @Query("email") String email,
            @Query("profile_pic") String profile_pic
    );

    @GET("dashboard/")
    Call<UserDataResponse> dashboard(
            @Query("ui") String UI
    );

    /**
     * The response body is a JSON array decoded straight into a list of LeaderboardModel, the type
     * ScoreAdapter displays.
     */
    @GET("leaderboard_dashboard/")
    Call<List<LeaderboardModel>> leaderboard(
            @Query("ui") String UI,
            @Query("point_type") String point_type
    );

    @FormUrlEncoded
    @POST("refer_action/")
    Call<ReferActionResponse> referAction(
            @Field("user_id") String user_id,
            @Field("u_code") String u_code
    );

}
