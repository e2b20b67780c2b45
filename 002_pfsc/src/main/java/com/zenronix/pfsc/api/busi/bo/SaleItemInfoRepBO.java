/*
 * Paged filter and payload for sale item details. It names the inspection, order, supplier,
 * purchaser and operating unit. It holds lists of inspections, apply numbers, seqs, item numbers
 * and sale order codes, plus statuses to exclude. It also carries amounts, quantities and a unit
 * price to pay, and ranges for apply amount, order amount and order date. Per their comments,
 * applyAmountMin is an inclusive bound and applyAmountMax an exclusive one, so 100 and 200 select
 * amounts from 100 up to but not including 200.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class SaleItemInfoRepBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 验收单id
     */
    private List<Long> inspectionIdList;
    /**
     * 申请ID集合
     */
    private List<String> applyNoList;
    /**
     * 入账单生成时将需要支付的saleItemInfo的seq按顺序放入该list
     */
    private List<Long> seqList;
    /**
     * 过滤掉处于该状态的SaleItemInfo
     */
    private List<String> itemStatusNotIn;
    /**
     * 需要支付的货物明细序号
     */
    private Long paySeq;
    /**
     * 需要支付的售后明细货物状态
     */
    private String payItemStatus;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 库中锁定值
     */
    private Integer oldLockCount;
    /**
     * 库中锁定时的状态
     */
    private String oldItemStatus;
    /**
     * 入账单中,需要支付的货款总额
     */
    private BigDecimal payAmount;
    /**
     * 入账单中,需要支付的货物总数量
     */
    private BigDecimal payQuantity;
    /**
     * 入账单中,需要支付的单价
     */
    private BigDecimal payUnitPrice;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 商品销售明细状态描述
     */
    private String itemStatusDescr;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 金额
     */
    private BigDecimal amountApply;
    /**
     * 数量
     */
    private BigDecimal quantityApply;
    /**
     * 收货日期
     */
    private Date recvDate;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 运营单位名称
     */
    private String operUnitName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 是否含税的标志
     */
    private String flagTaxRate;
    /**
     * 售后申请单状态
     */
    private String saleItemApplyInfoStatus;
    /**
     * 售后申请金额大于等于
     */
    private BigDecimal applyAmountMin;
    /**
     * 售后申请金额小于
     */
    private BigDecimal applyAmountMax;
    /**
     * 售后申请日期范围
     */
    private Date orderDateBegin;
    /**
     * 送货日期 开始时间
     */
    private Date orderDateEnd;
    /**
     * 售后申请单金额范围
     */
    private BigDecimal orderAmtMin;
    /**
     * 订单最大金额
     */
    private BigDecimal orderAmtMax;
    /**
     * 销售单组成商品id
     */
    private List<Long> itemNoList;
    /**
     * Sale order codes held as Strings, unlike itemNoList and inspectionIdList, which hold Long
     * ids.
     */
    private List<String> saleOrderCodeList;
}
