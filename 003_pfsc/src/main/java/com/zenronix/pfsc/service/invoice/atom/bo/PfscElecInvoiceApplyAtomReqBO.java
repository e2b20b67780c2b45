/*
 * Groups everything saved for one apply: the main record, the receiver record and a list of item
 * records, each as a common BO. Because callSuper is true, equality and hash codes include the
 * base request fields.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyReceiveInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 发票-保存申请信息原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyAtomReqBO extends PfscReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 8335880402299966578L;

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
