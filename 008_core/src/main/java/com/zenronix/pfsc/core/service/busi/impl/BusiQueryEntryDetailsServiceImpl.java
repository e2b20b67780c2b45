/*
 * Returns the header of one summary document, found by apply number, plus one page of its entry
 * rows. Each row is enriched with a supplier name and lists of purchase-order codes, inspection
 * ids and names. Optional sort name and order are checked by the SQL-injection validator and
 * joined into an ORDER BY string for the paged query. A missing header or rejected sort input
 * raises a BusinessException with code 18000. An empty page returns the header alone, without rows
 * or paging totals.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryEntryDetailsServiceImpl implements BusiQueryEntryDetailsService {
    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private UserInfoService userInfoAtomService;
    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;
    @Autowired
    private EnumsService enumsAtomService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Header fields come from the summary record; rows, record count, page count and page number
     * are set only when the page query finds entries.
     */
    @Override
    public BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(BusiQueryEntryDetailsServiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询汇总单详情服务的实现类入参：" + reqBO.toString());
        }
        // Stays null unless both sort fields are non-empty; e.g. sort name amount and order desc
        // give amount desc.
        String orderBy = null;

        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // A true result from the validator means the text was rejected, and either sort field
            // alone is enough to refuse the request.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> rspPageBO = new BusiQueryEntryDetailsServiceRspBO<>();

        //1、 根据汇总单号查询汇总单信息
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
        EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(entryTotalInfoVO);
        if (null == entryTotalInfoPO) {
            throw new BusinessException("18000", "根据汇总单号：" + reqBO.getApplyNo() + "查询汇总单信息为空");
        } else {
            // Properties with matching names are copied from the record into the response,
            // including the company id read two lines below.
            BeanUtils.copyProperties(entryTotalInfoPO, rspPageBO);
            // 2、根据documentation_id的值查询名称字段、根据company_id的值查询名称字段
            String documentationName = userInfoAtomService.queryUserNameByUserId(entryTotalInfoPO.getDocumentationId());
            rspPageBO.setDocumentationName(documentationName);
            // Relies on the copy above having set the company id, so this lookup must stay after
            // it.
            String companyName = organizationInfoAtomService.queryOrgName(rspPageBO.getCompanyId());
            rspPageBO.setCompanyName(companyName);

            // 3、根据applyNo字段查询entry_info表,获取该汇总单下所有的订单信息
            EntryInfoVO entryInfoVO = new EntryInfoVO();
            // Request properties with matching names, such as the apply number and filters, become
            // the entry query's conditions.
            BeanUtils.copyProperties(reqBO, entryInfoVO);
            Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            List<EntryInfoPO> entryInfoPOs = entryInfoMapper.getListPage(entryInfoVO, page, orderBy);
            // A null or empty result skips all enrichment and falls to the header-only return.
            if (null != entryInfoPOs && !entryInfoPOs.isEmpty()) {
                List<EntryInfoBO> entryInfoBOs = new ArrayList<>();
                for (EntryInfoPO entryInfo : entryInfoPOs) {
                    EntryInfoBO entryInfoBO = new EntryInfoBO();
                    BeanUtils.copyProperties(entryInfo, entryInfoBO);
                    // The supplier name is looked up by the row's purchase id.
                    String purchaseName = organizationInfoAtomService.querySupplierName(entryInfoBO.getPurchaseId());
                    entryInfoBO.setPurchaseName(purchaseName);

                    // Both lists start empty, so a row skipped by the switch check below still
                    // carries empty lists rather than null.
                    List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList();
                    List<String> purchaseOrderNameList = new LinkedList<String>();
                    // The switch is queried again for every row; when it returns the string 0,
                    // electric-market rows get no purchase-order data while other sources are
                    // still looked up.
                    if (("0".equals(enumsAtomService.queryShowOrderCodeSwitch()) && OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) ) {
                        // 开关为0时，电子市场来源的订单不查询采购订单信息
                    } else {
                        if (OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {
                            // Electric-market rows are looked up directly by notification number;
                            // other sources go through a filter object and a different mapper
                            // query.
                            List<PayPurchaseOrderInfo> payPurchaseOrderInfos = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfo.getNotificationNo());
                            PurchaseOrderDetailInfoRspBO detailRspBO = null;
                            for (PayPurchaseOrderInfo singlePurchaseOrderInfo : payPurchaseOrderInfos) {
                                detailRspBO = new PurchaseOrderDetailInfoRspBO();
                                detailRspBO.setPurchaseOrderCode(singlePurchaseOrderInfo.getPurchaseOrderCode());
                                detailRspBO.setInspectionId(singlePurchaseOrderInfo.getInspectionId());
                                // Codes and names are appended in the same order, so index i in
                                // both lists refers to the same purchase order.
                                purchaseOrderDetailList.add(detailRspBO);
                                purchaseOrderNameList.add(singlePurchaseOrderInfo.getPurchaseOrderName());
                            }
                        } else {
                            PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                            purchaseOrderInfoVO.setNotificationNo(entryInfo.getNotificationNo());
                            List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
                            PurchaseOrderDetailInfoRspBO detailRspBO = null;
                            for (PayPurchaseOrderInfo purchaseOrderInfo : purchaseOrderInfos) {
                                detailRspBO = new PurchaseOrderDetailInfoRspBO();
                                detailRspBO.setPurchaseOrderCode(purchaseOrderInfo.getPurchaseOrderCode());
                                detailRspBO.setInspectionId(purchaseOrderInfo.getInspectionId());
                                purchaseOrderDetailList.add(detailRspBO);
                                purchaseOrderNameList.add(purchaseOrderInfo.getPurchaseOrderName());
                            }
                        }
                    }
                    entryInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
                    entryInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
                    entryInfoBOs.add(entryInfoBO);
                }
                rspPageBO.setRows(entryInfoBOs);
                // Paging totals are read from the Page object only after the mapper call has
                // received it.
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            } else {
                // Logged as an error, yet the header-only response is still returned instead of an
                // exception.
                logger.error("找不到汇总单号对应的汇总单详情记录，汇总单号为：" + reqBO.getApplyNo());
                return rspPageBO;
            }
        }
    }
}
