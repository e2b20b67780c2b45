/*
 * Holds one invoice line item as plain String fields. Lombok's @Data supplies the accessors,
 * equality and toString, so prices, quantities, rates and flags are kept unparsed.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class IfcEinvoiceItemBO implements Serializable {
    /**
     * Changing this serialVersionUID makes previously serialized items fail to deserialize.
     */
    private static final long serialVersionUID = 7997046415241669393L;

    // 商品名称
    private String itemName;
    // 商品编码
    private String itemNo;
    // 单价
    private String price;
    // 数量
    private String quantity;
    // 行类型
    private String rowType;
    // 规格型号
    private String specification;
    // 金额
    private String sumPrice;
    // 税额
    private String tax;
    //税率
    private String taxRate;
    //计量单位
    private String unit;

    // 价税合计
    private String amount;

    //零税率标识
    private String zeroRateFlag;

    //快递单号
    private String outerId;

    //订单号
    private String bizOrderId;

    // 是否邮费商品
    private String isPostFeeRow;

}
