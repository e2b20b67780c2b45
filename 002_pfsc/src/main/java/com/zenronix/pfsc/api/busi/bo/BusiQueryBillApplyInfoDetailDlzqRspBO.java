/*
 * Detail response for a bill application: an invoice list, comma-joined invoice numbers,
 * descriptive labels next to their ids, and sale order detail rows. Each description sits beside
 * the id or code it describes, such as professionalDepartDescr with professionalDepartId, and
 * nothing here keeps a pair consistent.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiQueryBillApplyInfoDetailDlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 发票信息列表
     */
    private List<InvoiceInfoVO> invoiceInfoList;
    /**
     * 以逗号分隔的多个发票号码
     */
    private String invoiceNos;
    /**
     * Invoice dates as one String, beside the comma-joined invoiceNos; no separator is fixed here.
     */
    private String invoiceDates;
    /**
     * 单据状态描述
     */
    private String billStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 来源
     */
    private String source;
    private String professionalDepartDescr;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门
     */
    private String serviceDepartDescr;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    private String branchCompanyName;
    private String subUserName;
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
}
