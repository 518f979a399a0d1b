/*
 * Unchecked exception whose message is either passed in directly or looked up from a numeric
 * result code.
 */
package cn.com.talbetec.nbdmobile.model.http.exception;

public class ApiException extends RuntimeException {

    public static final int ARTICLE_DELETE = 404;

    /**
     * Delegates to the String constructor, so the lookup has to be static: it runs before the
     * superclass constructor.
     */
    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    private static String getApiExceptionMessage(int code) {
        String message;

        switch (code) {
            case ARTICLE_DELETE:
                message = "该文章已删除";
                break;

            // Any code other than ARTICLE_DELETE, including zero or negative codes, gets the
            // fallback message.
            default: {
                message = "未知错误";
            }
        }

        return message;
    }
}
