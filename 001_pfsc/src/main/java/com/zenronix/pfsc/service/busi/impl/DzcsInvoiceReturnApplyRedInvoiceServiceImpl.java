/*
 * Turns selected invoice returns into red, negative-amount billing applications. process first
 * validates every selected return before writing anything. Each return must be in TO_RETURN
 * status, and the original application of every detail row must be of the paper invoice class. A
 * second pass handles, for each return, the details not yet linked to a red application. It groups
 * their invoice numbers by original application and checks them against sale invoice records. For
 * each group it inserts a negated copy of the original application under a new serial number and
 * links the details to it, and it then marks the return RETURNING.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnApplyRedInvoiceService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.enums.YesNo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DzcsInvoiceReturnApplyRedInvoiceServiceImpl implements DzcsInvoiceReturnApplyRedInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyRedInvoiceServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillSNService billSNService;

    @Override
    public DzcsInvoiceReturnApplyRedInvoiceRspBO process(DzcsInvoiceReturnApplyRedInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("红字开票申请服务（电子超市退票）入参：" + reqBO);
        }

        // A null or empty selection is rejected before any query runs.
        List<String> billNos = reqBO.getBillNos();
        if (CollectionUtils.isEmpty(billNos)) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }

        //按照退票主表查询信息并更新相关信息
        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);
        // A selected bill number with no matching record is absent from this list, so it is
        // neither validated nor processed.
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);

        //状态、发票类质校验
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();
            // Any one return that is not in TO_RETURN status aborts the whole request during this
            // first pass, before anything is inserted or updated.
            if (!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())) {
                throw new PfscExtBusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
            //验证发票类别是否合法
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                // The class check covers every detail row of the return, including rows already
                // linked to a red application, and it looks up the original application by
                // applyNo1.
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getApplyNo1());
                if (!InvoiceClasses.PAPER_INVOICE.getCode().equals(apply.getInvoiceClasses())) {
                    throw new PfscExtBusinessException("0001", "原票的发票类别必须是：" + enumsService.getDescr(InvoiceClasses.PAPER_INVOICE));
                }
            }
        }

        // The second pass runs only after every selected return has passed validation.
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();

            //查询尚未生成红字申请的退票明细
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // The "1" flag restricts the query to details whose applyNo2 is empty. Running the
            // request again on a partly processed return therefore only handles the details that
            // are still unlinked.
            vo.setApplyNo2IsNull("1");
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);

            //没有待处理的明细，则直接下一条
            if (details.isEmpty()) {
                // Skipping here also skips the status update at the end of this loop, so a return
                // with no pending details stays in TO_RETURN.
                continue;
            }

            //按申请单号分组，红字票申请号也根据此生成
            Map<String, List<String>> applyNo1Map = new HashMap<>();
            // Groups invoice numbers by their original application. For example, details (A,I1),
            // (A,I2) and (B,I3) give A→[I1,I2] and B→[I3], and each key produces one red
            // application.
            for (InvoiceReturnDetail detail : details) {
                if (applyNo1Map.containsKey(detail.getApplyNo1())) {
                    applyNo1Map.get(detail.getApplyNo1()).add(detail.getInvoiceNo1());
                } else {
                    List<String> invoiceNo1s = new ArrayList<>();
                    invoiceNo1s.add(detail.getInvoiceNo1());
                    applyNo1Map.put(detail.getApplyNo1(), invoiceNo1s);
                }
            }
            for (Map.Entry<String, List<String>> entry : applyNo1Map.entrySet()) {
                String applyNo1 = entry.getKey();
                List<String> invoiceNo1s = entry.getValue();

                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
                List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                // The sale invoice records found for this application must match the grouped
                // invoice numbers one for one. For example, two numbers with only one record found
                // throws here, even if red applications were already inserted for earlier groups.
                if (invoices.size() != invoiceNo1s.size()) {
                    throw new PfscExtBusinessException("0001", "原发票数据有误");
                }

                // Starts from zero and adds each invoice amount. For example, 100.00 and 50.00 sum
                // to 150.00, which is stored as -150.00 on the red application.
                BigDecimal amt = BigDecimal.ZERO;
                for (SaleInvoiceInfo invoice : invoices) {
                    amt = amt.add(invoice.getAmt());
                }
                BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1);

                //2.生成申请单
                String applyNo2 = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
                BillApplyInfo billApplyInfo2 = new BillApplyInfo();
                // Every field not overridden below is inherited from the original application,
                // including the tax, bank and invoice-class details.
                BeanUtils.copyProperties(billApplyInfo1, billApplyInfo2);
                billApplyInfo2.setApplyNo(applyNo2);
                billApplyInfo2.setApplyDate(new Date());
                billApplyInfo2.setAmt(amt.negate());
                billApplyInfo2.setBillStatus(BillStatus.APPLIED.getCode());
                billApplyInfo2.setUserId(reqBO.getUserId());
                billApplyInfo2.setReturnBillNo(billNo);
                billApplyInfo2.setRedBlue(RedBlue.RED.getCode());
                billApplyInfo2.setUrgedInvoice(YesNo.NO.getCode());
                billApplyInfo2.setRemark(null);
                billApplyInfoMapper.insert(billApplyInfo2);

                //3.更新退票明细信息，指向红字票申请号
                InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
                // The filter is the return's bill number plus the original apply number. It links
                // all matching details to the new red application, which also keeps them out of
                // the applyNo2-is-null query on a later run.
                whereRecord.setBillNo(billNo);
                whereRecord.setApplyNo1(applyNo1);
                InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
                valueRecord.setApplyNo2(applyNo2);
                invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);
            }
            //4.更新退票申请单状态
            invoiceReturn = new InvoiceReturn();
            // The update uses a fresh object that holds only the key and the new status, so the
            // selective update changes the status alone.
            invoiceReturn.setBillNo(billNo);
            invoiceReturn.setStatus(InvoiceReturnStatus.RETURNING.getCode());
            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);
        }
        // The response carries no data.
        return new DzcsInvoiceReturnApplyRedInvoiceRspBO();
    }
}
