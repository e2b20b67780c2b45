/*
 * Returns the detail of either an invoice application or an income calculation bill, chosen by the
 * prefix of applyNo. For "KPSQ" it loads one BillApplyInfo and pages the inquiry payment orders
 * under that number. For "SRJS" it gathers every BillApplyInfo carrying that bill number, sums
 * their amounts, and pages the payment orders under all their application numbers. Each payment
 * order is then given operating unit and supplier names plus enum descriptions, and the header is
 * filled according to the prefix. Any other prefix leaves the rows empty and sets only the paging
 * fields.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoXbj4IncomeCalcService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO;
import com.zenronix.pfsc.api.busi.bo.Xbj4IncomeCalcRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryDetailBillApplyInfoXbj4IncomeCalcServiceImpl implements BusiQueryDetailBillApplyInfoXbj4IncomeCalcService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoXbj4IncomeCalcServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;

    @Override
    public BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO queryEntryDetails(BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询供应商缴费收入计算单详情入参：" + reqBO);
        }
        //校验入参
        if(reqBO == null) {
            // Validation failures use code 0001, while a missing application uses 18000.
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if(!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号不能为空");
        }

        //如果入参是开票申请单，需要查询开票申请单信息
        BillApplyInfo billApplyInfo = null;
        // Only a "KPSQ" number loads an application, and a missing one throws before any payment
        // order is queried.
        if(applyNo.startsWith("KPSQ")) {
            //查询开票申请单
            billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
            if (billApplyInfo == null) {
                throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
            }
        }

        List<InquiryPayOrder> payOrderList = null;
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // applyAmt stays zero unless the "SRJS" branch adds the amounts of the applications it
        // finds.
        BigDecimal applyAmt = BigDecimal.ZERO;
        // This filter record carries a single applyNo for "KPSQ" or a list of application numbers
        // for "SRJS".
        InquiryPayOrderExt record = new InquiryPayOrderExt();
        //查询询价缴费单列表
        if(applyNo.startsWith("KPSQ")) {
            //根据开票申请单号查
            record.setApplyNo(applyNo);
            payOrderList = inquiryPayOrderMapper.getListByPage(record,page);
        }else if(applyNo.startsWith("SRJS")) {
            //根据收入计算单号查
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setBillNo(applyNo);
            List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
            List<String> applyNoList = new LinkedList<>();
            for (BillApplyInfo billApply : billApplyInfoList) {
                // Example: two applications with amounts 100.00 and 250.50 give applyAmt 350.50,
                // and applyNoList holds both numbers.
                applyAmt = applyAmt.add(billApply.getAmt());
                applyNoList.add(billApply.getApplyNo());
            }
            // When no application carries the bill number, no payment query runs, so payOrderList
            // stays null and the rows come back empty.
            if(!CollectionUtils.isEmpty(applyNoList)) {
                record.setApplyNoList(applyNoList);
                payOrderList = inquiryPayOrderMapper.getListByPage(record, page);
            }
        }
        //结果集拼接
        List<Xbj4IncomeCalcRspBO> orderList = new ArrayList<>();
        // CollectionUtils.isEmpty treats a null list the same as an empty one, which covers
        // prefixes that ran no query.
        if(!CollectionUtils.isEmpty(payOrderList)) {
            for (InquiryPayOrder inquiryPayOrder : payOrderList) {
                Xbj4IncomeCalcRspBO order = new Xbj4IncomeCalcRspBO();
                BeanUtils.copyProperties(inquiryPayOrder,order);

                //查询运营商、供应商名称
                String operUnitName = organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);

                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);

                //组装响应的枚举描述
                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
                // Company type is resolved with convert rather than getInstance, unlike the other
                // enums.
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));

                orderList.add(order);
            }
        }

        //组装响应
        BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO rspBO = new BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO();
        if(applyNo.startsWith("KPSQ")) {
            // The header is copied from the application, and the supplier name is taken from the
            // application's operUnitName.
            BeanUtils.copyProperties(billApplyInfo, rspBO);
            //供应商名称
            rspBO.setSupplierName(billApplyInfo == null ? "" : billApplyInfo.getOperUnitName());
            //开票类型
            rspBO.setInvoiceTypeName(billApplyInfo == null ? "" : enumsService.getDescr(InvoiceType.getInstance(Integer.parseInt(billApplyInfo.getInvoiceType()))));
        }else if(applyNo.startsWith("SRJS")) {
            // An income calculation bill has no single application record, so its number is echoed
            // back and the apply date comes from the workflow record with the same bill number, if
            // there is one.
            rspBO.setApplyNo(applyNo);
            //申请日期
            WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
            workFlowDataInfo.setBillNo(applyNo);
            workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo);
            if (workFlowDataInfo != null) {
                rspBO.setApplyDate(workFlowDataInfo.getApplyDate());
            }
            //金额
            rspBO.setAmt(applyAmt);
            //供应商名称
            rspBO.setSupplierName(organizationInfoService.queryOrgName(reqBO.getCompanyId()));
        }

        // These paging fields are set for every prefix; when the mapper was never called they hold
        // whatever the Page was created with.
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
