/*
 * An NC payment request: the payment application number as id, with one head record and a list of
 * item lines.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 付款单（同步到NC）入参
 */
@Data
public class NcPaymentNoteBillUpReqBO implements Serializable {
    private static final long serialVersionUID = 4049221172069106971L;

    /** 单据ID（付款申请单号） */
    private String id;

    /** 表头 */
    private NcPaymentNoteBillUpBO billHead;

    /** 表体 */
    private List<NcPaymentNoteBillUpItemBO> item;
}
