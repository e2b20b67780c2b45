/*
 * Takes a return bill that already exists under billNo and checks the request fields. It then
 * checks the bill's attachments and choices against the invoice type and class of the first
 * application listed on that bill. Next it confirms every chosen invoice exists and that none is
 * tied to a return still in progress. Only then does it rewrite the bill with the request values
 * and status TO_APPROVE, and add one detail row per found sales invoice. Each failed check throws
 * PfscExtBusinessException with code 0001 before anything is written, so the update and inserts
 * run only after all checks pass.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnApplyService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnType;
import com.zenronix.pfsc.enums.DzcsWriteOffFlag;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsInvoiceReturnApplyServiceImpl implements DzcsInvoiceReturnApplyService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyServiceImpl.class);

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

    @Override
    public DzcsInvoiceReturnApplyRspBO process(DzcsInvoiceReturnApplyReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("退票申请服务（电子超市退票）入参：" + reqBO);
        }

        String billNo = reqBO.getBillNo();
        String type = reqBO.getType();
        String remark = reqBO.getRemark();
        String mailCompany = reqBO.getMailCompany();
        String mailTicketNo = reqBO.getMailTicketNo();
        String createUser = reqBO.getCreateUser();
        String createPhone = reqBO.getCreatePhone();
        String createOrg = reqBO.getCreateOrg();
        List<String> invoiceNos = reqBO.getInvoiceNos();
        String writeOffFlag = reqBO.getWriteOffFlag();
        String refundType = reqBO.getRefundType();

        // Required request fields are checked in order, and the first blank one decides the
        // message. hasText treats null, empty and whitespace-only strings as missing.
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        if (!StringUtils.hasText(type)) {
            throw new PfscExtBusinessException("0001", "退票原因不能为空");
        }
        if (!StringUtils.hasText(createUser)) {
            throw new PfscExtBusinessException("0001", "申请人不能为空");
        }
        if (!StringUtils.hasText(createPhone)) {
            throw new PfscExtBusinessException("0001", "申请人电话不能为空");
        }
        if (!StringUtils.hasText(createOrg)) {
            throw new PfscExtBusinessException("0001", "申请单位不能为空");
        }
        if (CollectionUtils.isEmpty(invoiceNos)) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        if (!StringUtils.hasText(writeOffFlag)) {
            throw new PfscExtBusinessException("0001", "是否抵扣不能为空");
        }
        if (!StringUtils.hasText(refundType)) {
            throw new PfscExtBusinessException("0001", "退货情况不能为空");
        }

        // The bill must already exist, holding the uploaded files and a comma-separated list of
        // application numbers in applyNo1. Only the first application, e.g. A1 of "A1,A2", sets
        // the invoice type, class, operating unit and purchase project used below.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
        BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1s.get(0));

        // 验证表单
        if (InvoiceType.SPECIAL.getCode().toString().equals(billApplyInfo1.getInvoiceType())) {
            // 首个申请单是专票，验证必传
            if (!StringUtils.hasText(invoiceReturn.getLicenseFile())) {
                throw new PfscExtBusinessException("0001", enumsService.getDescr(DzcsInvoiceReturnFileType.LICENSE_FILE) + "不能为空");
            }
            if (!StringUtils.hasText(invoiceReturn.getApplyFile())) {
                throw new PfscExtBusinessException("0001", enumsService.getDescr(DzcsInvoiceReturnFileType.APPLY_FILE) + "不能为空");
            }
            if (!StringUtils.hasText(invoiceReturn.getRemarkFile())) {
                throw new PfscExtBusinessException("0001", enumsService.getDescr(DzcsInvoiceReturnFileType.REMARK_FILE) + "不能为空");
            }
            // The red file is required only when writeOffFlag equals YES; with any other flag a
            // special invoice passes without it.
            if (DzcsWriteOffFlag.YES.getCode().equals(writeOffFlag) && !StringUtils.hasText(invoiceReturn.getRedFile())) {
                throw new PfscExtBusinessException("0001", "选择已抵扣," + enumsService.getDescr(DzcsInvoiceReturnFileType.RED_FILE) + "不能为空");
            }
            if (!StringUtils.hasText(invoiceReturn.getInvoiceFile())) {
                throw new PfscExtBusinessException("0001", enumsService.getDescr(DzcsInvoiceReturnFileType.INVOICE_FILE) + "不能为空");
            }
        }
        // An electronic invoice forbids the BROKEN and INVOICE_TYPE_WRONG reasons. A paper invoice
        // forbids ELECTRONIC_2_PAPER and requires both courier company and tracking number. Any
        // other class skips both branches, leaving every reason allowed and the mail fields
        // optional.
        if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(billApplyInfo1.getInvoiceClasses())) {
            // 电子发票
            if (DzcsInvoiceReturnType.BROKEN.getCode().equals(type) || DzcsInvoiceReturnType.INVOICE_TYPE_WRONG.getCode().equals(type)) {
                throw new PfscExtBusinessException("0001", "发票类别为电子发票，则票面破损、发票类型有误不可选");
            }
        } else if (InvoiceClasses.PAPER_INVOICE.getCode().equals(billApplyInfo1.getInvoiceClasses())) {
            // 纸质发票
            if (DzcsInvoiceReturnType.ELECTRONIC_2_PAPER.getCode().equals(type)) {
                throw new PfscExtBusinessException("0001", "发票类别为纸质发票，则电子发票换纸质发票不可选");
            }
            if (!StringUtils.hasText(mailCompany)) {
                throw new PfscExtBusinessException("0001", "快递公司不能为空");
            }
            if (!StringUtils.hasText(mailTicketNo)) {
                throw new PfscExtBusinessException("0001", "快递单号不能为空");
            }
        }

        // The found count is compared with the requested count, so fewer matches than numbers
        // sent, e.g. 2 rows for 3 numbers, is reported as a missing invoice. Only the found rows
        // go on to become detail lines below.
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNos);
        List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        if (saleInvoiceInfos.size() < invoiceNos.size()) {
            throw new PfscExtBusinessException("0001", "勾选的发票不存在");
        }

        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setInvoiceNo1s(invoiceNos);
        // 除状态为驳回，已撤回的发票明细，都代表这张发票已经申请
        vo.setStatusNotIn(Arrays.asList(
                InvoiceReturnStatus.REJECTED.getCode(),
                InvoiceReturnStatus.CANCELED.getCode()
        ));
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectListJoin(vo);
        // 不能重复申请退票
        if (!CollectionUtils.isEmpty(invoiceReturnDetails)) {
            // The error lists the invoice number of every open detail returned by the join, so a
            // number appears once per open detail found for it.
            List<String> invoiceNoList = new ArrayList<>();
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                invoiceNoList.add(invoiceReturnDetail.getInvoiceNo1());
            }
            throw new PfscExtBusinessException("0001", "发票号码" + invoiceNoList + "已经申请退票，不能重复申请退票");
        }

        // The loaded bill is replaced by a new object holding only the key and the values set
        // here, and that object is what the selective update receives. Operating unit and purchase
        // project come from the first application, not from the request.
        invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setType(type);
        invoiceReturn.setRemark(remark);
        invoiceReturn.setStatus(InvoiceReturnStatus.TO_APPROVE.getCode());
        invoiceReturn.setOperUnitNo(billApplyInfo1.getOperUnitNo());
        invoiceReturn.setMailCompany(mailCompany);
        invoiceReturn.setMailTicketNo(mailTicketNo);
        invoiceReturn.setCreateUser(createUser);
        invoiceReturn.setCreatePhone(createPhone);
        invoiceReturn.setCreateOrg(createOrg);
        invoiceReturn.setCreateDate(new Date());
        invoiceReturn.setRefundType(refundType);
        invoiceReturn.setWriteOffFlag(writeOffFlag);
        invoiceReturn.setPurchaseProjectId(billApplyInfo1.getPurchaseProjectId());

        invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

        // Each detail links the bill to one sales invoice, taking the application number from the
        // invoice row itself rather than from the bill's applyNo1 list.
        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
            InvoiceReturnDetail invoiceReturnDetail = new InvoiceReturnDetail();
            invoiceReturnDetail.setBillNo(billNo);
            invoiceReturnDetail.setApplyNo1(saleInvoiceInfo.getApplyNo());
            invoiceReturnDetail.setInvoiceNo1(saleInvoiceInfo.getInvoiceNo());
            invoiceReturnDetailMapper.insert(invoiceReturnDetail);
        }

        // A null message marks success; failures reach the caller only as exceptions thrown above.
        DzcsInvoiceReturnApplyRspBO rspBO = new DzcsInvoiceReturnApplyRspBO();
        rspBO.setMsg(null);
        return rspBO;
    }

}
