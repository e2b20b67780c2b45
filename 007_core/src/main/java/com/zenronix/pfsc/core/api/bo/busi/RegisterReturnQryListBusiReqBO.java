package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Paged query for return registrations; equality includes the paging fields of the base class
 * because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RegisterReturnQryListBusiReqBO extends PfscReqPageBaseBO {
    
    /**
     * Fixed so serialized forms stay compatible while fields are added.
     */
    private static final long serialVersionUID = 538575256514354152L;

    /**
     * 站点
     */
    private Integer tabId;

    /**
     * 供应商编号
     */
    private Long supplierNo;

    /**
     * 申请人
     */
    private String applyName;

    /**
     * 退片类型 0发行拒收 1宣传拒收 2样装退片
     */
    private String returnType;

    /**
     * 单据编号
     */
    private String billNo;

    /**
     * 省公司通知单编号
     */
    private String notificationNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 提交付款申请的起始时间
     */
    private Date beginDate;

    /**
     * 提交付款申请的结束时间
     */
    private Date endDate;

    /**
     * 待认领
     1.1待上传发票
     2.7已上传发票，待提交发票
     3.9录入发票，待财务复核；
     已认领
     1.C发票核验通过，待推送ECC      
     2.E推送ECC已成功，待财务进一步确认
     3.G财务确认成功
     作废
     1.F推ECC失败，已核销
     2.H财务拒绝
     3.INV_WAIT_VERIFY　录入发票，待发票验真
     4.15已开票(已开票待登到账台账)
     */
    private List<String> statusList;
}
