/*
 * Unchecked business exception that carries an error code next to its message; getMsgInfo returns
 * that message.
 */
package com.zenronix.pfsc.external.common.exception;

public class IfcBusinessException extends RuntimeException {
	private static final long serialVersionUID = -1814155353569144196L;
	/**
     * 错误码
     */
    private String msgCode;
    /**
     * 扩展信息
     */
    private String[] args;

    public String getMsgCode() {
        return msgCode;
    }

    public String[] getArgs() {
        return args;
    }

    public String getMsgInfo() {
        return getMessage();
    }

    /**
     * 业务异常处理
     *
     * @param msgId   异常类型ID，保持唯一，不可重复
     * @param message 错误消息
     */
    public IfcBusinessException(String msgId, String message) {
        super(message);
        this.msgCode = msgId;
    }
    /**
     * 业务异常处理
     *
     * @param msgId   异常类型ID，保持唯一，不可重复
     * @param message 错误消息
     */
    public IfcBusinessException(String msgId, String message,  Throwable cause) {
        super(message,cause);
        // Only this constructor fills args, with a single element holding the message; the
        // two-argument constructor leaves args null, so callers of getArgs must allow for null.
        this.args = new String[1];
		this.args[0] = message;
        this.msgCode = msgId;
    }


}
