/*
 * Paged request with one field for each column of a special return: ids and codes, purchase and
 * supplier parties, order amount, creation time, status and remark. The ids are Long values and
 * the codes are Strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;

@Data
public class QuerySpecialReturnInfoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Id of the return, named sprcialRetuId as it stands; sprcialRetuCode below is its String
     * code.
     */
    private Long sprcialRetuId;
    /**
     * 订单id
     */
    private Long orderId;
    private String sprcialRetuCode;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 状态
     */
    private String status;
    /**
     * 备注
     */
    private String remark;
}
