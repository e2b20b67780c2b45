package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the company framework's business exception (not served by Maven Central).
 */
public class ZTBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;
}
