/*
 * Invalidates the paper invoices behind a batch of invoice-return requests. The batch is validated
 * in full before anything is written. Every listed return must be in TO_RETURN status, and every
 * billing application it refers to must be a paper invoice. The invoice numbers recorded on the
 * returns' detail rows are then marked CANCEL in the sale-invoice table. Each affected
 * application's bill status is recomputed from how many of its invoices are now cancelled. Finally
 * each return is moved to RETURNED through InvoiceReturnDzcsAtomService, stamped with channel "1"
 * and the operator's user name.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnInvalidInvoiceService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnInvalidInvoiceReqBO;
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
import com.zenronix.pfsc.service.atom.InvoiceReturnDzcsAtomService;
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

@Service
public class DzcsInvoiceReturnInvalidInvoiceServiceImpl implements DzcsInvoiceReturnInvalidInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnInvalidInvoiceServiceImpl.class);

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
    private InvoiceReturnDzcsAtomService invoiceReturnDzcsAtomService;

    @Override
    public PfscExtRspBaseBO process(DzcsInvoiceReturnInvalidInvoiceReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("作废发票服务（电子超市退票）入参："+reqBO);
        }

        List<String> billNos = reqBO.getBillNos();
        // An empty or null selection is rejected before any lookup.
        if(CollectionUtils.isEmpty(billNos)){
            throw new PfscExtBusinessException("0001","请勾选");
        }

        InvoiceReturnVO vo = new InvoiceReturnVO();
        vo.setBillNos(billNos);
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(vo);
        // This loop only checks and throws, so one bad return aborts the whole batch before any
        // invoice or status is changed.
        for (InvoiceReturn invoiceReturn:invoiceReturns) {
            if(!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())){
                throw new PfscExtBusinessException("0001","退票申请单的状态必须是"+enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }

            String applyNo1 = invoiceReturn.getApplyNo1();
            // A return's applyNo1 holds its application numbers as one comma-separated string,
            // split here so all linked applications can be loaded at once.
            List<String> applyNo1s = FscStringUtils.string2List(applyNo1, ",");
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNo1s);
            List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
            for (BillApplyInfo apply:applys) {
                // A single non-paper application rejects the whole batch.
                if(!InvoiceClasses.PAPER_INVOICE.getCode().equals(apply.getInvoiceClasses())){
                    throw new PfscExtBusinessException("0001","只能作废纸质发票");
                }
            }
        }

        InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
        invoiceReturnDetailVO.setBillNos(billNos);
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);

        List<String> invoiceNo1s = new ArrayList<>();
        Set<String> applyNo1s = new HashSet<>();
        // Invoice numbers go into a list and may repeat. Application numbers go into a Set, so
        // each application is recounted only once even when several detail rows share it.
        for (InvoiceReturnDetail invoiceReturnDetail:invoiceReturnDetails) {
            invoiceNo1s.add(invoiceReturnDetail.getInvoiceNo1());
            applyNo1s.add(invoiceReturnDetail.getApplyNo1());
        }

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode());
        // One bulk update cancels every collected invoice number. It must run before the counting
        // loop below, so the counts include the invoices cancelled here.
        saleInvoiceInfoMapper.updateBy(saleInvoiceInfoVO);

        // Each application is recounted against all of its invoices, including invoices that were
        // not on the returns.
        for (String applyNo1:applyNo1s) {
            saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo1);
            List<SaleInvoiceInfo> invoice1s = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

            int count = 0;
            for (SaleInvoiceInfo invoice1:invoice1s) {
                if(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoice1.getInvoiceStatus())){
                    count++;
                }
            }

            // With no cancelled invoices, the application's bill status is left as it was.
            if(count>0){
                // When every invoice is cancelled the status is INVOICE_RETURN, otherwise it is
                // INVOICE_RETURN_PART. For example, 3 invoices with 2 cancelled gives count 2,
                // which is not 3, so the status is INVOICE_RETURN_PART.
                String billStatus = (count==invoice1s.size()) ? BillStatus.INVOICE_RETURN.getCode() : BillStatus.INVOICE_RETURN_PART.getCode();
                BillApplyInfo apply1 = new BillApplyInfo();
                apply1.setApplyNo(applyNo1);
                apply1.setBillStatus(billStatus);
                billApplyInfoMapper.updateByPrimaryKeySelective(apply1);
            }
        }

        // Status changes are made per bill number from the request, not per row returned by the
        // earlier query.
        for (String billNo:billNos) {
            vo = new InvoiceReturnVO();
            vo.setBillNo(billNo);
            vo.setStatus(InvoiceReturnStatus.RETURNED.getCode());

            vo.setInvoiceReturnChannel("1");
            // The operator's name is looked up again for each bill, from the same request userId.
            vo.setProcessUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));

            invoiceReturnDzcsAtomService.updateStatus(vo);
        }

        return new PfscExtRspBaseBO();
    }
}
