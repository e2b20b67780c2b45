/*
 * Lists bill notifications of the self-use purchase-sale type, one page at a time. The request is
 * adjusted in place, copied into the general notification query object and handed to the paged
 * mapper. Each returned row is then copied into a view object and enriched with status and type
 * descriptions and the supplier name, plus a sign date from the entry records for status "03". The
 * response totals are read back from the same Page object the mapper was given.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("busiQryNotificationListSelfUseService")
public class BusiQryNotificationListSelfUseServiceImpl implements BusiQryNotificationListSelfUseService {
    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQryNotificationListSelfUseServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private EnumsService enumsAtomService;

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Override
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO){
        LOGGER.info("查询开票通知列表业务服务入参："+reqBO.toString());
        //清空操作单位编号条件
        reqBO.setOperUnitNo(null);
        String orderBy = null;
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // The sort column and direction are joined into raw ORDER BY text. If sqlValidate
            // flags either one, the request ends before any query runs.
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                LOGGER.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // For example, sortName "APPLY_DATE" and sortOrder "asc" give "APPLY_DATE asc". If
            // either is empty, the two-column descending default below is used.
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        } else {
            orderBy = " APPLY_DATE desc,NOTIFICATION_NO desc" ;
        }
        //新建响应给定义前台BOrspPageBO
        PfscExtRspPageBaseBO<BillNotificationInfoVO> rspPageBO = new PfscExtRspPageBaseBO<>();
        Page<Map<String, Object>> page = new Page<Map<String, Object>>( reqBO.getPageNo(), reqBO.getPageSize());
        List<BillNotificationInfoVO> result = new LinkedList<>();
        try{
            // The type filter is forced to self-use whatever the caller sent. It is set before the
            // copy so that the copied query carries it.
            reqBO.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
            //前后参数转换
            BusiQryNotificationListReqBO  billNotifReqBO = new BusiQryNotificationListReqBO();
            // Properties are copied by matching name and type, so only fields shared by both
            // request classes reach the mapper.
            BeanUtils.copyProperties(reqBO, billNotifReqBO);
            List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(billNotifReqBO, true, page, orderBy);
            for (BillNotificationInfo notifyInfo : resultPO) {
                BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
                BeanUtils.copyProperties(notifyInfo, resultVO);
                //开票通知状态
                resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
                // The status code is resolved to its enum before the descriptive text is fetched,
                // and the purchase-sale type below is handled the same way.
                NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
                resultVO.setNotifInvoiceStatusStr(enumsAtomService.getDescr(notifInvoiceEnum));
                // 供应商名称
                String supplierStr = organizationInfoAtomService.querySupplierName(resultVO.getSupplierNo());
                resultVO.setSupplierName(supplierStr);
                // 采购销售类型
                PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
                resultVO.setPurchaseSaleTypeStr(enumsAtomService.getDescr(purchaseSaleTypeEnum));
                // Only rows in status "03" get a sign date. The entry record is matched by
                // notification number and by supplier number as purchase id, and the first match's
                // entry date is used; if there is no match, signDate is not set here.
                if ("03".equals(notifyInfo.getInvoiceStatus())) {
                    EntryInfoPO entryInfo = new EntryInfoPO();
                    entryInfo.setNotificationNo(notifyInfo.getNotificationNo());
                    entryInfo.setPurchaseId(notifyInfo.getSupplierNo());
                    List<EntryInfoPO> list = entryInfoMapper.getModelListBy(entryInfo);
                    if (list != null && list.size() > 0) {
                        EntryInfoPO entryInfoPO = list.get(0);
                        if (entryInfoPO != null) {
                            //设置挂账时间为签收日期
                            resultVO.setSignDate(entryInfoPO.getEntryDate());
                        }
                    }
                }
                result.add(resultVO);
            }
        }catch (Exception e){
            LOGGER.error("查询开票通知列表业务服务入参："+reqBO.toString());
            throw new BusinessException("18000", "查询开票通知列表业务服务-数据库操作错误");
        }
        rspPageBO.setRows(result);
        // These values are read after the query, so they reflect the counts that the paged mapper
        // call placed in the page.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
