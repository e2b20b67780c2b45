/*
 * Request carrying an ordered List of Long sequence numbers plus a remark, a bill number and a
 * finish-event service id; a List keeps the order in which callers add entries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiAddRecAmtConfirmReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 入账单生成时将需要支付的saleItemInfo的seq按顺序放入该list
     */
    private List<Long> seqList;
    /**
     * 备注
     */
    private String remark;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 结束事件服务ServiceId
     */
    private String finishEvtServiceId;
}
