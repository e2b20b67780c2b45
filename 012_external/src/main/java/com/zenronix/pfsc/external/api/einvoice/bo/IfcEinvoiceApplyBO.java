package com.zenronix.pfsc.external.api.einvoice.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IfcEinvoiceApplyBO implements Serializable {

    /**
     * Keep this value fixed while the class stays compatible, or serialized copies fail to load.
     */
    private static final long serialVersionUID = -3133324569673016419L;

    private Long businessType;//业务类型
    private String extendProps;//扩展属性
    private String gmtCreate;//创建时间
    private String gmtModifiedStr;//修改时间

    /**
     * Amounts are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String invoiceAmount;//开票金额

    /**
     * Line items of the application; may be null when the request carries none.
     */
    private List<IfcEinvoiceItemBO> invoiceItems;//开票明细
    private Long invoiceKind;//发票种类
    private String invoiceType;//发票类型

    private String memo;//备注
    private String payerAddress;//地址
    private String payerBank;//开户行
    private String payerBankaccount;//银行账号
    private String payerName;//纳税人名称
    private String payerPhone;//电话号码
    private String payerRegisterNo;// 纳税人识别号

    private String platformCode;// 平台代码
    private String platformTid;// 业务申请单号

    /**
     * Processing status is a numeric code, unlike triggerStatus which is a string.
     */
    private Long status;//处理状态
    private String sumPrice;//不含税总金额
    private String sumTax;//税额
    private String triggerStatus;//触发类别

}
