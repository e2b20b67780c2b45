/*
 * Serves the summary (entry) detail query as a POST endpoint. It validates the apply number and an
 * optional sort column and direction, then loads the summary header and adds the maker's user name
 * and the company name. Next it fetches one page of entry rows and attaches each row's purchaser
 * name. It also attaches purchase order codes and names, looked up by notification number in a way
 * that depends on the row's source and a display switch. Paging totals are read from the Page
 * passed to the entry query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 核心业务-汇总单详情查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService")
public class BusiQueryEntryDetailsServiceImpl implements BusiQueryEntryDetailsService {

    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;


    /**
     * 查询汇总单详情
     */
    @PostMapping("queryEntryDetails")
    @Override
    public BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(@RequestBody BusiQueryEntryDetailsServiceReqBO reqBO) {
        // Only builds the log text when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.debug("查询汇总单详情服务的实现类入参：" + reqBO.toString());
        }
        // hasText is false for null, empty and whitespace-only text, so all three are rejected
        // with code 18000.
        if (reqBO.getApplyNo() == null || !StringUtils.hasText(reqBO.getApplyNo())) {
            throw new PfscExtBusinessException("18000", "汇总编号不能为空");
        }
        String orderBy = null;
        // An order clause is built only when both sort name and sort order are non-empty;
        // otherwise null is passed to the mapper.
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // 校验参数中是否含有非法字符
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // The two parts are joined with a space, e.g. "create_time" and "desc" give
            // "create_time desc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> rspPageBO = new BusiQueryEntryDetailsServiceRspBO<EntryInfoBO>();
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
        //查询汇总单信息
        EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(entryTotalInfoVO);
        if (null == entryTotalInfoPO) {
            throw new PfscExtBusinessException("18000", "根据汇总单号：" + reqBO.getApplyNo() + "查询汇总单信息为空");
        }
        BeanUtils.copyProperties(entryTotalInfoPO, rspPageBO);
        //查询制单人名称
        String documentationName = userInfoService.queryUserNameByUserId(entryTotalInfoPO.getDocumentationId());
        rspPageBO.setDocumentationName(documentationName);
        //查询公司名称
        String companyName = organizationInfoService.queryOrgName(rspPageBO.getCompanyId());
        rspPageBO.setCompanyName(companyName);
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        // The request's apply number and any other same-named fields become the entry query's
        // filters.
        BeanUtils.copyProperties(reqBO, entryInfoVO);

        //查询条目信息
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<EntryInfoPO> entryInfoPOs = entryInfoMapper.getListPage(entryInfoVO, page, orderBy);
        // With no entry rows the header alone is returned; rows and paging totals are left unset.
        if (null == entryInfoPOs || entryInfoPOs.isEmpty()) {
            logger.error("找不到汇总单号对应的汇总单详情记录，汇总单号为：" + reqBO.getApplyNo());
            return rspPageBO;
        }
        List<EntryInfoBO> entryInfoBOs = new ArrayList<EntryInfoBO>();
        for (EntryInfoPO entryInfo : entryInfoPOs) {
            EntryInfoBO entryInfoBO = new EntryInfoBO();
            BeanUtils.copyProperties(entryInfo, entryInfoBO);
            // The purchaser's name is resolved through the supplier name lookup using the row's
            // purchaseId.
            String purchaseName = organizationInfoService.querySupplierName(entryInfoBO.getPurchaseId());
            entryInfoBO.setPurchaseName(purchaseName);
            // 购货单编号
            List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();

            // 购货单名称
            List<String> purchaseOrderNameList = new LinkedList<>();

            //展示开关为 0 时，电子超市来源的单据不展示购货单编号、购货单名称
            if (!"0".equals(enumsService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {
                // 电子超市来源按通知单号查询购货单编号、购货单名称
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {
                    List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfo.getNotificationNo());
                    PurchaseOrderDetailInfoRspBO detailRspBO = null;
                    for (PayPurchaseOrderInfo singleOrder : orders) {
                        detailRspBO = new PurchaseOrderDetailInfoRspBO();
                        detailRspBO.setPurchaseOrderCode(singleOrder.getPurchaseOrderCode());
                        detailRspBO.setInspectionId(singleOrder.getInspectionId());
                        purchaseOrderDetailList.add(detailRspBO);

                        purchaseOrderNameList.add(singleOrder.getPurchaseOrderName());
                    }

                } else {
                    // Non-market rows look up orders through a VO carrying the notification
                    // number, using a different mapper query.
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
                    }
                }
            }
            // The lists are set even when empty, so callers get empty lists rather than null for
            // hidden or unmatched rows.
            entryInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
            entryInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
            entryInfoBOs.add(entryInfoBO);
        }
        rspPageBO.setRows(entryInfoBOs);
        // Totals come from the Page after getListPage ran with it, so they must stay after the
        // entry query.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
