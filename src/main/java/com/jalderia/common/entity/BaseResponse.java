package com.jalderia.common.entity;

/**
 * Plain server reply: code 0 means success, message is the server's text. Responses with a
 * payload extend this and add their own data.
 */
public class BaseResponse {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True when code is 0.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
