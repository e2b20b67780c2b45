/*
 * Serializable base request carrying the caller's member, org, shop and user ids and username,
 * with Lombok-generated accessors.
 */
package com.zenronix.pfsc.base;

import lombok.Data;

import java.io.Serializable;

@Data
public class PfscReqBaseBO implements Serializable {
    private static final long serialVersionUID = -2972417737404669334L;
    private Long memIdIn;
    private Long orgIdIn;
    private Long shopIdIn;
    private Long userIdIn;
    private String username;
}
