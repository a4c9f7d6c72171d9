package dynamic.school.customview.pwchange;

/**
 * The server's answer to a request that sends data: whether it succeeded, and a message to show.
 */
public class ApiResponse {

    /**
     * Gson fills these by field name, so renaming a field loses its value from the server's
     * answer.
     */
    private boolean success;
    private String responseMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
