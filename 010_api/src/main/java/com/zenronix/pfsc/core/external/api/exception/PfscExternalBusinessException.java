/*
 * Unchecked exception that carries a message code alongside its text, so callers can signal a
 * business failure without declaring it.
 */
package com.zenronix.pfsc.core.external.api.exception;

public class PfscExternalBusinessException extends RuntimeException {
	
	private static final long serialVersionUID = -1814155353569144196L;
	
	public String getMsgCode() {
		return msgCode;
	}

	/**
	 * Returns null unless the cause-taking constructor built this, which stores the message as the
	 * only argument.
	 */
	public String[] getArgs() {
		return args;
	}
	
	public String getMsgInfo() {
		return super.getMessage();
	}

	private String msgCode;
	private String[] args;

	public PfscExternalBusinessException(String msgId, String message) {
		super(message);
		this.msgCode = msgId;
	}
	public PfscExternalBusinessException(String msgId, String message, Throwable cause) {
		super(message,cause);
		this.args = new String[1];
		this.args[0] = message;
		this.msgCode = msgId;
	}

}
