/*
 * Holds one row of the Xbj bill-apply query page, the element type of
 * BusiQueryBillApplyInfoXbjRspBO. It carries status, invoice class and type descriptions, the
 * invoice image path and attachment name, the bill number and person names, all as strings, with
 * Lombok @Data generating the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiQueryBillApplyInfoDetailXbjRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据状态描述
     */
    private String billStatusDescr;
    /**
     * 发票分类
     */
    private String invoiceClassesDescr;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 发票云影像路径
     */
    private String invoiceUrl;
    /**
     * 发票附件标识
     */
    private String electronicInvoiceName;
    /**
     * 单据编号
     */
    private String billNo;
    private String yesNoDescr;
    private String pushPeopleName;
    /**
     * 履约项目经理
     */
    private String userName;
}
