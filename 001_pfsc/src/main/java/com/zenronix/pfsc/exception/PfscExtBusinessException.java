/*
 * Unchecked business exception that carries a message code alongside the message text; getMsgInfo
 * simply returns getMessage.
 */
package com.zenronix.pfsc.exception;

public class PfscExtBusinessException extends RuntimeException
{

    private static final long serialVersionUID = -1814155353569144196L;

    private String msgCode;

    private String[] args;

    public String getMsgCode()
    {
        return msgCode;
    }

    public String[] getArgs()
    {
        return args;
    }

    public String getMsgInfo()
    {
        return this.getMessage();
    }

    /**
     * This constructor leaves args null, so callers of getArgs must allow for that.
     */
    public PfscExtBusinessException(String msgId, String message){
        super(message);
        this.msgCode =msgId;
    }

    public PfscExtBusinessException(String msgId, String message, Throwable cause)
    {
        super(message, cause);
        // Only the cause-taking constructor fills args, with the message as its single element.
        args = new String[]{ message };
        this.msgCode =msgId;
    }
}
