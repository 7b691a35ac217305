package xyz.renmevel.pocketmoneydashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET users/: the signed-in user as the server knows it.
 */
public class LoginResponse {

    @SerializedName("user")
    private UserModel userModel;

    public UserModel getUserModel() {
        return userModel;
    }
}
