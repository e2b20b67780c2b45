package com.zenronix.logistics.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流下单入参
 */
@Data
public class UlcOrderCreateAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 356110397274427924L;

    /** 物流机构编码 */
    private String orgCode;

    /** 业务编码 */
    private String busiCode;

    /** 外部物流单号 */
    private String outLogisticsOrderId;

    /** 外部订单号 */
    private String outOrderId;

    /** 快递公司 */
    private String companyId;

    /** 产品编码 */
    private String productCode;

    /** 扩展1 */
    private String extValue1;

    /** 扩展2 */
    private String extValue2;

    /** 扩展3 */
    private String extValue3;

    /** 地址 */
    private List<UlcOrderCreateAbilityAddressReqDataBo> addressList;
}
