/*
 * Marks a batch of invoice-return bills as returned. It first checks that each bill the query
 * returns is in the to-return status and that every apply record it lists is a paper invoice; any
 * failed check throws before anything is written. It then sets the invoices named in the bills'
 * detail rows to cancelled and recomputes the bill status of each affected apply record from its
 * cancelled-invoice count. Last, it moves each requested bill number to the returned status. The
 * writes must keep this order, because step 5 reads the cancel status that step 4 writes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnInvalidInvoiceService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnInvalidInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvoiceReturnAtomService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 作废发票服务（平台使用费退票）
 */
@Service
public class InvoiceReturnInvalidInvoiceServiceImpl implements InvoiceReturnInvalidInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnInvalidInvoiceServiceImpl.class);
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    /**
     * Runs checks first and writes second; every failure surfaces as PfscExtBusinessException with
     * code "0001", and success returns an empty base response.
     */
    @Override
    public PfscExtRspBaseBO process(InvoiceReturnInvalidInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("作废发票服务（平台使用费退票）入参：" + reqBO);
        }
        List<String> billNos = reqBO.getBillNos();
        // 1、关联退票单≥1
        if (CollectionUtils.isEmpty(billNos)) {
            // A null or empty selection is rejected before any query runs.
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        // 2、退票申请单的状态必须=待退票
        InvoiceReturnVO vo = new InvoiceReturnVO();
        vo.setBillNos(billNos);
        // Only the rows this query returns are checked in the loop below, while the final status
        // loop walks the request's billNos list itself.
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(vo);
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            // Putting the constant first means a null status fails the check instead of throwing a
            // NullPointerException.
            if (!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())) {
                throw new PfscExtBusinessException("0001", "退票申请单的状态必须是" + this.enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }
            // 3、申请单的发票类型是纸质发票
            String applyNo1 = invoiceReturn.getApplyNo1();
            // applyNo1 is the comma-joined list that the pre-apply service stores, so "A1,A2"
            // becomes ["A1","A2"] here.
            List<String> applyNo1s = FscStringUtils.string2List(applyNo1, ",");
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNo1s);
            List<BillApplyInfo> applys = this.billApplyInfoMapper.getList(billApplyInfoVO);
            for (BillApplyInfo apply : applys) {
                // A single non-paper apply record, or one with a null invoice class, aborts the
                // whole batch.
                if (!InvoiceClasses.PAPER_INVOICE.getCode().equals(apply.getInvoiceClasses())) {
                    throw new PfscExtBusinessException("0001", "只能作废纸质发票");
                }
            }
        }

        // 4、退票申请单下的发票状态=取消
        InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
        invoiceReturnDetailVO.setBillNos(billNos);
        List<InvoiceReturnDetail> invoiceReturnDetails = this.invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);
        // The invoice list may repeat numbers, but the apply numbers go into a set so that each
        // apply record is recomputed only once, even when several detail rows share it.
        List<String> invoiceNo1s = new ArrayList<>();
        Set<String> applyNo1s = new HashSet<>();
        for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
            invoiceNo1s.add(invoiceReturnDetail.getInvoiceNo1());
            applyNo1s.add(invoiceReturnDetail.getApplyNo1());
        }
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode());
        // One bulk update sets every listed invoice number to cancelled; the per-apply counts
        // below depend on this having run first.
        this.saleInvoiceInfoMapper.updateBy(saleInvoiceInfoVO);
        // 5、申请单的开票状态
        for (String applyNo1 : applyNo1s) {
            saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo1);
            // This reads all invoices of the apply record, not only those in this batch, so
            // invoices cancelled by earlier returns count too.
            List<SaleInvoiceInfo> invoice1s = this.saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            int count = 0;
            for (SaleInvoiceInfo invoice1 : invoice1s) {
                if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoice1.getInvoiceStatus())) {
                    count++;
                }
            }
            // With no cancelled invoice the apply record is left untouched; for example, 3 of 3
            // cancelled gives INVOICE_RETURN, while 2 of 3 gives INVOICE_RETURN_PART.
            if (count > 0) {
                String billStatus = count == invoice1s.size() ? BillStatus.INVOICE_RETURN.getCode() : BillStatus.INVOICE_RETURN_PART.getCode();
                BillApplyInfo apply = new BillApplyInfo();
                apply.setApplyNo(applyNo1);
                apply.setBillStatus(billStatus);
                this.billApplyInfoMapper.updateByPrimaryKeySelective(apply);
            }
        }

        // 6、更新状态=已退票
        for (String billNo : billNos) {
            // A fresh VO for each bill keeps one bill's fields from carrying over to the next; the
            // processing user name is looked up again on each pass for the same user id.
            vo = new InvoiceReturnVO();
            vo.setBillNo(billNo);
            vo.setStatus(InvoiceReturnStatus.RETURNED.getCode());
            vo.setProcessUser(this.userInfoService.queryUserNameByUserId(reqBO.getUserId()));
            this.invoiceReturnAtomService.updateStatus(vo);
        }
        return new PfscExtRspBaseBO();
    }
}
