/*
 * Carries everything needed to save one invoice application in a single request: a header object,
 * a receipt-information object and a list of line items. These sit alongside the common request
 * fields from the base class. Lombok generates the accessors, and equality also compares the
 * inherited fields.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyReceiveInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * PfscElecSaveInvoiceApplyBusiReqBO;保存申请业务bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecSaveInvoiceApplyBusiReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = -7924837615082977497L;
    /**
     * 主表信息
     */
    private PfscBillApplyInfoBO pfscBillApplyInfo;

    /**
     * 收票信息
     */
    private PfscBillApplyReceiveInfoBO pfscBillApplyReceiveInfo;
    /**
     * 明细列表
     */
    private List<PfscBillApplyItemInfoBO> billApplyItemList;
}
