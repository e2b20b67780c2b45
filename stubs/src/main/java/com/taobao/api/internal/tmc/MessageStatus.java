package com.taobao.api.internal.tmc;

/**
 * Stand-in for the Taobao open-platform SDK's TMC message status (not served by Maven Central):
 * a consumer marks a message it could not handle as failed, with the reason.
 */
public class MessageStatus {

    private boolean fail;

    private String reason;

    public void fail(String reason) {
        this.fail = true;
        this.reason = reason;
    }

    public boolean isFail() {
        return fail;
    }

    public String getReason() {
        return reason;
    }
}
