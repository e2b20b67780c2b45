/*
 * Serializable order details whose uppercase fields Jackson binds to JSON keys of the same names
 * through @JsonProperty.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok derives getters such as getDDH, which Jackson alone would map to lowercase keys, so the
 * field annotations keep the uppercase names.
 */
@Data
public class OrderInfoBO implements Serializable {
    private static final long serialVersionUID = -8521379205166605602L;
    /**
     * 订单号
     */
    @JsonProperty("DDH")
    private String DDH;

    /**
     * 订单退回单号
     */
    @JsonProperty("THDH")
    private String THDH;

    /**
     * 订单日期
     */
    @JsonProperty("DDDATE")
    private Date DDDATE;
}
