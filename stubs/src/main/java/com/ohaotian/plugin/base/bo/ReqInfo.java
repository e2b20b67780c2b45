package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

/**
 * Stand-in for the company framework's request base class (not served by Maven Central).
 */
public class ReqInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
