/*
 * Filter for the paged outbound-amount total query, inheriting paging from its base and adding
 * source, user, an outbound date range, last operator, approval status, and fuzzy order code and
 * name matches.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 查询出库金额合计 请求参数
 */
@Data
public class BusiQueryOutstockTotalReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    private Long userIdNew;
    /**
     * 出库开始日期
     */
    private Date outstockBeginDate;
    /**
     * 出库结束日期
     */
    private Date outstockEndDate;
    /**
     * 最后操作人
     */
    private Long lastOperator;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 订单编号模糊搜索
     */
    private String saleOrderCodeLike;
    /**
     * 订单名称模糊搜索
     */
    private String saleOrderNameLike;
}
