/*
 * Creates paper-invoice applications for electronic-market orders in bulk, one application per
 * matching order. It validates the request and builds an order query from it. The query is fixed
 * to the electronic-market source and NO_APPLY status and is optionally narrowed by operating
 * unit, end of an order date range and a comma-separated list of order codes. For each order
 * found, it takes a fresh application number, marks the order and its items APPLIED with that
 * number, and builds an application record. Once all orders are processed, the records are
 * inserted in one batch.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAddBillApplyInfoServiceImpl implements BusiAddBillApplyInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoServiceImpl.class);
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public PfscExtRspBaseBO add(BusiAddBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        // Only the value "1" has an effect further down; any other non-blank value passes this
        // check but adds no operating-unit filter.
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new PfscExtBusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        }
        // 采购单位
        if (reqBO.getPurchaseNo() == null || reqBO.getPurchaseNo() <= 0) {
            throw new PfscExtBusinessException("0001", "入参采购单位【purchaseNo】不能为空");
        }
        // 采购单位账套
        if (reqBO.getPurchaseProjectId() == null || reqBO.getPurchaseProjectId() <= 0) {
            throw new PfscExtBusinessException("0001", "入参采购单位账套【purchaseProjectId】不能为空");
        }

        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
        // 开票信息校验
        if (invoiceInfo == null) {
            throw new PfscExtBusinessException("0001", "发票信息不正确");
        }
        // 发票抬头
        if (!StringUtils.hasText(invoiceInfo.getInvoiceTitle())) {
            throw new PfscExtBusinessException("0001", "发票信息中的发票抬头不能为空");
        }
        // 邮寄地址信息校验
        if (mailAddrInfo == null) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }
        // 收件人姓名
        if (!StringUtils.hasText(mailAddrInfo.getName())) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }

        // 将前端传来的订单编号List处理一下
        String saleOrderCode = reqBO.getSaleOrderCode();
        List<String> saleOrderCodeList = new ArrayList<>();
        if (StringUtils.hasText(saleOrderCode)) {
            try {
                // Codes are split on commas with no trimming, so "A1, A2" yields "A1" and " A2".
                // Trailing empty segments are dropped by String.split, but inner ones such as the
                // middle of "A1,,A2" are kept as empty strings.
                String[] orderIds = saleOrderCode.split(",");
                for (String o : orderIds) {
                    saleOrderCodeList.add(o);
                }
            } catch (Exception e) {
                throw new PfscExtBusinessException("0001", "入参中的订单编号【orderId】格式不正确");
            }
        }
        // 封装销售订单的查询条件
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // 专业公司用户: 操作单位编码=用户的所属单位ID
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
        if ("1".equals(reqBO.getIsOperUnit())) {
            saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        saleOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        try {
            // 结束日期取当天的23:59:59
            if (saleOrderInfoVO.getOrderDateEnd() != null){
                String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            }
        } catch (ParseException e) {
            throw new PfscExtBusinessException("18000", "格式化日期出错");
        }

        // When no codes were given, the code list is left unset on the query, and only the other
        // conditions filter the orders.
        if (!saleOrderCodeList.isEmpty()) {
            saleOrderInfoVO.setSaleOrderCodeList(saleOrderCodeList);
        }
        // 查询出来订单详细信息
        List<SaleOrderInfo> orderList = saleOrderInfoMapper.getListJoin(saleOrderInfoVO);

        // An empty result stops the call before any status change or insert.
        if (orderList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "没有满足条件的订单");
        }
        List<BillApplyInfo> billApplyInfoList = new ArrayList<>();
        // Each order's status and items are updated inside the loop, before any application row
        // exists. The rows are only collected here and written after the loop ends.
        for (SaleOrderInfo order : orderList){
            //生成发票申请单号
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            //修改采购单的状态
            saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            saleOrderInfoVO.setInspectionId(order.getInspectionId());
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setApplyNo(applyNo);
            saleOrderInfo.setOrderStatus(OrderStatus.APPLIED.getCode());
            // Both updates match on the order's inspection ID and NO_APPLY status, so only rows
            // still unapplied receive this application number. The number of rows changed is not
            // checked.
            saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, saleOrderInfo);
            //修改采购单明细的状态
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            saleItemInfoVO.setInspectionId(order.getInspectionId());
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setApplyNo(applyNo);
            saleItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
            saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);

            BillApplyInfo billApplyInfo = new BillApplyInfo();
            //发票类型
            billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
            //发票抬头
            billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
            //纳税人识别号
            billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
            //注册地址
            billApplyInfo.setAddr(invoiceInfo.getAddress());
            //注册电话
            billApplyInfo.setPhone(invoiceInfo.getPhone());
            //开户银行名称
            billApplyInfo.setBankName(invoiceInfo.getBank());
            //银行账号
            billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
            //收件人
            billApplyInfo.setName(mailAddrInfo.getName());
            //省
            billApplyInfo.setProvince(mailAddrInfo.getProvince());
            //市
            billApplyInfo.setCity(mailAddrInfo.getCity());
            //区
            billApplyInfo.setCounty(mailAddrInfo.getCounty());
            //街道
            billApplyInfo.setTown("0".equals(mailAddrInfo.getTown())?null:mailAddrInfo.getTown());
            //省ID
            billApplyInfo.setProvId(mailAddrInfo.getProvId());
            //市id
            billApplyInfo.setCityId(mailAddrInfo.getCityId());
            //区县id
            billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
            //街道id
            billApplyInfo.setTownId(mailAddrInfo.getTownId());
            //详细地址
            billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
            //手机号
            billApplyInfo.setMobile(mailAddrInfo.getTel());
            //固定电话
            billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
            //邮编
            billApplyInfo.setPostCode(mailAddrInfo.getPostCode());

            //发票申请单号
            billApplyInfo.setApplyNo(applyNo);
            //申请时间
            billApplyInfo.setApplyDate(new Date());
            //开票金额
            billApplyInfo.setAmt(order.getOrderAmt());
            //申请状态
            billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            //申请人账号
            billApplyInfo.setUserId(reqBO.getUserId());

            // The source is fixed to electronic market, matching the query filter. Purchaser,
            // operating unit and supplier fields are all taken from the order itself, not from the
            // request.
            billApplyInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
            // 专业公司电子超市用户对应--采购单位编码
            billApplyInfo.setPurchaseNo(order.getPurchaseNo());
            // 专业公司电子超市用户对应--采购单位名称
            billApplyInfo.setPurchaseName(order.getPurchaseName());
            // 专业公司电子超市用户对应--采购单位账套
            billApplyInfo.setPurchaseProjectId(order.getPurchaseProjectId());
            // 专业公司电子超市用户对应--操作单位编码
            billApplyInfo.setOperUnitNo(order.getOperUnitNo());
            // 专业公司电子超市用户对应--操作单位名称
            billApplyInfo.setOperUnitName(order.getOperUnitName());
            // 专业公司电子超市用户对应--供应商编码
            billApplyInfo.setSupplierNo(order.getSupplierNo());
            // 专业公司电子超市用户对应--供应商名称
            billApplyInfo.setSupplierName(order.getSupplierName());

            billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
            billApplyInfoList.add(billApplyInfo);
        }
        // One batch insert writes every collected row. The list holds exactly one record per order
        // returned by the query.
        billApplyInfoMapper.insertByBatch(billApplyInfoList);
        return new PfscExtRspBaseBO();
    }
}
