/*
 * An NC collection request: the bill id, head and item lines, plus numeric inspection voucher and
 * order ids that link the bill back to its source records.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 收款单（同步到NC）入参
 */
@Data
public class NcCollectionBillUpReqBO implements Serializable {
    private static final long serialVersionUID = 6556421378356411014L;

    /** 单据ID（付款单号） */
    private String id;

    /** 表头 */
    private NcCollectionBillUpGatherBillBO billHead;

    /** 表体 */
    private List<NcCollectionBillUpGatherItemBO> item;

    /** 验收单ID */
    private Long inspectionVoucherId;

    /** 订单ID */
    private Long orderId;
}
