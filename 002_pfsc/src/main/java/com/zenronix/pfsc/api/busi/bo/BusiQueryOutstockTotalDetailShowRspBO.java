package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BusiQueryOutstockTotalDetailShowRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购商名称
     */
    private String purchaseName;
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
    /**
     * 金额
     */
    private BigDecimal amt;
}
