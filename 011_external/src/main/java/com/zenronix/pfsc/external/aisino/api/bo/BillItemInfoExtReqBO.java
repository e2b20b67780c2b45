/*
 * Request body for the invoice-detail service, pairing the common parameters with the invoice
 * identification block and an order number.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import lombok.Data;

/**
 * 发票明细服务入参报文
 */
@Data
public class BillItemInfoExtReqBO extends PropertyNamingStrategy {

    private static final long serialVersionUID = -2111226023434500069L;

    /**
     * 公共参数
     */
    private GlobalInfoBO globalInfo;
    /**
     * 发票信息
     */
    private FpkjxxFptxxNewBO fpkjxxFptxxNew;

    private String DDH;
}
