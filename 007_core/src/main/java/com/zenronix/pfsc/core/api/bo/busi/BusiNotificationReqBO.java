/*
 * Request bean that carries order filters (source, order codes, creation and arrival date ranges,
 * supplier and purchase unit), either chosen orders or a select-all flag, invoice header and
 * mailing data, and limits on how orders are grouped. Lombok generates the accessors from the
 * fields.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.api.vo.busi.InvoiceHeaderVO;
import com.zenronix.pfsc.core.api.vo.busi.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * PfscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiNotificationReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -5417994592988897557L;

    /*订单来源*/
    private String source;

    /*采购订单编号*/
    private String purchaseOrderCode;

    /*外部订单ID*/
    private String extOrderId;

    /*订单生成起始时间*/
    private Date orderDateStart;

    /*订单生成结束时间*/
    private Date orderDateEnd;

    /*订单到货起始时间*/
    private Date recvDateStart;

    /*订单到货结束时间*/
    private Date recvDateEnd;

    /*供应商编号*/
    private Long supplierNo;

    /*采购单位编号*/
    private Long purchaseNo;

    /*是否全选（1-是）*/
    private String selectAllFlag;

    /*发票分组数据*/
    private InvoiceHeaderVO invoiceInfo;

    /*订单集合*/
    private List<OrderInfoVO> orderInfos;

    /*邮寄信息*/
    private InvoiceMailAddrInfoVO mailAddrInfo;

    /*订单分组方式*/
    private String groupWay;

    /*开票单最大订单数*/
    private Integer maxOrderNumber;

    /*乐观锁版本号*/
    private Integer versionNo;

    /*对账状态*/
    private String reconcilitionStatus;

    /*采购销售类型*/
    private String purchaseSaleType;

    /*开票单最大订单金额*/
    private String maxOrderAmt;

}
