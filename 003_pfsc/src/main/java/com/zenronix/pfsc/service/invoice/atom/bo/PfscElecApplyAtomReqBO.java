/*
 * Carries an order-level electronic invoice apply request: the order id, the loaded order record,
 * supplier and shop ids, the applicant and the applicant's unit, and an invoice memo. Because
 * callSuper is true, equality and hash codes include PfscReqBaseBO's fields as well as these.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票申请原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecApplyAtomReqBO extends PfscReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -7650831479849587391L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 销售订单信息
     */
    private FscOrderInfoPO orderInfoPo;

    /**
     * 供应商编号
     */
    private String supplierId;

    /**
     * 供应商店铺编号
     */
    private String supplierShopId;

    /**
     * 申请人ID
     */
    private String userId;

    /**
     * 申请人名称
     */
    private String userName;

    /**
     * 申请人单位ID
     */
    private String userDeptId;

    /**
     * 申请人单位名称
     */
    private String userDeptName;

    /**
     * 开票备注
     */
    private String invoiceMemo;
}
