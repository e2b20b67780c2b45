package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 供方发起对账-查看收款入账明细接口 请求参数
 */
@Data
public class BusiQueryDetailRecAmtConfirmReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 待分配单号 ext_rec_order.doc_num=
     */
    private Long docNum;
}
