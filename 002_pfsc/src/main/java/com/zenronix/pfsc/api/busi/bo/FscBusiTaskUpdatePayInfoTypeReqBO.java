/*
 * Empty request; since it has no fields, Lombok equals treats any two instances as equal.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class FscBusiTaskUpdatePayInfoTypeReqBO implements Serializable {
    private static final long serialVersionUID = 691410848245461223L;
}
