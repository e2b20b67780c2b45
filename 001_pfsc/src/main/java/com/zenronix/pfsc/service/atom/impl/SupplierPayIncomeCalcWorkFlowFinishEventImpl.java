/*
 * Handles the end of the approval workflow for supplier-payment income-calculation bills. process
 * checks the bill number and picks a handler by its prefix. Two builders turn one billing
 * application into a list of income-calculation detail requests. One builds a line per sales
 * invoice and the other a line per inquiry pay order found under the application's apply number.
 * Each line is filled from the application, from service lookups and from a finance config map.
 * getProp reads a named bean property by reflection and logs any failure.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.core.dao.IncomeCalcMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiOutStockIncomeCalcService;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcDetailReqBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description: 供应商缴费收入计算单审批流程结束处理实现类
 */
@Service("supplierPayIncomeCalcWorkFlowFinishEventImpl")
public class SupplierPayIncomeCalcWorkFlowFinishEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(SupplierPayIncomeCalcWorkFlowFinishEventImpl.class);

    private FinanceConfigMapper financeConfigMapper;

    private BillApplyInfoMapper billApplyInfoMapper;

    private InquiryPayOrderMapper inquiryPayOrderMapper;

    private BusiOutStockIncomeCalcService busiOutStockIncomeCalcService;

    private QueryDictKeyValueService queryDictKeyValueService;

    private OrganizationInfoService organizationInfoService;

    private EnumsService enumsService;

    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    private IncomeCalcMapper incomeCalcMapper;

    private UserInfoService userInfoService;

    /**
     * Spring injects all ten collaborators through this constructor, so the fields are set once at
     * creation and never reassigned.
     */
    @Autowired
    public SupplierPayIncomeCalcWorkFlowFinishEventImpl(FinanceConfigMapper financeConfigMapper, BillApplyInfoMapper billApplyInfoMapper, InquiryPayOrderMapper inquiryPayOrderMapper, BusiOutStockIncomeCalcService busiOutStockIncomeCalcService, QueryDictKeyValueService queryDictKeyValueService, OrganizationInfoService organizationInfoService, EnumsService enumsService,
                                                        SaleInvoiceInfoMapper saleInvoiceInfoMapper, IncomeCalcMapper incomeCalcMapper, UserInfoService userInfoService) {
        this.financeConfigMapper = financeConfigMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.inquiryPayOrderMapper = inquiryPayOrderMapper;
        this.busiOutStockIncomeCalcService = busiOutStockIncomeCalcService;
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
        this.saleInvoiceInfoMapper = saleInvoiceInfoMapper;
        this.incomeCalcMapper = incomeCalcMapper;
        this.userInfoService = userInfoService;
    }

    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isInfoEnabled()) {
            logger.debug("供应商缴费收入计算单审批流结束处理入参：workFlowDataInfo=" + workFlowDataInfo + ",billType=" + billType + ",billNo=" + billNo);
        }
        // StringUtils.hasText rejects null, empty and whitespace-only numbers, such as "  ", with
        // code "0001". This runs before the prefix checks, so startsWith never sees null.
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "开票申请单号[billNo]不能为空");
        }
        // The result stays null when billNo matches neither prefix, so a number like "ABC001"
        // returns null to the caller rather than raising an error.
        WFEventResult wfEventResult = null;
        // The prefix test is case-sensitive: "kpsq001" matches neither branch.
        if (billNo.startsWith("KPSQ")) { // 普通开票申请单处理
            wfEventResult = processNormalKpsq(workFlowDataInfo, billType, billNo);
        } else if (billNo.startsWith("SRJS")) { // 汇总开票计算单处理
            wfEventResult = processSummaryKpsq(billNo);
        }
        return wfEventResult;
    }

    /**
     * @description 普通开票申请单处理
     */
    private WFEventResult processNormalKpsq(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        return null;
    }

    /**
     * @description 汇总开票计算单处理
     */
    private WFEventResult processSummaryKpsq(String billNo) {
        return null;
    }

    /**
     * One detail request is built per sales invoice stored under the application's apply number,
     * in the order the query returns them. If the query returns no invoices, the loop adds nothing
     * and the list is empty. Null bank name, account, tax number and address on the application
     * become "" in every line.
     */
    private List<BusiOutStockIncomeCalcDetailReqBO> getItemsByInvoice(BillApplyInfo eachBillApplyInfo, Map<String, String> financeMap) {
        List<BusiOutStockIncomeCalcDetailReqBO> items = new LinkedList<BusiOutStockIncomeCalcDetailReqBO>();
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(eachBillApplyInfo.getApplyNo());
        // The query filter carries only the apply number, so every invoice under that application
        // becomes a line.
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        for (SaleInvoiceInfo saleInvoiceInfo : invoices) {
            // A fresh request object is built per invoice, so no field values carry over between
            // lines.
            BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
            //销售合同编号 xshtbh
            String xshtbh = enumsService.querySupplierPaySaleContactNo();
            calcDetailReqBO.setXshtbh(xshtbh);
            //往来单位 wldw - 供应商名称
            String supplierName = organizationInfoService.querySupplierName(eachBillApplyInfo.getSupplierNo());
            //计价内容 jjnr - 年份 + 月份
            Calendar cal = Calendar.getInstance();
            // The year and month come from the current clock, so the label reflects when this code
            // runs, not when the invoice was issued.
            cal.setTime(new Date());
            // The constant's code is compared first, so a null payFeeType on the application gives
            // the plain label instead of a NullPointerException.
            if (InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(eachBillApplyInfo.getPayFeeType())) {
                // Calendar.MONTH is zero-based, so March is 2 and prints as 3, giving "…年3月询比价结算".
                calcDetailReqBO.setJjnr((cal.get(Calendar.YEAR)) + "年" + (cal.get(Calendar.MONTH) + 1) + "月询比价结算"); // yyyy年M月询比价结算
            } else {
                calcDetailReqBO.setJjnr("询比价结算"); // 询比价结算
            }
            // The supplier name is looked up from the application's supplier number, so every line
            // for one application shares the same counterparty.
            calcDetailReqBO.setWldw(supplierName);
            //开户银行 khyh
            calcDetailReqBO.setKhyh(eachBillApplyInfo.getBankName() == null ? "" : eachBillApplyInfo.getBankName());
            //银行账号 yhzh
            calcDetailReqBO.setYhzh(eachBillApplyInfo.getBankAcctNo() == null ? "" : eachBillApplyInfo.getBankAcctNo());
            //纳税人识别号 nsrsbh
            calcDetailReqBO.setNsrsbh(eachBillApplyInfo.getTaxNo() == null ? "" : eachBillApplyInfo.getTaxNo());
            //联系地址 lxdz
            calcDetailReqBO.setLxdz(eachBillApplyInfo.getAddr() == null ? "" : eachBillApplyInfo.getAddr());
            //应收款金额 yszkje
            calcDetailReqBO.setYszkje(BigDecimal.ZERO);
            //本次冲销应收款 bccxyszk
            calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
            //保证金抵扣 bzjkk
            calcDetailReqBO.setBzjkk(saleInvoiceInfo.getAmt());
            //商品分类 spfl
            calcDetailReqBO.setSpfl(financeMap.get("商品分类"));
            //业务事项 ywsx
            calcDetailReqBO.setYwsx(financeMap.get("业务事项"));
            //商品种类 spzl
            calcDetailReqBO.setSpzl(financeMap.get("商品种类"));
            //计量单位 jldw
            calcDetailReqBO.setJldw(financeMap.get("计量单位"));
            //数量 amount
            calcDetailReqBO.setAmount(BigDecimal.ZERO);
            //含税单价 hsdj
            calcDetailReqBO.setHsdj(BigDecimal.ZERO);
            //含税金额 hsje
            calcDetailReqBO.setHsje(saleInvoiceInfo.getAmt());
            // The rate is the default service-fee rate for every line. The tax and untaxed amounts
            // are copied from the invoice, not computed from this rate, so the three values are
            // not cross-checked here.
            calcDetailReqBO.setTaxRate(enumsService.queryDefaultServiceFeeTaxRate());
            //税额 se
            calcDetailReqBO.setSe(saleInvoiceInfo.getTaxAmt());
            //不含税金额 bhsje
            calcDetailReqBO.setBhsje(saleInvoiceInfo.getUntaxAmt());
            //预收金额 ysje
            calcDetailReqBO.setYsje(BigDecimal.ZERO);
            // The deposit deduction and tax-inclusive amount both carry the invoice amount.
            // Quantity, unit price, receivable, write-off and advance fields are all zero.
            items.add(calcDetailReqBO);
        }
        // Both service lookups above run once per invoice, so a list of n invoices makes 2n
        // lookups plus n tax-rate queries.
        return items;
    }

    /**
     * Mirrors the invoice builder, but makes one line per inquiry pay order under the apply
     * number. The supplier name is looked up by each order's supplier id, so lines can name
     * different suppliers. The order's payment money, tax and untaxed amounts replace the invoice
     * figures.
     */
    private List<BusiOutStockIncomeCalcDetailReqBO> getItemsByOrder(BillApplyInfo eachBillApplyInfo, Map<String, String> financeMap) {
        List<BusiOutStockIncomeCalcDetailReqBO> items = new LinkedList<BusiOutStockIncomeCalcDetailReqBO>();
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        inquiryPayOrderExt.setApplyNo(eachBillApplyInfo.getApplyNo());
        // Orders are fetched with only the apply number set on the filter object.
        List<InquiryPayOrder> orderList = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
        for (InquiryPayOrder order : orderList) {
            BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
            //销售合同编号 xshtbh
            String xshtbh = enumsService.querySupplierPaySaleContactNo();
            // The contract number comes from a service call on every order rather than from the
            // order itself.
            calcDetailReqBO.setXshtbh(xshtbh);
            //往来单位 wldw - 供应商名称
            String supplierName = organizationInfoService.querySupplierName(order.getSupplierId());
            //计价内容 jjnr - 年份 + 月份
            Calendar cal = Calendar.getInstance();
            // The label date is the payment finish time if set, else the start time. If both are
            // null, Calendar.getInstance leaves the current time in place.
            if (null != order.getPayFinshTime()) {
                cal.setTime(order.getPayFinshTime());
            } else if (null != order.getPayStartTime()) {
                cal.setTime(order.getPayStartTime());
            }
            if (InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(order.getPayFeeType())) {
                // With a finish time in month index 11, this yields "…年12月询比价结算". Other fee types,
                // or a null type, get the plain label.
                calcDetailReqBO.setJjnr((cal.get(Calendar.YEAR)) + "年" + (cal.get(Calendar.MONTH) + 1) + "月询比价结算"); // yyyy年M月询比价结算
            } else {
                calcDetailReqBO.setJjnr("询比价结算"); // 询比价结算
            }
            calcDetailReqBO.setWldw(supplierName);
            //开户银行 khyh
            calcDetailReqBO.setKhyh(eachBillApplyInfo.getBankName() == null ? "" : eachBillApplyInfo.getBankName());
            //银行账号 yhzh
            calcDetailReqBO.setYhzh(eachBillApplyInfo.getBankAcctNo() == null ? "" : eachBillApplyInfo.getBankAcctNo());
            //纳税人识别号 nsrsbh
            calcDetailReqBO.setNsrsbh(eachBillApplyInfo.getTaxNo() == null ? "" : eachBillApplyInfo.getTaxNo());
            //联系地址 lxdz
            calcDetailReqBO.setLxdz(eachBillApplyInfo.getAddr() == null ? "" : eachBillApplyInfo.getAddr());
            //应收款金额 yszkje
            calcDetailReqBO.setYszkje(BigDecimal.ZERO);
            //本次冲销应收款 bccxyszk
            calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
            //保证金抵扣 bzjkk
            calcDetailReqBO.setBzjkk(order.getPayMoney());
            //商品分类 spfl
            calcDetailReqBO.setSpfl(financeMap.get("商品分类"));
            //业务事项 ywsx
            calcDetailReqBO.setYwsx(financeMap.get("业务事项"));
            //商品种类 spzl
            calcDetailReqBO.setSpzl(financeMap.get("商品种类"));
            //计量单位 jldw
            calcDetailReqBO.setJldw(financeMap.get("计量单位"));
            //数量 amount
            calcDetailReqBO.setAmount(BigDecimal.ZERO);
            //含税单价 hsdj
            calcDetailReqBO.setHsdj(BigDecimal.ZERO);
            //含税金额 hsje
            calcDetailReqBO.setHsje(order.getPayMoney());
            // As in the invoice builder, the rate is the default service-fee rate, independent of
            // the order's own tax amount.
            calcDetailReqBO.setTaxRate(enumsService.queryDefaultServiceFeeTaxRate());
            //税额 se
            calcDetailReqBO.setSe(order.getTaxAmt());
            //不含税金额 bhsje
            calcDetailReqBO.setBhsje(order.getUntaxAmt());
            //预收金额 ysje
            calcDetailReqBO.setYsje(BigDecimal.ZERO);
            // Amount and unit price stay zero, and both the deposit deduction and the
            // tax-inclusive amount hold payMoney.
            items.add(calcDetailReqBO);
        }
        // If no orders are found, an empty list is returned.
        return items;
    }

    /**
     * Reads a property by name through BeanUtils.getProperty, which returns the value converted to
     * a String.
     */
    private Object getProp(Object bean, String name) {
        Object value = null;
        try {
            // Any reflection or access failure is caught, so a missing property and a null
            // property value both reach the caller as null.
            value = BeanUtils.getProperty(bean, name);
        } catch (Exception e) {
            // The property name is logged with the exception, so the failing column can be
            // identified.
            logger.error("读取Bean属性到Excel数据列失败,name=" + name, e);
        }
        return value;
    }
}
