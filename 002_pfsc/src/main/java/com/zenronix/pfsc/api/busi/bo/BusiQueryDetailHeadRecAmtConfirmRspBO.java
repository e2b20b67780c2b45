package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiQueryDetailHeadRecAmtConfirmRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 待分配单号 ext_rec_order.doc_num=
     */
    private String docNum;
    /**
     * 公司
     */
    private String orgName;
}
