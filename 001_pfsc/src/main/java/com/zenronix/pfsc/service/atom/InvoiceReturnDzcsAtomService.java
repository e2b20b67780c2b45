/*
 * Moves a return application, keyed by billNo, to a requested status after checking related
 * records, like InvoiceReturnAtomService, but it chooses the RETURNED check from the request
 * itself. For RETURNED, the request's invoiceReturnChannel, not stored data, selects between
 * requiring an invoiceNo2 on every row and querying for invoices still in SEND_BILL. BILLING is
 * written unconditionally. BILLED waits until every linked bill application is SEND_BILL. Other
 * statuses and failed checks write nothing.
 */
package com.zenronix.pfsc.service.atom;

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
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 退票申请相关服务
 *
 */
@Service
public class InvoiceReturnDzcsAtomService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnDzcsAtomService.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * 更新退票申请状态
     *
     * 把BillNo,status和他们的附加条件传递进来，由这个方法快速进行状态更新
     *
     * 1、已退票 -> 校验发票退票状态。判断，是否满足条件。
     * 2、开票中 -> 直接修改退票申请单的状态
     * 3、已开票 -> 检验申请单的状态。判断，是否满足条件。
     * @param vo
     */
    public void updateStatus(InvoiceReturnVO vo) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新状态入参：" + vo);
        }
        String billNo = vo.getBillNo();//退票申请单编号
        String status = vo.getStatus();//退票申请状态

        if (InvoiceReturnStatus.RETURNED.getCode().equals(status)) {
            boolean ok = true;//状态是否更新。

            InvoiceReturnDetailVO detailVO = new InvoiceReturnDetailVO();
            detailVO.setBillNo(billNo);
            // Unlike InvoiceReturnAtomService, nothing here reads details.get(0), so an empty list
            // does not fail at this point.
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(detailVO);//退票申请明细集合
            logger.debug("退票申请明细数目：" + details.size());

            // Any channel other than "1", null included, takes this branch; with no detail rows
            // the loop never runs, ok stays true and the status is written.
            if (!"1".equals(vo.getInvoiceReturnChannel())) {//电票，看的是蓝票
                for (InvoiceReturnDetail detail : details) {
                    if (!StringUtils.hasText(detail.getInvoiceNo2())) {//没有红票，未退票
                        ok = false;
                        break;
                    }
                }
            } else {//纸票，看的是发票
                // Channel "1": collect each row's invoiceNo1 and ask only for those invoices still
                // in SEND_BILL status.
                List<String> invoiceNo1s = new ArrayList<>();
                for (InvoiceReturnDetail detail : details) {
                    invoiceNo1s.add(detail.getInvoiceNo1());
                }
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
                saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
                List<SaleInvoiceInfo> invoice1s = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                // Any such invoice blocks the update. Example: invoices X and Y, with X in another
                // status and Y still SEND_BILL, return [Y] and leave ok false.
                if(!invoice1s.isEmpty()){//没有作废，未退票[当然，意味着原先状态就不对]
                    ok = false;
                }
            }

            if (ok) {
                // Only the key and the changed fields are set; RETURNED also records the
                // processing user and the current time.
                InvoiceReturn record = new InvoiceReturn();
                record.setBillNo(billNo);
                record.setStatus(status);
                record.setProcessUser(vo.getProcessUser());
                record.setProcessDate(new Date());
                invoiceReturnMapper.updateByPrimaryKeySelective(record);
            }
        } else if (InvoiceReturnStatus.BILLING.getCode().equals(status)) {
            // BILLING needs no check and records no user or date.
            InvoiceReturn record = new InvoiceReturn();
            record.setBillNo(billNo);
            record.setStatus(status);
            invoiceReturnMapper.updateByPrimaryKeySelective(record);
        } else if (InvoiceReturnStatus.BILLED.getCode().equals(status)) {
            InvoiceReturnDetailVO detailVO = new InvoiceReturnDetailVO();
            detailVO.setBillNo(billNo);
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(detailVO);//退票申请明细集合

            // The set removes duplicates and skips blank applyNo3 values, so each bill application
            // is queried once.
            Set<String> applyNo3s = new HashSet<>();//申请单集合
            for (InvoiceReturnDetail detail : details) {
                if (StringUtils.hasText(detail.getApplyNo3())) {
                    applyNo3s.add(detail.getApplyNo3());
                }
            }

            // Without any applyNo3, the method returns and leaves the status unchanged.
            if (applyNo3s.isEmpty()) {//当前状态是走不到的[当然，意味着原先状态就不对]
                return;
            }

            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(new ArrayList<>(applyNo3s));
            List<BillApplyInfo> apply3s = billApplyInfoMapper.getList(billApplyInfoVO);

            boolean ok = true;//状态是否更新
            // Every loaded application must be SEND_BILL, and the first one that is not stops the
            // loop. An empty query result keeps ok true, so the status is written.
            for (BillApplyInfo apply3 : apply3s) {
                if (!BillStatus.SEND_BILL.getCode().equals(apply3.getBillStatus())) {//未全部发票，未开票
                    ok = false;
                    break;
                }
            }

            if (ok) {
                InvoiceReturn record = new InvoiceReturn();
                record.setBillNo(billNo);
                record.setStatus(status);
                invoiceReturnMapper.updateByPrimaryKeySelective(record);
            }
        }
    }
}
