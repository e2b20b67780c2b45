/*
 * Response to the application-detail lookup, bundling the original order records, welfare entries,
 * invoice title and receiver on top of the shared response base.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscApplyInvoiceTitleBO;
import com.zenronix.pfsc.api.invoice.bo.PfscApplyReceiverBO;
import com.zenronix.pfsc.api.invoice.bo.PfscApplyWelfareInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscOriginOrderInfoBO;
import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality includes PfscRspBaseBO's fields, and the two list fields are compared element by
 * element through List.equals.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoDetailAbilityRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = 8377317187034283863L;

    /** 原始单据信息 */
    private List<PfscOriginOrderInfoBO> orderInfoList;

    /** 福利单信息 */
    private List<PfscApplyWelfareInfoBO> applyWelfareInfo;

    /** 开票抬头信息 */
    private PfscApplyInvoiceTitleBO applyInvoiceTitle;

    /** 收件人信息 */
    private PfscApplyReceiverBO applyReceiver;
}
