package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 应用BO：查询入账信息明细列表入参BO
 */
@Data
public class BusiQryEntryInfoDetailReqBO extends PfscExtReqPageBaseBO {

    /**
     * 物料编号
     */
    private Long skuId;
    /**
     * 采购单价
     */
    private BigDecimal purchaseUnitPrice;

}
