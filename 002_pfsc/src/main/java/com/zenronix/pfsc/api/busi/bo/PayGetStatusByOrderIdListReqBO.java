/*
 * Request listing the order IDs whose payment status is wanted; the IDs are strings, not numbers.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class PayGetStatusByOrderIdListReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单列表
     */
    private List<String> orderIdList;
}
