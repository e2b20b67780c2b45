package com.zenronix.order.third.intf.constant;

/**
 * Stand-in for the order centre exception of the same name: a business error with a code.
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 2904772143806573474L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
