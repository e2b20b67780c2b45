/*
 * Serves a paged search of warehouse entry records over a POST endpoint and returns each row
 * enriched with names and linked documents. queryListPage checks the source, copies the request
 * into an EntryInfoVO, and turns a comma-separated list of notification numbers into a list
 * filter. EntryInfoMapper then fills a page of EntryInfoPO rows, using the Page object it is
 * given. For each row, descriptions and names come from EnumsService and OrganizationInfoService,
 * and purchase orders and invoices are looked up by the row's notification number unless the order
 * code switch hides them for electric market rows. Totals and the page number are then read back
 * from that same Page object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryEntryInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller's path prefix is the service interface name, so this search is reached by POST at
 * that prefix followed by queryListPage.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryEntryInfoService")
public class QueryEntryInfoServiceImpl implements QueryEntryInfoService {
    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("queryListPage")
    public BusiEntryInfoRspBO<EntryInfoBO> queryListPage(@RequestBody QueryEntryInfoReqBO queryEntryInfoReqBO) {
        // The guard skips building the toString message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("电子超市入库单查询业务服务的实现类入参：" + queryEntryInfoReqBO.toString());
        }
        // 入参校验
        if (StringUtils.isEmpty(queryEntryInfoReqBO.getSource())) {
            throw new PfscExtBusinessException("18000", "来源不能为空") ;
        }
        // 入参转化
        String orderBy = "t.ENTRY_DATE DESC,t.ENTRY_NO DESC";
        BusiEntryInfoRspBO<EntryInfoBO> rspPageBO = new BusiEntryInfoRspBO<>();
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        // copyProperties fills only the fields whose names and types match. The request's
        // companyId is stored as oprCompanyId because the query object names that field
        // differently.
        BeanUtils.copyProperties(queryEntryInfoReqBO, entryInfoVO);
        entryInfoVO.setOprCompanyId(queryEntryInfoReqBO.getCompanyId());
        // 分页
        Page<Map<String, Object>> page = new Page<>(queryEntryInfoReqBO.getPageNo(), queryEntryInfoReqBO.getPageSize());
        // notificationNo中可传入多个编号，用逗号分隔查询
        String notificationNo = entryInfoVO.getNotificationNo();
        // Only a non-blank value is split, and the pieces are not trimmed: "N1,N2" filters on N1
        // and N2, while "N1, N2" keeps the leading space in the second number. The list comes from
        // Arrays.asList, so it is fixed-size.
        if (StringUtils.isNotBlank(notificationNo)) {
            String[] notificationNoArray = notificationNo.split(",");
            List<String> notificationNoList = Arrays.asList(notificationNoArray);
            entryInfoVO.setNotificationNoList(notificationNoList);
        }

        // 查询
        List<EntryInfoPO> entryInfoPOs = entryInfoMapper.getListPage(entryInfoVO, page, orderBy);

        List<EntryInfoBO> entryInfoBOs = new ArrayList<>();
        // 出参拼装
        for (EntryInfoPO entryInfo : entryInfoPOs) {
            EntryInfoBO entryInfoBO = new EntryInfoBO();
            BeanUtils.copyProperties(entryInfo, entryInfoBO);
            // The response reports the operating company back as companyId, which mirrors the
            // mapping made on the request.
            entryInfoBO.setCompanyId(entryInfo.getOprCompanyId());

            // The stored source code is turned into an OrderSource and then into its display text
            // by EnumsService.
            entryInfoBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(entryInfo.getSource())));

            String purchaseName = organizationInfoService.querySupplierName(entryInfoBO.getPurchaseId());
            // Only status 01 counts as not summarized; any other value, including null, is shown
            // as summarized.
            if ("01".equals(entryInfo.getStatus())) {
                entryInfoBO.setStatusDesc("未汇总");
            } else {
                entryInfoBO.setStatusDesc("已汇总");
            }
            entryInfoBO.setPurchaseName(purchaseName);
            // The four lists start empty and are attached to the row even when the lookups below
            // are skipped. Rows hidden by the switch therefore carry empty lists, not null.
            List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
            List<String> purchaseOrderNameList = new LinkedList<>();
            List<String> purchaseProjectNameList = new LinkedList<>();
            List<String> invoiceNoList = new LinkedList<>();

            //判断采购报offer支付审批是否隐藏采购订单号，0-不展示，1-展示
            if ("0".equals(enumsService.queryShowOrderCodeSwitch()) && OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {

            } else {
                //特判电子超市
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {
                    // Electric market rows read their orders with selectByNotifNo. Each order adds
                    // one entry to the code, name and project-name lists, so the three lists stay
                    // index-aligned. Getting the project name costs one OrganizationInfoService
                    // call per order.
                    List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfo.getNotificationNo());
                    for (PayPurchaseOrderInfo singleOrder : orders) {
                        PurchaseOrderDetailInfoRspBO purchaseOrderInfo = new PurchaseOrderDetailInfoRspBO();
                        purchaseOrderInfo.setPurchaseOrderCode(singleOrder.getPurchaseOrderCode());
                        purchaseOrderInfo.setInspectionId(singleOrder.getInspectionId());
                        purchaseOrderDetailList.add(purchaseOrderInfo);
                        purchaseOrderNameList.add(singleOrder.getPurchaseOrderName());
                        purchaseProjectNameList.add(organizationInfoService.queryProjectName(singleOrder.getPurchaseProjectId()).getAccountName());
                    }
                    //查询发票
                    List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(entryInfo.getNotificationNo());
                    if (!CollectionUtils.isEmpty(invoices)) {
                        // Only the first invoice record is read, and its invoiceNo holds several
                        // numbers separated by commas.
                        PayInvoiceInfo payInvoiceInfo = invoices.get(0);
                        if (!StringUtils.isEmpty(payInvoiceInfo.getInvoiceNo())) {
                            String[] invoiceNoVal = payInvoiceInfo.getInvoiceNo().split(",");
                            StringBuilder sb = new StringBuilder();
                            // 每5个发票号合并为一条
                            for (String invoiceNo : invoiceNoVal) {
                                // Numbers are packed five per string. For "A,B,C,D,E,F,G", the
                                // buffer reaches "A,B,C,D,E," (five pieces), so F triggers a flush
                                // of "A,B,C,D,E" and starts again with "F,". G then joins it, and
                                // the final flush gives "F,G".
                                if(StringUtils.isEmpty(sb.toString())||sb.toString().split(",").length < 5){
                                    sb.append(invoiceNo).append(",");
                                } else {
                                    invoiceNoList.add(sb.toString().substring(0,sb.length()-1));
                                    sb.delete(0,sb.length());
                                    sb.append(invoiceNo).append(",");
                                }
                            }
                            // Flushes the last partial group with its trailing comma removed; an
                            // empty buffer adds nothing.
                            if (sb.length() >= 1) {
                                invoiceNoList.add(sb.toString().substring(0,sb.length()-1));
                            }
                        }
                    }
                } else {
                    // Other sources read their orders through getListByItemNotifNo, with a VO that
                    // carries only the notification number. Project names are fetched per order,
                    // the same way as above.
                    PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                    purchaseOrderInfoVO.setNotificationNo(entryInfo.getNotificationNo());
                    List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
                    PurchaseOrderDetailInfoRspBO detailRspBO = null;
                    for (PayPurchaseOrderInfo purchaseOrder : purchaseOrderInfos) {
                        detailRspBO = new PurchaseOrderDetailInfoRspBO();
                        detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
                        detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
                        purchaseOrderDetailList.add(detailRspBO);
                        purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
                        purchaseProjectNameList.add(organizationInfoService.queryProjectName(purchaseOrder.getPurchaseProjectId()).getAccountName());
                    }
                    //查询发票
                    List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(entryInfo.getNotificationNo());
                    // Here each invoice record adds its whole invoiceNo. A group closes once the
                    // buffer splits into five comma pieces, so seven single-number records give
                    // one string of five numbers and one of two.
                    StringBuilder sb = new StringBuilder();
                    for (PayInvoiceInfo payInvoiceInfo : invoices) {
                        if(StringUtils.isEmpty(sb.toString())||sb.toString().split(",").length < 5){
                            sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
                        } else {
                            invoiceNoList.add(sb.toString().substring(0,sb.length()-1));
                            sb.delete(0,sb.length());
                            sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
                        }
                    }
                    if (sb.length() >= 1) {
                        invoiceNoList.add(sb.toString().substring(0,sb.length()-1));
                    }
                }

            }

            entryInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
            entryInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
            entryInfoBO.setPurchaseProjectNameList(purchaseProjectNameList);
            entryInfoBO.setInvoiceNoList(invoiceNoList);
            // The branch company id is replaced by its organisation name for display.
            entryInfoBO.setBranchCompanyName(organizationInfoService.queryOrgName(entryInfo.getBranchCompany()));
            entryInfoBOs.add(entryInfoBO);
        }
        rspPageBO.setRows(entryInfoBOs);
        // These totals are read from the Page object after the mapper call, so they describe the
        // same query that produced the rows.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }
}
