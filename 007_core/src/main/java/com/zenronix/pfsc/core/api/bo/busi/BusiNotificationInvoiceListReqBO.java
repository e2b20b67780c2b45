/*
 * Holds the filters and paging for a search over remittance notice invoices. It inherits the
 * paging fields from PfscExtReqPageBaseBO. Lombok generates the accessors, and its equals and
 * hashCode also call the parent's versions. The date fields come in from/to pairs, and each pair
 * bounds one range.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 开票信息请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiNotificationInvoiceListReqBO extends PfscExtReqPageBaseBO {
    /**
     * Kept at a fixed value so that serialized copies still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /** 汇款通知单号 **/
    private String notificationNo;
    /** 供应商编号 **/
    private Long supplierNo;
    /** 发票号 **/
    private String invoiceNo;
    /** 发票类型 **/
    private String invoiceType;
    /** 开票状态 **/
    private String invoiceStatus;
    /** 操作来源 **/
    private String source;
    /** 签收操作时间从 **/
    private Date fromDate;
    /** 签收操作时间至 **/
    private Date toDate;
    /** 签收经办时间从 **/
    private Date signStartDate;
    /** 签收经办时间至 **/
    private Date signEndDate;
    /** 开票从 **/
    private Date invoiceDateStart;
    /** 开票至 **/
    private Date invoiceDateEnd;
    /** 运营单位-查询条件-合同代码 **/
    private String purchaseOrderCodeLike;
    /** 运营单位-查询条件-合同名称 **/
    private String purchaseOrderNameLike;
    /** 专业分公司ID **/
    private Long professionalDepartId;
    /** 服务分公司ID **/
    private Long serviceDepartId;
    /** 经营单位ID **/
    private Long operUnitNo;
    /**
     * A free string flag whose allowed values are not limited here.
     */
    private String importFlag;
    // 数据权限-分公司
    private Long branchCompany;
    /** 导入的通知单号 */
    private List<String> notificationNos;
}
