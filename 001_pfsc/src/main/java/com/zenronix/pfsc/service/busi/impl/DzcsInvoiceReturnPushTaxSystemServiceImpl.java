/*
 * Pushes the selected supermarket invoice returns to tax control. It makes two passes over the
 * same returns, loaded by bill number. The first pass only reads: every return must be in TO_BILL,
 * and each of its detail rows must point to an existing blue-invoice application in NO_APPLY, or a
 * business exception ends the call before anything is written. The second pass marks paper blue
 * applications as APPLIED and moves each return to BILLED or BILLING through the atom service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnPushTaxSystemService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPushTaxSystemReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPushTaxSystemRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvoiceReturnDzcsAtomService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 推送税控（电子超市退票）
 */
@Service
public class DzcsInvoiceReturnPushTaxSystemServiceImpl implements DzcsInvoiceReturnPushTaxSystemService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnPushTaxSystemServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InvoiceReturnDzcsAtomService invoiceReturnDzcsAtomService;

    @Override
    public DzcsInvoiceReturnPushTaxSystemRspBO process(DzcsInvoiceReturnPushTaxSystemReqBO reqBO) {
        // The guard skips building the concatenated message, which calls the request's toString,
        // when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("推送税控服务（电子超市退票）入参：" + reqBO);
        }

        List<String> billNos = reqBO.getBillNos();
        // Null and empty lists are both rejected here, so the query below always gets at least one
        // bill number.
        if (CollectionUtils.isEmpty(billNos)) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        // 入参检查
        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);
        // A bill number with no matching row gives no element here, so it is neither checked nor
        // updated later.
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();
            if (!InvoiceReturnStatus.TO_BILL.getCode().equals(invoiceReturn.getStatus())) {
                throw new PfscExtBusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.TO_BILL));
            }
            // 获取所有蓝字申请单，判断状态
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // A return with no detail rows passes this check, since there is nothing to verify.
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            for (InvoiceReturnDetail detail : details) {
                // A blank applyNo3 and one that points to a missing row give the same message.
                if (!StringUtils.hasText(detail.getApplyNo3())) {
                    throw new PfscExtBusinessException("0001", "退票申请" + billNo + "还没有生成蓝字开票申请单，不能推送税控");
                }
                BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(detail.getApplyNo3());
                if (apply3 == null) {
                    throw new PfscExtBusinessException("0001", "退票申请" + billNo + "还没有生成蓝字开票申请单，不能推送税控");
                }
                // The blue application must not have been applied for yet, or pushing it again is
                // refused.
                if (!BillStatus.NO_APPLY.getCode().equals(apply3.getBillStatus())) {
                    throw new PfscExtBusinessException("0001", "蓝字开票申请单的状态必须是：" + enumsService.getDescr(BillStatus.NO_APPLY));
                }
            }
        }

        // 业务处理
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();

            // 更新蓝字申请单状态
            String invoiceClasses = null;
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // Details are queried again instead of kept from the validation pass. The set below
            // merges rows that share one blue application, so each application is read and updated
            // once.
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            Set<String> applyNo3s = new HashSet<>();
            for (InvoiceReturnDetail detail : details) {
                applyNo3s.add(detail.getApplyNo3());
            }
            for (String applyNo3 : applyNo3s) {
                BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(applyNo3);
                // invoiceClasses is overwritten on each pass, so after the loop it holds the class
                // of the last application visited in the set's iteration order. If the set is
                // empty, it stays null.
                invoiceClasses = apply3.getInvoiceClasses();
                if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)) { // 纸票，则标记已申请
                    // Only applyNo and billStatus are set, so the selective update changes the
                    // status and leaves the other columns as they are.
                    BillApplyInfo apply3Update = new BillApplyInfo();
                    apply3Update.setApplyNo(applyNo3);
                    apply3Update.setBillStatus(BillStatus.APPLIED.getCode());
                    billApplyInfoMapper.updateByPrimaryKeySelective(apply3Update);
                }
            }

            // 更新退票申请状态
            invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(billNo);
            // Electronic gives BILLED; paper, any other code and null give BILLING. Example: a
            // return whose only blue application is paper ends in BILLING, and its application
            // ends in APPLIED.
            if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)) { // 电票，则标记已开票
                invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLED.getCode());
            } else {
                invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLING.getCode());
            }
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);
        }

        // The response carries no data; returning without an exception is the sign of success.
        return new DzcsInvoiceReturnPushTaxSystemRspBO();
    }

}
