/*
 * Turns a set of paid inquiry orders into one blue invoice application record and then links those
 * orders to it. The add entry point reads the fee type of the first order number and sends the
 * request to one of two builders: one for the platform use fee, and one shared by the trade and
 * purchase service fees. Both builders follow the same steps. They validate the header and
 * delivery data, take a new application number, load the orders and require one fee type,
 * not-yet-applied status and one operating unit across them. They then sum the amounts, insert the
 * application and finally mark the orders applied under that number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderXbjVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoXbjVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 电力专区开票申请服务实现类
 */
@Service
public class BusiAddBillApplyInfoXbjServiceImpl implements BusiAddBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoXbjServiceImpl.class);

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public PfscExtRspBaseBO add(BusiAddBillApplyInfoXbjReqBO busiAddBillApplyInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电力专区)(专业公司和供应商共用)入参："+busiAddBillApplyInfoReqBO);
        }
        // 0：参数校验
        if (busiAddBillApplyInfoReqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> payOrderNos = busiAddBillApplyInfoReqBO.getPayOrderNos();
        // The list must hold at least one number, because element 0 alone decides which builder
        // runs.
        if (payOrderNos == null || payOrderNos.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参缴费订单号不能为空");
        }
        // 1：根据待开票的第一条缴费订单的缴费类型来区分
        String payFeeType = inquiryPayOrderMapper.queryOrderTypeByOrderNo(payOrderNos.get(0));
        // 平台使用费
        if (InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(payFeeType)) {
            // Only the first order's fee type picks the branch. If orders A (platform use fee) and
            // B (trade service fee) are sent, this branch runs and its loop later rejects B for
            // having a different fee type.
            addBillApplyForPlatUseFee(busiAddBillApplyInfoReqBO, payOrderNos);
        } else if (InquiryPayFeeType.TRADE_SERVICE_FEE.getCode().equals(payFeeType)
                || InquiryPayFeeType.PURCH_SERVICE_FEE.getCode().equals(payFeeType)) {
            // Trade service fee and purchase service fee orders share one builder, so both require
            // postal delivery.
            addBillApplyForTradeServiceFee(busiAddBillApplyInfoReqBO, payOrderNos);
        } else {
            // A null type, meaning the first order was not found, also ends here.
            throw new PfscExtBusinessException("18000", "未查到所勾选订单的缴费类型或缴费类型不支持开票");
        }
        // Success returns an empty base response; every failure above or in the builders leaves as
        // a PfscExtBusinessException instead.
        return new PfscExtRspBaseBO();
    }

    /**
     * 平台使用费开票
     */
    public void addBillApplyForPlatUseFee(BusiAddBillApplyInfoXbjReqBO busiAddBillApplyInfoReqBO, List<String> payOrderNos) {
        // The invoice class must be non-blank. Paper needs a mail block with a recipient name, and
        // electronic needs a receiver phone and email. Any other non-blank class passes with only
        // the header checks, and the mail, receiver-contact and class fields are then left unset
        // on the record.
        String invoiceClasses = busiAddBillApplyInfoReqBO.getInvoiceClasses();
        // 1.校验开票信息
        if (!StringUtils.hasText(invoiceClasses)) {
            throw new PfscExtBusinessException("0001", "发票类别不能为空");
        }
        InvoiceHeaderXbjVO invoiceInfo = busiAddBillApplyInfoReqBO.getInvoiceInfo();
        InvoiceMailAddrInfoXbjVO mailAddrInfo = busiAddBillApplyInfoReqBO.getMailAddrInfo();
        if (invoiceInfo == null) {
            throw new PfscExtBusinessException("0001", "发票信息不正确");
        }
        if (!StringUtils.hasText(invoiceInfo.getCompName())) {
            throw new PfscExtBusinessException("0001", "发票的名称不能为空");
        }
        if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)) {
            if (mailAddrInfo == null) {
                throw new PfscExtBusinessException("0001", "邮寄信息不正确");
            }
            if (!StringUtils.hasText(mailAddrInfo.getName())) {
                throw new PfscExtBusinessException("0001", "邮寄信息不正确");
            }
        } else if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)) {
            if (!StringUtils.hasText(busiAddBillApplyInfoReqBO.getReceiveInvoicePhone())) {
                throw new PfscExtBusinessException("0001", "收票人手机号不能为空");
            }
            if (!StringUtils.hasText(busiAddBillApplyInfoReqBO.getReceiveInvoiceEmail())) {
                throw new PfscExtBusinessException("0001", "收票人邮箱不能为空");
            }
        }

        // The serial comes from the invoice-application sequence and is written both to the new
        // record and to every linked pay order, so the two tables can be joined on it.
        String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
        BigDecimal amt = BigDecimal.ZERO;
        // 拿到支付单的信息
        List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        // 拿到支付类型
        String payFeeType;
        // The orders are loaded only after the invoice data has passed validation. The first
        // loaded row's fee type becomes the value that every other row must match.
        if (null == list || list.isEmpty()) {
            throw new PfscExtBusinessException("18000", "未查到所勾选订单的信息");
        } else {
            payFeeType = list.get(0).getPayFeeType();
        }
        // 手动构造一个去重集合用以存放专业公司id
        Set<Long> operUnitSet = new HashSet<>();
        // 判断支付单的状态 必须为未开票状态才能做开票操作
        // 2.计算开票总金额
        for (InquiryPayOrder inquiryPayOrder: list) {
            // 缴费类型必须一致
            if (!Objects.equals(payFeeType, inquiryPayOrder.getPayFeeType())) {
                throw new PfscExtBusinessException("18000", "不支持不同缴费类型的订单合并开票");
            }
            // 如果订单状态不是未开票
            if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                throw new PfscExtBusinessException("18000", "请勾选开票状态为未提交的订单");
            }
            // The total is an exact BigDecimal sum of each order's pay money; for example, 100.00
            // plus 250.50 gives 350.50, which becomes the application amount.
            amt = amt.add(inquiryPayOrder.getPayMoney());
            // The set is checked after the loop and must hold exactly one unit number. Orders from
            // units 7 and 9 give size 2 and are rejected. Since HashSet accepts null, orders that
            // all lack a unit number count as one entry and pass.
            operUnitSet.add(inquiryPayOrder.getOperUnitNo());
        }

        // 对比专业公司id集合是否都一致
        if(1 != operUnitSet.size()){
            throw new PfscExtBusinessException("18000", "不支持不同专业公司信息的订单合并开票");
        }

        // The supplier and unit come from the first row. The unit is the same on every row because
        // of the check above.
        Long supplierNo = list.get(0).getSupplierId();
        Long operUnitNo = list.get(0).getOperUnitNo();

        // 3.订单存过去  set私有属性
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());

        // 供应商信息
        billApplyInfo.setSupplierNo(supplierNo);
        // 开票的专业公司信息
        billApplyInfo.setOperUnitNo(operUnitNo);
        // 拿专业公司名称
        String orgName = organizationInfoService.queryOrgName(operUnitNo);
        // The unit and supplier names are looked up once here and stored on the application rather
        // than joined on read.
        billApplyInfo.setOperUnitName(orgName);
        // 拿供应商名称
        String supplierName = organizationInfoService.querySupplierName(supplierNo);
        billApplyInfo.setSupplierName(supplierName);
        // 缴费类型
        billApplyInfo.setPayFeeType(payFeeType);
        // 发票种类
        billApplyInfo.setInvoiceType(busiAddBillApplyInfoReqBO.getInvoiceType());
        // 抬头名称
        billApplyInfo.setInvoceName(invoiceInfo.getCompName());
        // 抬头名称统一社会信用代码
        billApplyInfo.setTaxNo(invoiceInfo.getNum());
        // 抬头地址
        billApplyInfo.setAddr(invoiceInfo.getAddress());
        // 抬头地址联系方式
        billApplyInfo.setPhone(invoiceInfo.getTel());
        // 抬头银行名称
        billApplyInfo.setBankName(invoiceInfo.getBankName());
        // 抬头银行账号
        billApplyInfo.setBankAcctNo(invoiceInfo.getBankAcct());
        // 邮寄信息
        if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)) {
            // 纸质发票
            // 收件地址人
            billApplyInfo.setName(mailAddrInfo.getName());
            // 邮寄省份名字
            billApplyInfo.setProvince(mailAddrInfo.getProvinceName());
            // 邮寄城市名称
            billApplyInfo.setCity(mailAddrInfo.getCityName());
            // 邮寄区县名称
            billApplyInfo.setCounty(mailAddrInfo.getCountyName());
            // 邮寄乡镇名称
            billApplyInfo.setTown(mailAddrInfo.getTown());
            // 邮寄省份id
            billApplyInfo.setProvId(mailAddrInfo.getProvId());
            // 邮寄城市id
            billApplyInfo.setCityId(mailAddrInfo.getCityId());
            // 邮寄区县id
            billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
            // 邮寄乡镇id
            billApplyInfo.setTownId(mailAddrInfo.getTownId());
            // 邮寄详细地址
            billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
            // 邮寄人固定电话
            billApplyInfo.setMobile(mailAddrInfo.getTel());
            // 邮寄人固定电话的补充号码
            billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
            // 邮政编码
            billApplyInfo.setPostCode(mailAddrInfo.getPostCode());
            // 发票类别
            billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
        } else if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)) {
            // 电子发票
            // 收票人手机号
            billApplyInfo.setReceiveInvoicePhone(busiAddBillApplyInfoReqBO.getReceiveInvoicePhone());
            // 收票人邮箱
            billApplyInfo.setReceiveInvoiceEmail(busiAddBillApplyInfoReqBO.getReceiveInvoiceEmail());
            // 发票类别
            billApplyInfo.setInvoiceClasses(InvoiceClasses.ELECTRONIC_INVOICE.getCode());
        }

        // This application number is the same one passed to the pay-order update below.
        billApplyInfo.setApplyNo(applyNo); // 申请单号
        billApplyInfo.setApplyDate(new Date()); // 申请日期
        // This is the sum built in the validation loop, covering every loaded order.
        billApplyInfo.setAmt(amt); // 开票总金额
        // The new application starts in the not-applied bill status, while its orders move to the
        // applied order status below.
        billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode()); // 未开票
        billApplyInfo.setUserId(busiAddBillApplyInfoReqBO.getUserId());
        billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
        // 蓝票
        billApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
        // The application is inserted before the orders are updated, so each order carries an
        // apply number whose record already exists.
        billApplyInfoMapper.insert(billApplyInfo);

        // 缴费单更新为已开票

        PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
        payInvoiceVO.setPayOrderNos(payOrderNos);
        payInvoiceVO.setApplyNo(applyNo);
        payInvoiceVO.setOrderStatus(OrderStatus.APPLIED.getCode());
        // All requested order numbers are set to APPLIED with the new apply number. A repeat
        // request for any of them then fails the not-applied check in the loop.
        inquiryPayOrderMapper.updateForBill(payInvoiceVO);
    }

    /**
     * 成交服务费开票  不支持电子发票，要求必须提供邮寄信息
     */
    public void addBillApplyForTradeServiceFee(BusiAddBillApplyInfoXbjReqBO busiAddBillApplyInfoReqBO, List<String> payOrderNos) {
        // This builder always needs a mail block with a recipient name and always records a paper
        // invoice; it never reads the request's invoice class, receiver phone or receiver email.
        InvoiceHeaderXbjVO invoiceInfo = busiAddBillApplyInfoReqBO.getInvoiceInfo();
        if (invoiceInfo == null) {
            throw new PfscExtBusinessException("0001", "发票信息不正确");
        }
        // A header type of 3 is rejected before the name and mail checks are made.
        if (invoiceInfo.getType() == 3) {
            throw new PfscExtBusinessException("18000", "成交服务费不支持开具电子发票");
        }
        InvoiceMailAddrInfoXbjVO mailAddrInfo = busiAddBillApplyInfoReqBO.getMailAddrInfo();
        if (!StringUtils.hasText(invoiceInfo.getCompName())) {
            throw new PfscExtBusinessException("0001", "发票的名称不能为空");
        }
        // Mail data is required no matter what the header type is, since every record made here is
        // a paper invoice.
        if (mailAddrInfo == null) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }
        if (!StringUtils.hasText(mailAddrInfo.getName())) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }
        // The apply number is taken once validation has passed and is shared with the pay-order
        // update, just as in the platform-fee builder.
        String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
        BigDecimal amt = BigDecimal.ZERO;
        // 拿到支付单的信息
        List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        // 拿到支付类型
        String payFeeType;
        // 如果没信息  抛出
        if (null == list || list.isEmpty()) {
            // An empty lookup stops the request before any record is written. Otherwise the first
            // row's fee type is what the rest must match.
            throw new PfscExtBusinessException("18000", "未查到所勾选订单的信息");
        } else {
            payFeeType = list.get(0).getPayFeeType();
        }
        // 手动构造一个去重集合用以存放专业公司id
        Set<Long> operUnitSet = new HashSet<>();
        // 判断支付单的状态 必须为未开票状态才能做开票操作
        for (InquiryPayOrder inquiryPayOrder: list) {
            // 缴费类型必须一致
            if (!Objects.equals(payFeeType, inquiryPayOrder.getPayFeeType())) {
                throw new PfscExtBusinessException("18000", "不支持不同缴费类型的订单合并开票");
            }
            // 如果订单状态不是未开票
            if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                throw new PfscExtBusinessException("18000", "请勾选开票状态为未提交的订单");
            }
            amt = amt.add(inquiryPayOrder.getPayMoney());
            // Each row must match the first row's fee type and be in the not-applied status, and
            // its pay money is added to the total. A single mismatch rejects the whole batch.
            operUnitSet.add(inquiryPayOrder.getOperUnitNo());
        }
        // 对比专业公司id集合是否都一致
        if(1 != operUnitSet.size()){
            // Only orders from one operating unit may be billed together; duplicate unit numbers
            // collapse in the set, so three orders of unit 5 pass.
            throw new PfscExtBusinessException("18000", "不支持不同专业公司信息的订单合并开票");
        }

        // The supplier and unit are read from the first row, as in the platform-fee builder.
        Long supplierNo = list.get(0).getSupplierId();
        Long operUnitNo = list.get(0).getOperUnitNo();

        // 3.订单存过去  set私有属性
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        // 供应商信息
        billApplyInfo.setSupplierNo(supplierNo);
        // 开票的专业公司信息
        billApplyInfo.setOperUnitNo(operUnitNo);
        // 拿专业公司名称
        String orgName = organizationInfoService.queryOrgName(operUnitNo);
        billApplyInfo.setOperUnitName(orgName);
        // 拿供应商名称
        String supplierName = organizationInfoService.querySupplierName(supplierNo);
        billApplyInfo.setSupplierName(supplierName);
        // 缴费类型
        billApplyInfo.setPayFeeType(payFeeType);
        // 发票种类
        billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getType()));
        // 抬头名称
        billApplyInfo.setInvoceName(invoiceInfo.getCompName());
        // 抬头名称统一社会信用代码
        billApplyInfo.setTaxNo(invoiceInfo.getNum());
        // 抬头地址
        billApplyInfo.setAddr(invoiceInfo.getAddress());
        // 抬头地址联系方式
        billApplyInfo.setPhone(invoiceInfo.getTel());
        // 抬头银行名称
        billApplyInfo.setBankName(invoiceInfo.getBankName());
        // 抬头银行账号
        billApplyInfo.setBankAcctNo(invoiceInfo.getBankAcct());
        // 邮寄信息 收件地址人
        billApplyInfo.setName(mailAddrInfo.getName());
        // 邮寄省份名字
        billApplyInfo.setProvince(mailAddrInfo.getProvinceName());
        // 邮寄城市名称
        billApplyInfo.setCity(mailAddrInfo.getCityName());
        // 邮寄区县名称
        billApplyInfo.setCounty(mailAddrInfo.getCountyName());
        // 邮寄乡镇名称
        billApplyInfo.setTown(mailAddrInfo.getTown());
        // 邮寄省份id
        billApplyInfo.setProvId(mailAddrInfo.getProvId());
        // 邮寄城市id
        billApplyInfo.setCityId(mailAddrInfo.getCityId());
        // 邮寄区县id
        billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
        // 邮寄乡镇id
        billApplyInfo.setTownId(mailAddrInfo.getTownId());
        // 邮寄详细地址
        billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
        // 邮寄人固定电话
        billApplyInfo.setMobile(mailAddrInfo.getTel());
        // 邮寄人固定电话的补充号码
        billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
        // 邮政编码
        billApplyInfo.setPostCode(mailAddrInfo.getPostCode());
        billApplyInfo.setApplyNo(applyNo); // 申请单号
        billApplyInfo.setApplyDate(new Date()); // 申请日期
        billApplyInfo.setAmt(amt); // 开票总金额
        billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode()); // 未开票
        billApplyInfo.setUserId(busiAddBillApplyInfoReqBO.getUserId());
        billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
        // The class is fixed to paper here, and the invoice type stored earlier is the header's
        // numeric type turned into a string, not the request's invoice type.
        billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
        // 蓝票
        billApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
        // The insert comes before the order update, so the apply number written to the orders
        // already refers to a stored application.
        billApplyInfoMapper.insert(billApplyInfo);

        // 缴费单更新为已开票

        PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
        payInvoiceVO.setPayOrderNos(payOrderNos);
        payInvoiceVO.setApplyNo(applyNo);
        payInvoiceVO.setOrderStatus(OrderStatus.APPLIED.getCode());
        // The orders are moved to APPLIED under the new apply number, which stops them from being
        // invoiced a second time.
        inquiryPayOrderMapper.updateForBill(payInvoiceVO);
    }

}
