/*
 * Holds a reply's success flag and message; missing fields stay false or null.
 */
package xyz.renmevel.pocketmoneydashboard.model;

public class ReferActionResponse {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
