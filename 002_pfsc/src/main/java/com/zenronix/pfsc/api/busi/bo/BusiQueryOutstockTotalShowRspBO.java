/*
 * One row of the outbound-amount total query: total number, company, source and approval status
 * with display texts, an amount with untaxed and tax parts, and the sale order lines behind the
 * row. It also repeats the request's filter fields under the same names, so a row can be built by
 * copying properties from the request.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;
import java.util.List;

@Data
public class BusiQueryOutstockTotalShowRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库总单号
     */
    private String totalNo;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 核准状态描述
     */
    private String approvalStatusDescr;
    /**
     * 最后操作人
     */
    private String lastOperator;
    private Long userIdNew;
    /**
     * 履约项目经理
     */
    private String userName;
    /**
     * Same element type as the detail list in BusiQueryOutstockTotalDetailShowRspBO, so lines can
     * move between the two views without conversion.
     */
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
    /**
     * 出库开始日期
     */
    private Date outstockBeginDate;
    /**
     * 出库结束日期
     */
    private Date outstockEndDate;
    /**
     * 订单编号模糊搜索
     */
    private String saleOrderCodeLike;
    /**
     * 订单名称模糊搜索
     */
    private String saleOrderNameLike;
    /** 来源 */
    private String source;
    /** 运营单位 */
    private Long orgId;
    /** 创建人 */
    private Long userId;
    /** 创建日期 */
    private Date createDate;
    /** 不含税金额 */
    private BigDecimal untaxAmt;
    /** 税额 */
    private BigDecimal taxAmt;
}
