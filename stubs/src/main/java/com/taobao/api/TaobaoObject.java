package com.taobao.api;

import java.io.Serializable;

/**
 * Stand-in for the Taobao open-platform SDK's base of domain objects (not served by Maven Central).
 */
public abstract class TaobaoObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
