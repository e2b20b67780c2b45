/*
 * Unchecked business exception that pairs a message code with its message; getMsgInfo just returns
 * that message.
 */
package com.zenronix.pfsc.exception;

public class PfscBusinessException extends RuntimeException {
	
	private static final long serialVersionUID = -1814155353569144196L;
	private String msgCode;
	private String[] args;

	public String getMsgCode() {
		return msgCode;
	}
	
	public String[] getArgs() {
		return args;
	}

	public String getMsgInfo() {
		return this.getMessage();
	}

	/**
	 * Leaves args null, so getArgs callers must handle null.
	 */
	public PfscBusinessException(String msgId, String message) {
		super(message);
		this.msgCode = msgId;
	}
	
	public PfscBusinessException(String msgId, String message, Throwable cause) {
		super(message, cause);
		// Only the constructor with a cause fills args, using the message as its one element.
		this.args = new String[1];
		this.args[0] = message;
		this.msgCode = msgId;
	}
}
