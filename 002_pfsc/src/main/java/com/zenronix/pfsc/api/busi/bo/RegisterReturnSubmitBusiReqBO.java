/*
 * Request to submit a red-letter notification application: the notification number, application
 * type, initiator remark and supplier number, plus the list of blue invoices involved. Lombok
 * @Data generates the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class RegisterReturnSubmitBusiReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 3290082954151973926L;

    /**
     * 红字通知单号
     */
    private String notificationNo;

    /**
     * 申请类型
     */
    private String returnType;

    /**
     * 发起人说明
     */
    private String remark;

    /**
     * 供应商/商户编号
     */
    private Long supplierNo;

    /**
     * 蓝字发票信息
     */
    private List<PayInvoiceInfoBO> invoiceList;

}
