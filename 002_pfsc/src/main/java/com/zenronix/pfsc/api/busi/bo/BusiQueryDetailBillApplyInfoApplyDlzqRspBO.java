/*
 * Dlzq billing-detail response, paged over BusiQueryDetailBillApplyInfoOrderDlzqRspBO order rows,
 * with a sub-user name and an order count as header values beside the page.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 道旅账期-供方发起开票申请-查询出账详情接口 响应参数
 */
@Data
public class BusiQueryDetailBillApplyInfoApplyDlzqRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoOrderDlzqRspBO> {
    private static final long serialVersionUID = 1L;
    private String subUserName;
    /**
     * 订单笔数字段
     */
    private Integer orderCount;
}
