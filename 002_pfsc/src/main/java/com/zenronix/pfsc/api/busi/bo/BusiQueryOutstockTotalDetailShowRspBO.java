/*
 * Carries one outbound-stock record for a detail view by extending the OutstockInfo persistence
 * object with a purchaser name, the sale order detail lines and an amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.core.dao.po.OutstockInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from OutstockInfo, so
 * two records that differ only in stock data are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryOutstockTotalDetailShowRspBO extends OutstockInfo implements Serializable {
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
