/*
 * Callback contract reporting an operation's success flag and a user-facing message.
 */
package xyz.renmevel.pocketmoneydashboard;

public interface OnResponseGet {
    public void handleEvent(boolean success, String message);
}
