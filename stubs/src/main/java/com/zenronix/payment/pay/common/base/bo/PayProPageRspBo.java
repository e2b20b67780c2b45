package com.zenronix.payment.pay.common.base.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 分页出参
 */
@Data
public class PayProPageRspBo<T> implements Serializable {
    private static final long serialVersionUID = 8030003783643185302L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 分页数据 */
    private PayProRspPageBo<T> data;
}
