/*
 * Response for an export of one payment application header, with its lines nested as a list of
 * BusiExportApplyPayInfo4DlzqItemRspBO. The date and every amount field are typed String, so this
 * object does no date or amount arithmetic and callers receive them as text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class BusiExportApplyPayInfo4DlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 收款方账户id
     */
    private String recAcctNo;
    /**
     * 申请日期
     */
    private String applyDate;
    /**
     * 付款单号
     */
    private String payNo;
    /**
     * 经办单位名称
     */
    private String operName;
    private String recOpenBankName;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * Currency is held as a free String; nothing in this class limits its values.
     */
    private String currency;
    /**
     * 可退货商品列表
     */
    private List<BusiExportApplyPayInfo4DlzqItemRspBO> items;
    private String payTypeName;
    /**
     * 订单金额
     */
    private String settleAmt;
    /**
     * 应付金额
     */
    private String payableAmt;
    /**
     * 已支付金额
     */
    private String paidAmt;
    /**
     * 金额
     */
    private String amt;
}
