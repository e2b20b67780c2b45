/*
 * Lists self-use billing notifications for a company, paged, without restricting by operating
 * unit. query checks companyId and source, then copies its request into a
 * BusiQryNotificationListReqBO, once to build the order-by clause and once to run the paged query
 * tagged with the SELFUSE purchase/sale type. Each row gets its invoice status and purchase/sale
 * type descriptions and a supplier name, plus a sign date from entry records for rows in status
 * 03. Any failure during the query or the per-row steps surfaces as a single code-18000 business
 * exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService")
public class BusiQryNotificationListSelfUseServiceImpl implements BusiQryNotificationListSelfUseService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListSelfUseServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Override
    @PostMapping("query")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> query(@RequestBody BusiQryNotificationListSelfUseReqBO reqBO) {
        // This logs every request at info level, with no debug-enabled check.
        logger.info("查询开票通知列表业务服务入参："+ reqBO.toString());
        if(null== reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001","查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new PfscExtBusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
        }
        //不校验传入组织机构查询
        reqBO.setOperUnitNo(null);

        //默认排序规则 :申请时间、通知单号倒序排列
        String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        //需要验证的表名，多表时 传入主表表名
        String tableName = "d_bill_notification_info";
        // obtainOrderBy takes a BusiQryNotificationListReqBO, so the request is copied into one;
        // this copy is taken before purchaseSaleType is set below, so it does not carry that
        // field.
        BusiQryNotificationListReqBO orderReqBO = new BusiQryNotificationListReqBO();
        BeanUtils.copyProperties(reqBO, orderReqBO);
        String orderBy = FscStringUtils.obtainOrderBy(orderReqBO, tableName, defaultOrderBy);

        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO();
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillNotificationInfoVO> result = new LinkedList<>();
        try {
        	// The type must be set on reqBO before the copy on the next lines; otherwise
        	// billNotifReqBO would query without the SELFUSE value.
        	reqBO.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
        	BusiQryNotificationListReqBO billNotifReqBO = new BusiQryNotificationListReqBO();
        	BeanUtils.copyProperties(reqBO, billNotifReqBO);
            // This call passes true where the other notification lists pass false; the page object
            // it receives supplies the totals read after the try block.
            List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(billNotifReqBO,true,page, orderBy);
            
            for (BillNotificationInfo notifyInfo:resultPO) {
                BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
                BeanUtils.copyProperties(notifyInfo,resultVO);
                resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
                NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
                resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
                // 供应商名称
                String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());
                
                resultVO.setSupplierName(supplierStr);
                // The description is looked up from the purchaseSaleType copied from the row, not
                // from the value set on the request.
                PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
                resultVO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
                // Only rows with invoice status 03 get a sign date; entry records are matched by
                // notification number, with the row's supplier number used as purchaseId.
                if("03".equals(notifyInfo.getInvoiceStatus())) {
                	EntryInfoPO entryInfo = new EntryInfoPO();
                	entryInfo.setNotificationNo(notifyInfo.getNotificationNo());
                	entryInfo.setPurchaseId(notifyInfo.getSupplierNo());
                	List<EntryInfoPO> list = entryInfoMapper.getModelListBy(entryInfo);
                	// A null or empty result leaves signDate as copied from the row; with several
                	// matches only the first entry's date is used.
                	if(list!=null && list.size()>0) {
                		EntryInfoPO entryInfoPO = list.get(0);
                		if(entryInfoPO!=null) {
                			resultVO.setSignDate(entryInfoPO.getEntryDate());
                		}
                	}
                }
                result.add(resultVO);
            }
        }catch (Exception e) {
            // Any exception from the query, the lookups or the loop is logged with only the
            // request and rethrown as code 18000, so callers never receive a partial page.
            logger.error("查询开票通知列表业务服务入参："+ reqBO.toString());
            throw new PfscExtBusinessException("18000","查询开票通知列表业务服务-数据库操作错误");
        }
        
        rspPageBO.setRows(result);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
