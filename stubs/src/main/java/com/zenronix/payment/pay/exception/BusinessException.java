package com.zenronix.payment.pay.exception;

/**
 * Stand-in for the payment centre exception of the same name: a business error with a code.
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -3046287712436372751L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
