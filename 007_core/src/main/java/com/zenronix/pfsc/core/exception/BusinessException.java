package com.zenronix.pfsc.core.exception;

/**
 * 业务异常类
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -1814155353569144196L;

    /**
     * Set once by a constructor and never changed afterwards; it may be null if a caller passes
     * null.
     */
    private String msgCode;
    private String[] args;

    public String getMsgCode() {
        return msgCode;
    }

    public String[] getArgs() {
        return args;
    }

    /**
     * 获取异常信息
     *
     * 返回: 异常信息
     */
    public String getMsgInfo() {
        // Returns the message given to the constructor.
        return this.getMessage();
    }


    /**
     * 创建一个业务异常对象
     * @param msgId 异常信息编号
     * @param message 异常信息
     */
    public BusinessException(String msgId, String message) {
        super(message);
        this.msgCode = msgId;
    }

    /**
     * 创建一个业务异常对象
     * @param msgId 异常信息编号
     * @param message 异常信息
     * @param cause cause
     */
    public BusinessException(String msgId, String message, Throwable cause) {
        super(message, cause);
        // Only this three-argument constructor fills args, holding the message as its sole
        // element; after the two-argument constructor getArgs returns null.
        this.args = new String[]{message};
        this.msgCode = msgId;
    }

}
