/*
 * Checks that the selected billing applications can be returned together. Every application found
 * must be in SEND_BILL status and share one purchase project, operating unit, invoice type and
 * invoice class. The first non-null value of each field becomes the value the rest are compared
 * against. Agreement matters because the return apply service picks its rules from only the first
 * application of a bill. Success is an empty base response, and each failure throws code 0001.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnCheckService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnCheckReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DzcsInvoiceReturnCheckServiceImpl implements DzcsInvoiceReturnCheckService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnCheckServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public PfscExtRspBaseBO query(DzcsInvoiceReturnCheckReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("退票校验服务（电子超市退票）入参：" + reqBO);
        }

        List<String> applyNos = reqBO.getApplyNos();

        if (CollectionUtils.isEmpty(applyNos)) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }

        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNos);
        // Applications are checked in the order getList returns them, and the first mismatch ends
        // the call. If no number matches a row, the loop does not run and the check passes.
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
        Long purchaseProjectId = null;
        Long operUnitNo = null;
        String invoiceType = null;
        String invoiceClasses = null;
        for (BillApplyInfo apply : applys) {
            if (!BillStatus.SEND_BILL.getCode().equals(apply.getBillStatus())) {
                throw new PfscExtBusinessException("0001", "开票申请单的状态必须是" + enumsService.getDescr(BillStatus.SEND_BILL));
            }
            // A null reference is replaced by the next value. For example, project ids null, 5, 7
            // take 5 as the reference and fail on 7. A null arriving after the reference is set
            // makes equals false and fails as well.
            if (purchaseProjectId == null) {
                purchaseProjectId = apply.getPurchaseProjectId();
            } else if (!purchaseProjectId.equals(apply.getPurchaseProjectId())) {
                throw new PfscExtBusinessException("0001", "不同采购单位不能一起申请退票");
            }

            if (operUnitNo == null) {
                operUnitNo = apply.getOperUnitNo();
            } else if (!operUnitNo.equals(apply.getOperUnitNo())) {
                throw new PfscExtBusinessException("0001", "不同专业公司不能一起申请退票");
            }

            if (invoiceType == null) {
                invoiceType = apply.getInvoiceType();
            } else if (!invoiceType.equals(apply.getInvoiceType())) {
                throw new PfscExtBusinessException("0001", "专票和普票不能一起申请退票");
            }

            if (invoiceClasses == null) {
                invoiceClasses = apply.getInvoiceClasses();
            } else if (!invoiceClasses.equals(apply.getInvoiceClasses())) {
                throw new PfscExtBusinessException("0001", "电子发票和纸质发票不能一起申请退票");
            }
        }

        return new PfscExtRspBaseBO();
    }

}
