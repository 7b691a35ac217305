package xyz.renmevel.pocketmoneydashboard.model;

/**
 * Body of a withdrawal_req/ reply; a 400 reply carries its reason in message.
 */
public class WithdrawalResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
