/*
 * Requests red-letter invoices for an invoice-return bill and then marks the bill's records as
 * returned. process takes exactly one bill number and loads its records. It checks that every
 * record is in TO_RETURN and that the original apply behind every detail is an electronic invoice,
 * all before any request is sent. Details with no second invoice number are grouped by their first
 * apply number and passed to ElectronicInvoiceAtomService. Status updates to RETURNED are then
 * submitted to a thread pool that calls InvoiceReturnAtomService. The returned message is fixed
 * and does not reflect per-invoice outcomes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnApplyRedInvoiceService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceAtomReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.ElectronicInvoiceAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvoiceReturnAtomService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceReturnApplyRedInvoiceServiceImpl implements InvoiceReturnApplyRedInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyRedInvoiceServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    @Override
    public InvoiceReturnApplyRedInvoiceRspBO process(InvoiceReturnApplyRedInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("红字开票申请服务（平台使用费退票）入参：" + reqBO);
        }

        List<String> billNos = reqBO.getBillNos();
        // A null or empty selection is rejected with code 0001.
        if (CollectionUtils.isEmpty(billNos)) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }

        // More than one bill number is rejected, so each call handles at most one bill.
        if (billNos.size() > 1) {
            throw new PfscExtBusinessException("0001", "目前建议一个一个申请红字发票，待税控稳定后批量操作");
        }

        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);
        // 检测状态是否都是’待退票‘
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();
            // 检测状态
            if (!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())) {
                throw new PfscExtBusinessException("0001", "状态必须是：" +
                        enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }

            // 检测原票发票类别是否是电子发票
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                // The original apply is looked up by the detail's first apply number, and its
                // invoice class must equal the electronic-invoice code.
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getApplyNo1());
                if (!InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(apply.getInvoiceClasses())) {
                    throw new PfscExtBusinessException("0001", "原票的发票类别必须是：" +
                            enumsService.getDescr(InvoiceClasses.ELECTRONIC_INVOICE));
                }
            }
        }
        // 红字发票申请
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            String billNo = invoiceReturn.getBillNo();

            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // 查询退票单明细的第2张发票号码为空的数据
            vo.setInvoiceNo2IsNull("1");
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
            if (details.isEmpty()) { continue; }

            Map<String, InvoiceReturnApplyRedInvoiceAtomReqBO> atomReqBOs = new HashMap<>();
            // Groups invoice numbers by first apply number. For example, details (A, n1), (A, n2),
            // (B, n3) give two requests: A with [n1, n2] and B with [n3], each carrying the
            // caller's user id.
            for (InvoiceReturnDetail detail : details) {
                if (atomReqBOs.containsKey(detail.getApplyNo1())) {
                    atomReqBOs.get(detail.getApplyNo1()).getInvoiceNo1s().add(detail.getInvoiceNo1());
                } else {
                    InvoiceReturnApplyRedInvoiceAtomReqBO atomReqBO = new InvoiceReturnApplyRedInvoiceAtomReqBO();
                    atomReqBO.setBillNo(detail.getBillNo());
                    atomReqBO.setApplyNo1(detail.getApplyNo1());
                    List<String> invoiceNo1s = new ArrayList<>();
                    invoiceNo1s.add(detail.getInvoiceNo1());
                    atomReqBO.setInvoiceNo1s(invoiceNo1s);
                    atomReqBO.setUserId(reqBO.getUserId());
                    atomReqBOs.put(detail.getApplyNo1(), atomReqBO);
                }
            }
            List<InvoiceReturnApplyRedInvoiceAtomReqBO> reqBOs = new ArrayList<>(atomReqBOs.values());
            // All groups of one bill are sent together in a single call.
            electronicInvoiceAtomService.applyRedInvoice(reqBOs);
        }

        // 修改退票单状态
        int size = invoiceReturns.size();
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the smaller of the record count and the configured maximum; for
        // example, 1 record with a maximum of 10 gives 1 thread.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        for (InvoiceReturn invoiceReturn : invoiceReturns) {
            // A new final VO is built for each record because the anonymous Runnable captures it.
            final InvoiceReturnVO invoiceReturnVO2 = new InvoiceReturnVO();
            invoiceReturnVO2.setBillNo(invoiceReturn.getBillNo());
            invoiceReturnVO2.setStatus(InvoiceReturnStatus.RETURNED.getCode());
            // The processing user's name is resolved on the calling thread, once per record,
            // before the task is submitted.
            invoiceReturnVO2.setProcessUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));

            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    invoiceReturnAtomService.updateStatus(invoiceReturnVO2);
                }
            });
        }
        // shutdown lets the submitted updates run but does not wait for them, so the response can
        // be returned before the statuses are written.
        executorService.shutdown();

        InvoiceReturnApplyRedInvoiceRspBO rspBO = new InvoiceReturnApplyRedInvoiceRspBO();
        // The message is the same whatever applyRedInvoice did for the individual original
        // invoices.
        String msg = "成功。如果部分原票申请红字发票失败，请稍后重试";
        rspBO.setMsg(msg);
        return rspBO;
    }

}
