/*
 * Turns an invoice-return request in the returned state into new blue invoice applications. The
 * process method validates the request, loads the return header and its detail rows, and groups
 * the returned invoice numbers by the original application they came from. For each original
 * application it adds up the valid sale item amounts behind those invoices. It then inserts one
 * blue application that copies supplier and unit fields from the original and takes the invoice
 * header and mailing data from the request, and it stamps that new number on the group's detail
 * rows. Finally it moves the return to the to-bill status and reports the new numbers.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnApplyBlueInvoiceService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.core.enums.SaleItemApplyInfoStatus;
import com.zenronix.pfsc.enums.YesNo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * A Spring-managed service whose collaborators are all field-injected mappers and atom services,
 * used only inside process.
 */
@Service
public class DzcsInvoiceReturnApplyBlueInvoiceServiceImpl implements DzcsInvoiceReturnApplyBlueInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyBlueInvoiceServiceImpl.class);

    /**
     * Issues the serial numbers used as the new application numbers.
     */
    @Autowired
    private BillSNService billSNService;

    /**
     * Turns the required status into readable text for the wrong-status error message.
     */
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    /**
     * Every validation or lookup failure throws PfscExtBusinessException before the first insert.
     * The response carries only a message.
     */
    @Override
    public DzcsInvoiceReturnApplyBlueInvoiceRspBO process(DzcsInvoiceReturnApplyBlueInvoiceReqBO reqBO) {
        // The guard skips building the concatenated input string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("蓝字开票申请服务（电子超市退票）入参：" + reqBO);
        }
        String billNo = reqBO.getBillNo();
        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();

        // 核参
        if (!StringUtils.hasText(billNo)) { // 退票申请单号
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        if (null == mailAddrInfo) { // 发票邮寄地址
            throw new PfscExtBusinessException("0001", "发票邮寄地址不能为空");
        }
        if (null == invoiceInfo) { // 发票抬头
            throw new PfscExtBusinessException("0001", "发票抬头不能为空");
        }
        // The return header is looked up by its bill number as primary key. A missing header is
        // rejected before the details are read.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (null == invoiceReturn) {
            throw new PfscExtBusinessException("18001", "退票申请单号" + billNo + "没有退票申请记录");
        }
        // 退票申请信息
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        // Details are selected by bill number only. An empty result means there is nothing to
        // reissue, so it is rejected.
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
        if (CollectionUtils.isEmpty(details)) {
            throw new PfscExtBusinessException("18001", "退票申请单号" + billNo + "没有退票申请明细记录");
        }
        // The status is checked only after both lookups, so an unknown bill number reports the
        // missing record instead. A successful run sets TO_BILL, so calling again for the same
        // bill fails here.
        if (!InvoiceReturnStatus.RETURNED.getCode().equals(invoiceReturn.getStatus())) {
            throw new PfscExtBusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.RETURNED));
        }
        // Groups the invoice numbers by original application. For example, details (A1,I1),
        // (A1,I2) and (A2,I3) give {A1:[I1,I2], A2:[I3]}, so each original application yields
        // exactly one new one. HashMap order is unspecified, so the new numbers need not follow
        // the detail order.
        Map<String, List<String>> applyNo1Map = new HashMap<>();
        for (InvoiceReturnDetail detail : details) {
            if (applyNo1Map.containsKey(detail.getApplyNo1())) {
                applyNo1Map.get(detail.getApplyNo1()).add(detail.getInvoiceNo1());
            } else {
                List<String> invoiceNo1s = new ArrayList<>();
                invoiceNo1s.add(detail.getInvoiceNo1());
                applyNo1Map.put(detail.getApplyNo1(), invoiceNo1s);
            }
        }

        // Collects the new application numbers for the response message.
        List<String> applyNo3s = new ArrayList<>();
        // 逐个处理开票申请单号
        for (Map.Entry<String, List<String>> entry : applyNo1Map.entrySet()) {
            String applyNo1 = entry.getKey();
            List<String> invoiceNo1s = entry.getValue();
            // 查询原发票明细
            Page<Map<String, Object>> page = new Page<>(1, 999999);
            SaleInvoiceDetailVO saleInvoiceDatailVO = new SaleInvoiceDetailVO();
            saleInvoiceDatailVO.setInvoiceNoList(invoiceNo1s);
            List<SaleInvoiceDetail> detailList = saleInvoiceDetailMapper.selectListPage(saleInvoiceDatailVO, page);
            if (CollectionUtils.isEmpty(detailList)) {
                throw new PfscExtBusinessException("18000", "原发票数据对应的发票明细不存在");
            }
            // The sets drop item numbers and inspection ids that repeat across invoice lines
            // before they are used as query filters.
            Set<Long> itemNoSet = new HashSet<>();
            Set<Long> inspectionIdSet = new HashSet<>();
            for (SaleInvoiceDetail invoiceDetail : detailList) {
                itemNoSet.add(invoiceDetail.getItemNo());
                inspectionIdSet.add(invoiceDetail.getInspectionId());
            }
            // 查询原开票申请单号对应的商品明细
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNo(applyNo1);
            // Matches only items of this original application whose apply-info status is VALID and
            // whose inspection id and item number both appear in the invoice lines.
            saleItemInfoVO.setSaleItemApplyInfoStatus(SaleItemApplyInfoStatus.VALID.getCode());
            saleItemInfoVO.setInspectionIdList(new ArrayList<>(inspectionIdSet));
            saleItemInfoVO.setItemNoList(new ArrayList<>(itemNoSet));
            List<SaleItemInfo> saleItems = saleItemInfoMapper.getListJoinSaleItemApplyInfo(saleItemInfoVO);
            if (CollectionUtils.isEmpty(saleItems)) {
                throw new PfscExtBusinessException("18000", "根据开票申请单号[" + applyNo1 + "]查不到商品明细");
            }
            // The blue amount is the plain sum of the matched item amounts. For example, items of
            // 100.00 and 50.50 give 150.50.
            BigDecimal amt = BigDecimal.ZERO;
            for (SaleItemInfo saleItemInfo : saleItems) {
                amt = amt.add(saleItemInfo.getAmount());
            }
            // 查询原开票申请单
            BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
            // 写入蓝字开票申请单
            String applyNo3 = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            BillApplyInfo billApplyInfo3 = new BillApplyInfo();
            billApplyInfo3.setApplyNo(applyNo3);
            billApplyInfo3.setApplyDate(new Date());
            // The return bill number, the blue flag and the NO_APPLY status tie the new
            // application to this return and leave it waiting to be applied.
            billApplyInfo3.setReturnBillNo(billNo);
            billApplyInfo3.setRedBlue(RedBlue.BLUE.getCode());
            billApplyInfo3.setAmt(amt);
            billApplyInfo3.setBillStatus(BillStatus.NO_APPLY.getCode());
            billApplyInfo3.setUserId(reqBO.getUserId());
            billApplyInfo3.setSource(billApplyInfo1.getSource());
            billApplyInfo3.setApplyType(billApplyInfo1.getApplyType());
            billApplyInfo3.setSupplierNo(billApplyInfo1.getSupplierNo());
            billApplyInfo3.setSupplierName(billApplyInfo1.getSupplierName());
            billApplyInfo3.setOperUnitNo(billApplyInfo1.getOperUnitNo());
            billApplyInfo3.setOperUnitName(billApplyInfo1.getOperUnitName());
            billApplyInfo3.setPayFeeType(billApplyInfo1.getPayFeeType());
            // The invoice class is always paper, whatever the original used. The numeric invoice
            // type from the header is stored as a string.
            billApplyInfo3.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
            billApplyInfo3.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
            billApplyInfo3.setInvoceName(invoiceInfo.getInvoiceTitle());
            billApplyInfo3.setTaxNo(invoiceInfo.getTaxpayerId());
            billApplyInfo3.setAddr(invoiceInfo.getAddress());
            billApplyInfo3.setPhone(invoiceInfo.getPhone());
            billApplyInfo3.setBankName(invoiceInfo.getBank());
            billApplyInfo3.setBankAcctNo(invoiceInfo.getAccount());
            billApplyInfo3.setName(mailAddrInfo.getName());
            billApplyInfo3.setProvince(mailAddrInfo.getProvince());
            billApplyInfo3.setCity(mailAddrInfo.getCity());
            billApplyInfo3.setCounty(mailAddrInfo.getCounty());
            // A town value of the literal "0" is stored as null. Any other value is copied as is.
            billApplyInfo3.setTown("0".equals(mailAddrInfo.getTown()) ? null : mailAddrInfo.getTown());
            billApplyInfo3.setProvId(mailAddrInfo.getProvId());
            billApplyInfo3.setCityId(mailAddrInfo.getCityId());
            billApplyInfo3.setCountyId(mailAddrInfo.getCountyId());
            billApplyInfo3.setTownId(mailAddrInfo.getTownId());
            billApplyInfo3.setAddrDesc(mailAddrInfo.getAddrDesc());
            // The request's tel value fills the mobile column, and its special-plane value fills
            // the tel column.
            billApplyInfo3.setMobile(mailAddrInfo.getTel());
            billApplyInfo3.setTel(mailAddrInfo.getSpecialPlane());
            billApplyInfo3.setPostCode(mailAddrInfo.getPostCode());
            billApplyInfo3.setUrgedInvoice(YesNo.NO.getCode());
            billApplyInfo3.setRemark(null);

            // The application is inserted before the detail rows are pointed at its number.
            billApplyInfoMapper.insert(billApplyInfo3);
            // The where record limits the update to this return's rows for the current original
            // application. The value record sets only applyNo3, so every row in that group gets
            // the same new number.
            InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
            whereRecord.setBillNo(billNo);
            whereRecord.setApplyNo1(applyNo1);
            InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
            valueRecord.setApplyNo3(applyNo3);
            invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);

            applyNo3s.add(applyNo3);
        }
        // 更新退票申请状态
        invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setStatus(InvoiceReturnStatus.TO_BILL.getCode());
        invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

        DzcsInvoiceReturnApplyBlueInvoiceRspBO rspBO = new DzcsInvoiceReturnApplyBlueInvoiceRspBO();
        // Reports how many applications were created and joins their numbers with a full-width
        // comma. For example, numbers X and Y give the count 2 followed by "X，Y".
        rspBO.setMsg("后台生成" + applyNo3s.size() + "个蓝字开票申请单，和原开票申请单一一对应：" + FscStringUtils.list2String(applyNo3s, "，"));
        return rspBO;
    }

}
