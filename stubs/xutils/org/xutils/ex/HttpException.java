// Small stand-in for the xUtils HTTP client, written from this app's callers
// (utils/HttpUtilsRequest.java and the screens); the README names it.
package org.xutils.ex;

// A reply with status >= 300; getResult() is the reply body.
public class HttpException extends Exception {

    private final int code;
    private String result;

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
