/*
 * Holds only the user's id, read as a string.
 */
package xyz.renmevel.pocketmoneydashboard.model;

public class UserModel {

    private String id;

    public String getId() {
        return id;
    }
}
