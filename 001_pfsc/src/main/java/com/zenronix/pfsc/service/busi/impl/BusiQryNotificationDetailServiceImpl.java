/*
 * Serves three POST endpoints that read one billing notification by its number and return paged
 * views of what hangs off it. Each endpoint runs the same steps in order: reject a null
 * notification number, load the notification header, check the sort parameters, build a Page from
 * the request, then run the main query. Part1 pages the purchase orders and fills each with its
 * item lines through moveOrderInfosToVO. Part2 pages the detail lines of the notification's first
 * invoice, and the item-list endpoint pages the invoices themselves. In every path, totals are
 * read from the same Page object that was passed to the query, so those reads come after the
 * mapper call.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationDetailService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart2RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailWithItemListVO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each endpoint's URL is this service path followed by the name in its PostMapping, for example
 * the path ending in qryNotifyDetailPart1.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationDetailService")
public class BusiQryNotificationDetailServiceImpl implements BusiQryNotificationDetailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationDetailServiceImpl.class);

    /**
     * The mappers are injected by Spring, and each reads the table named in the step comments of
     * the methods below.
     */
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;

    /**
     * Turns organization and supplier codes into display names; the conversion helper calls it
     * once or twice for every order it converts.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;
    /**
     * Turns an InvoiceType or OrderStatus enum instance into the description string that is put
     * next to the raw code in responses.
     */
    @Autowired
    private EnumsService enumsService;

    @PostMapping("qryNotifyDetailPart1")
    @Override
    public BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1(@RequestBody BusiQryNotificationDetailReqBO reqBO) {
        // The guard keeps reqBO.toString() from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知详情业务服务第一部分入参："+reqBO.toString());
        }
        // Only null is rejected here; an empty notification number goes on to the primary-key
        // lookup.
        if(null == reqBO.getNotificationNo()){
            throw new PfscExtBusinessException("0001","查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
        }
        //1、开票通知单-根据通知单号[notificationNo]查询开票通知主表信息[BILL_NOTIFICATION_INFO]
        //获取开票通知单实体
        BillNotificationInfo notification = new BillNotificationInfo();
        // The placeholder object is always replaced: a database exception becomes error 18000, and
        // a null result is turned into error 18001 below, so every later line can use notification
        // without a null check.
        try {
            notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo(), e);
            throw new PfscExtBusinessException("18000", "查询开票通知列表-数据库操作错误");
        }
        if(null == notification){
            logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
        }
        //排序条件判断及拼装
        String orderBy = null;
        // Sorting applies only when both sortName and sortOrder are non-empty; if either one is
        // missing, orderBy stays null. Before concatenation, each value goes to sqlValidate, and a
        // true result for either one rejects the request with 18000. Example: sortName
        // "ORDER_DATE" and sortOrder "desc" give "ORDER_DATE desc".
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            if( AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }else{
                orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
            }
        }
        //2、订单信息表[PAY_PURCHASE_ORDER_INFO]-根据通知单号[notificationNo]查询订单信息
        final Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfo> orderInfos = new LinkedList<PayPurchaseOrderInfo>();
        try {
            orderInfos = payPurchaseOrderInfoMapper.getListPageByReq(reqBO, page, orderBy);
        } catch (Exception e) {
            logger.info("payPurchaseOrderInfoMapper.getListPageByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo()
                    + "," + reqBO.getExtOrderId() + "," + reqBO.getPurchaseOrderCode());
            throw new PfscExtBusinessException("18001", "开票通知单号，查询订单信息，数据库操作失败");
        }
        // An empty order list is only logged, not rejected, so the response still carries the
        // header fields with empty rows.
        if(orderInfos.isEmpty()){
            logger.info("payPurchaseOrderInfoMapper.selectByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo()
                    + "," + reqBO.getExtOrderId() + "," + reqBO.getPurchaseOrderCode());
        }

        BusiQryNtfDetailPart1RspBO rspBO = new BusiQryNtfDetailPart1RspBO();
        //1-1)主表信息赋值
        rspBO.setNotificationNo(notification.getNotificationNo());
        rspBO.setApplyDate(notification.getApplyDate());
        rspBO.setApplyAmt(notification.getAmt());
        // orderNum and recordsTotal both come from the page's total count, meaning all matching
        // orders, not just the ones on the current page.
        rspBO.setOrderNum(page.getTotalCount());
        // The applying branch is the notification's operNo, and that same code is used to look up
        // the branch name.
        rspBO.setApplyBranch(notification.getOperNo());
        String orgNameStr = organizationInfoService.queryOrgName(rspBO.getApplyBranch());
        rspBO.setApplyBranchName(orgNameStr);
        rspBO.setInvoiceTitle(notification.getInvoceName());
        rspBO.setInvoiceType(notification.getInvoceType());
        // The stored invoice type code is mapped to the InvoiceType enum, which is then described;
        // the other two endpoints do the same per invoice.
        InvoiceType invoiceTypeEnum = InvoiceType.getInstance(rspBO.getInvoiceType());
        rspBO.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));
        rspBO.setTaxId(notification.getTaxNo());
        rspBO.setCompanyAddr(notification.getAddr());
        rspBO.setPhone(notification.getPhone());
        rspBO.setOpenBankName(notification.getBankName());
        rspBO.setBankAcctNo(notification.getBankAccNo());
        rspBO.setMailAddr(notification.getAddrDesc());
        // addrDesc is used as it is unless city is non-empty and not already in it, in which case
        // province and city are put in front. Example: province "P", city "C", addrDesc "Road 1"
        // gives "PCRoad 1", but an addrDesc of "C Road 1" stays unchanged.
        if(!StringUtils.isEmpty(notification.getAddrDesc())){
            if(!StringUtils.isEmpty(notification.getCity()) && !notification.getAddrDesc().contains(notification.getCity())){
                rspBO.setMailAddr(notification.getProvince() + notification.getCity() + notification.getAddrDesc());
            }
        }
        rspBO.setMailPhone(notification.getMobile());
        rspBO.setMailReciever(notification.getName());
        rspBO.setInvoiceResult(notification.getInvoiceResult());
        //1-2）订单信息、行项信息赋值
        rspBO.setRows(moveOrderInfosToVO(orderInfos));
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        //开票状态
        rspBO.setInvoiceStatus(notification.getInvoiceStatus());
        return rspBO;
    }


    @PostMapping("qryNotifyDetailPart2")
    @Override
    public BusiQryNtfDetailPart2RspBO qryNotifyDetailPart2(@RequestBody BusiQryNotificationDetailReqBO reqBO) {
        // Same debug guard as in Part1.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知详情业务服务第二部分-电子超市入参："+reqBO.toString());
        }
        if(null == reqBO.getNotificationNo()){
            throw new PfscExtBusinessException("0001","查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
        }
        //1、开票通知单-根据通知单号[notificationNo]查询开票通知主表信息[BILL_NOTIFICATION_INFO]
        //获取开票通知单实体
        BillNotificationInfo notification = new BillNotificationInfo();
        // Same lookup contract as in Part1: an exception becomes 18000 and a missing record
        // becomes 18001.
        try {
            notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18000", "查询开票通知列表-数据库操作错误");
        }
        if(null == notification){
            logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
        }
        //排序条件判断及拼装
        String orderBy = null;
        // The sort check and clause building match Part1, but here orderBy sorts the invoice
        // detail lines, not the orders.
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            if( AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }else{
                orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
            }
        }
        // Here the page applies to the detail-line query, not to the invoice list.
        final Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //2-1)发票信息-通过开票通知单号[notifyNo]查询发票信息[PAY_INVOICE_INFO]
        List<PayInvoiceInfo> invoiceList = new LinkedList<>();
        try {
            // This call takes no page, so it returns all invoices for the notification, and only
            // the first one is used below.
            invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18001", "开票通知单号，查询发票信息，数据库操作失败");
        }

        BusiQryNtfDetailPart2RspBO rspBO = new BusiQryNtfDetailPart2RspBO();
        // With no invoice, the response is returned with no notification number, rows or totals
        // set.
        if(invoiceList.isEmpty()){
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
            return rspBO;
        }
        //发票信息取出发票信息详情加入rspBO
        PayInvoiceInfo singleInvoice = invoiceList.get(0);
        rspBO.setAddr(singleInvoice.getAddress());
        rspBO.setBankAcctNo(singleInvoice.getBankAcNo());
        rspBO.setBankName(singleInvoice.getBankName());
        rspBO.setInvoiceAmt(singleInvoice.getAmt());
        rspBO.setInvoiceCode(singleInvoice.getInvoiceCode());
        rspBO.setInvoiceDate(singleInvoice.getInvoiceDate());
        rspBO.setInvoiceNo(singleInvoice.getInvoiceNo());
        rspBO.setName(singleInvoice.getName());
        rspBO.setNoneTaxAmt(singleInvoice.getNotTaxAmt());
        rspBO.setPhone(singleInvoice.getPhone());
        rspBO.setTaxAmt(singleInvoice.getTaxAmt());
        rspBO.setTaxNo(singleInvoice.getTaxNo());
        //发票类型及发票类型描述
        rspBO.setInvoiceType(singleInvoice.getInvoiceType());
        InvoiceType invoiceTypeEnum = InvoiceType.getInstance(rspBO.getInvoiceType());
        rspBO.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));
        //2-2)发票明细-根据主键查询发票明细[PAY_INVOICE_DETAIL]列表
        List<PayInvoiceDetail> invoiceDetails = new LinkedList<>();
        try {
            // Detail lines are matched on the first invoice's code, number and date together, and
            // are paged and sorted with the page and orderBy built above.
            invoiceDetails = payInvoiceDetailMapper.getPageByInvoiceListPK(singleInvoice.getInvoiceCode(),singleInvoice.getInvoiceNo(), singleInvoice.getInvoiceDate(), page, orderBy);
        } catch (Exception e) {
            logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询出错,入参："
                    + singleInvoice.getInvoiceCode() + "," + singleInvoice.getInvoiceNo() + "," + singleInvoice.getInvoiceDate(), e);
            throw new PfscExtBusinessException("18001", "开票通知单号，查询发票详情信息，数据库操作失败");
        }
        // With no detail lines, the response keeps the invoice header fields already set but still
        // has no notification number, rows or totals.
        if(invoiceDetails.isEmpty()){
            logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询返回为空,入参："
                    + singleInvoice.getInvoiceCode() + "," + singleInvoice.getInvoiceNo() + "," + singleInvoice.getInvoiceDate());
            return rspBO;
        }
        //PO-VO转换
        List<InvoiceDetailVO> detailsOut = new LinkedList<>();
        for (PayInvoiceDetail singleDetail : invoiceDetails) {
            InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
            // copyProperties fills only the properties whose names and types match on both
            // classes, and leaves the rest at their defaults.
            BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
            detailsOut.add(invoiceDetailOut);
        }

        //2-3)向业务模块返回结果赋值
        rspBO.setNotificationNo(notification.getNotificationNo());
        rspBO.setRows(detailsOut);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * 描述： 查询开票通知详情业务服务-分页查询开票通知单下的发票信息
     */
    @PostMapping("qryNotifyDetailWithItemListPart")
    @Override
    public BusiQryNtfDetailRspBO qryNotifyDetailWithItemListPart(@RequestBody BusiQryNotificationDetailReqBO reqBO) {
        // This endpoint pages the notification's invoices, giving one row per invoice with no
        // detail lines, and carries the notification number on each row.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知详情业务服务第二部分-电子超市入参："+reqBO.toString());
        }
        if(null == reqBO.getNotificationNo()){
            throw new PfscExtBusinessException("0001","查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
        }
        BillNotificationInfo notification = new BillNotificationInfo();
        // Same header lookup and error codes as the other two endpoints.
        try {
            notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18000", "查询开票通知列表-数据库操作错误");
        }
        if(null == notification){
            logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
        }
        //排序条件校验
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            // The sort parameters are checked the same way but never made into an order-by clause,
            // so they can reject a request but do not change the row order.
            if( AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
        }
        // The Page is typed to PayInvoiceInfo because the invoices themselves are paged here.
        final Page<PayInvoiceInfo> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //2-1)发票信息-通过开票通知单号[notifyNo]查询发票信息[PAY_INVOICE_INFO]
        List<PayInvoiceInfo> invoiceList = new LinkedList<>();
        try {
            // This two-argument overload gets the page, unlike the unpaged call in Part2, so only
            // the requested page of invoices comes back.
            invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo(), page);
        } catch (Exception e) {
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new PfscExtBusinessException("18001", "开票通知单号，查询发票信息，数据库操作失败");
        }

        BusiQryNtfDetailRspBO rspBO = new BusiQryNtfDetailRspBO();
        // As in Part2, an empty invoice list returns a bare response with no rows or totals.
        if(invoiceList.isEmpty()){
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
            return rspBO;
        }
        //发票信息取出发票信息
        List<InvoiceDetailWithItemListVO> list = new ArrayList<>();
        // Each invoice on the page becomes one row, built from the same field mapping Part2 uses
        // for its single invoice, plus the notification number.
        for(PayInvoiceInfo singleInvoice: invoiceList){
            InvoiceDetailWithItemListVO vo = new InvoiceDetailWithItemListVO();
            //赋值
            vo.setAddr(singleInvoice.getAddress());
            vo.setBankAcctNo(singleInvoice.getBankAcNo());
            vo.setBankName(singleInvoice.getBankName());
            vo.setInvoiceAmt(singleInvoice.getAmt());
            vo.setInvoiceCode(singleInvoice.getInvoiceCode());
            vo.setInvoiceDate(singleInvoice.getInvoiceDate());
            vo.setInvoiceNo(singleInvoice.getInvoiceNo());
            vo.setName(singleInvoice.getName());
            vo.setNoneTaxAmt(singleInvoice.getNotTaxAmt());
            vo.setPhone(singleInvoice.getPhone());
            vo.setTaxAmt(singleInvoice.getTaxAmt());
            vo.setTaxNo(singleInvoice.getTaxNo());
            //发票类型及发票类型描述
            vo.setInvoiceType(singleInvoice.getInvoiceType());
            InvoiceType invoiceTypeEnum = InvoiceType.getInstance(vo.getInvoiceType());
            vo.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));
            vo.setNotificationNo(notification.getNotificationNo());
            list.add(vo);
        }

        //2-3)向业务模块返回结果赋值
        rspBO.setRows(list);
        // Totals come from the invoice page, so recordsTotal counts all invoices of the
        // notification across every page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Turns each order row into an OrderInfoVO and adds its item lines. For every order it makes a
     * supplier-name lookup, an org-name lookup, an OrderStatus description and one item query. For
     * example, a page of 10 orders costs 10 item queries and 20 name lookups.
     */
    private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos){
        List<OrderInfoVO> infos = new LinkedList<>();
        for (PayPurchaseOrderInfo singleInfo : orderInfos) {
            OrderInfoVO singleVO = new OrderInfoVO();
            singleVO.setSupplierNo(singleInfo.getSupplierNo());
            String supplierStr = organizationInfoService.querySupplierName(singleVO.getSupplierNo());
            singleVO.setSupplierName(supplierStr);
            singleVO.setConfirmDate(singleInfo.getRecvDate());
            // Both numeric IDs, inspectionId and orderId, are turned into strings for the VO.
            singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
            // confirmDate and lastConfirmDate are both taken from recvDate.
            singleVO.setLastConfirmDate(singleInfo.getRecvDate());
            singleVO.setOrderAmt(singleInfo.getOrderAmt());
            singleVO.setOrderCreateDate(singleInfo.getOrderDate());
            singleVO.setOrderCreator(singleInfo.getPurchaserName());
            singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));
            singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
            singleVO.setPurchaseOrderName(singleInfo.getPurchaseOrderName());
            singleVO.setOrderStatus(singleInfo.getOrderStatus());
            singleVO.setExtOrderId(singleInfo.getExtOrderId());
            // The order status code goes through OrderStatus.getInstance and then enumsService to
            // fill the status text.
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleVO.getOrderStatus());
            singleVO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            singleVO.setOrderType(singleInfo.getOrderType());
            singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
            // The purchaser's name is looked up from purchaseNo through the org-name service, not
            // taken from the stored purchaserName, which is used as the order creator instead.
            String purchaserName = organizationInfoService.queryOrgName(singleVO.getPurchaseNo());
            singleVO.setPurchaserName(purchaserName);

            //根据通知单号和订单ID查询订单行项信息存入 singleVO
            List<PayItemInfo> itemInfos = payItemInfoMapper.selectByNotifNoAndOrderId(singleInfo.getNotificationNo(), singleInfo.getOrderId(), null);
            List<OrderItemVO> itemVOs = new LinkedList<>();
            for (PayItemInfo itemInfo : itemInfos) {
                OrderItemVO vo = new OrderItemVO();
                vo.setItemName(itemInfo.getItemName());
                vo.setSpec(itemInfo.getSpec());
                vo.setModel(itemInfo.getModel());
                vo.setUnit(itemInfo.getUnitName());
                vo.setUnitId(itemInfo.getUnitId());
                vo.setQuantity(itemInfo.getQuantity());
                // 销售单价
                vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
                // 含税价
                vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
                // 含税总额
                vo.setTotalAmt(itemInfo.getAmount());

                itemVOs.add(vo);
            }

            // The item list is attached even when it is empty, so every order in the response has
            // a list.
            singleVO.setItemList(itemVOs);
            infos.add(singleVO);
        }
        return infos;
    }
}
