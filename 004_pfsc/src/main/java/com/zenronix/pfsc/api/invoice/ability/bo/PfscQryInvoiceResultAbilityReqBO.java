/*
 * Request carrying the parameters of an invoicing-result query: fragment position, serial number,
 * platform, buyer taxpayer number and supplier identifiers. Lombok generates the accessors, and
 * equality also compares the inherited base-request fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 钱票中心查询开票结果请求 BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryInvoiceResultAbilityReqBO extends PfscReqBaseBO {
    /**
     * Kept fixed so serialized instances stay compatible across recompiles.
     */
    private static final long serialVersionUID = 7747698111927010524L;

    //当前分片
    private String currentFragment;

    //总分片
    private String totalFragment;

    //流水号
    private String serialNo;

    //源平台代码
    private String platformCode;

    //渠道编号
    private String platformId;

    //收票方纳税人识别号（购方）
    private String payeeRegisterNo;

    //供应店铺编号
    private String supplierShopId;
    //供应商编号
    private String supplierId;
}
