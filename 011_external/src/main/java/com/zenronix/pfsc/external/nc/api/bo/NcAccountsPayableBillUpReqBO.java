/*
 * An NC accounts payable request: a bill id plus one head record and a list of item lines that
 * together form one bill.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 应付单（同步到NC）入参
 */
@Data
public class NcAccountsPayableBillUpReqBO implements Serializable {
    private static final long serialVersionUID = 7946401421678596898L;

    /** 单据ID */
    private String id;

    /** 表头 */
    private NcAccountsPayableBillUpBO billHead;

    /** 表体 */
    private List<NcAccountsPayableBillUpItemBO> item;
}
