package com.zenronix.payment.pay.common.base.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 分页数据
 */
@Data
public class PayProRspPageBo<T> implements Serializable {
    private static final long serialVersionUID = 5111835557586411837L;

    /** 数据 */
    private List<T> rows;

    /** 页码 */
    private int pageNo;

    /** 总页数 */
    private int total;

    /** 总记录数 */
    private int recordsTotal;
}
