/*
 * Builds the full list of billing notifications for a spreadsheet export, without caller paging.
 * It requires a company id and a source, clears the operating unit filter, and builds an ORDER BY
 * string. That string uses the caller's sort only after AntiSqlInjectionManage accepts it, and a
 * fixed default otherwise. The single mapper query is asked for up to 999999999 rows. Each
 * notification is mapped to a row with its status description and supplier name. Rows with invoice
 * status "03" also get a sign date from the entry records.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiExportBillNotificationInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportBillNotificationInfoVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票通知EXCEL导出
 */
@Service
public class BusiExportBillNotificationInfoServiceImpl implements BusiExportBillNotificationInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportBillNotificationInfoServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    
    @Autowired
    private EnumsService enumsService;
    
    @Autowired
    private OrganizationInfoService organizationInfoService;
    
    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Override
    public List<BusiExportBillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO) {

        // Failed checks below throw PfscExtBusinessException with code 0001 for missing fields or
        // 18000 for rejected sort values and database errors.
        logger.info("查询开票通知列表业务服务入参：{}", reqBO);

        if(null == reqBO.getCompanyId()){
            throw new PfscExtBusinessException("0001", "查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }

        if(null == reqBO.getSource()){
            throw new PfscExtBusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
        }

        // Clears any operating unit the caller sent, so that filter is never applied to the
        // export.
        reqBO.setOperUnitNo(null);
        
        String orderBy = null;
        // The caller's sort is used only when both name and order are non-empty; if just one is
        // given, the default order applies.
        if(!StringUtils.isEmpty(reqBO.getSortName())&&!StringUtils.isEmpty(reqBO.getSortOrder())){
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000","您发送请求中的参数中含有非法字符");
            }

            // The validated text is joined raw into the ORDER BY clause, for example "APPLY_DATE
            // asc".
            orderBy = reqBO.getSortName()+" "+reqBO.getSortOrder();
        }

        else {
            // Newest applications come first, with ties broken by notification number, highest
            // first.
            orderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        }
        
        // One page of 999999999 rows, so the export holds every matching notification up to that
        // count.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(1,999999999);
        List<BusiExportBillNotificationInfoVO> result = new LinkedList<>();
      List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO,true,page,orderBy);
      for (BillNotificationInfo notifyInfo : resultPO) {
    	  BusiExportBillNotificationInfoVO resultVO = new BusiExportBillNotificationInfoVO();
    	  resultVO.setNotificationNo(notifyInfo.getNotificationNo());
    	  resultVO.setInvoiceResult(notifyInfo.getInvoiceResult());
    	  resultVO.setMailDesc(notifyInfo.getMailDesc());
    	  resultVO.setAmt(notifyInfo.getAmt());
    	  resultVO.setApplyDate(notifyInfo.getApplyDate());

    	  // The stored invoice status code is mapped to its enum and then to display text.
    	  NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(notifyInfo.getInvoiceStatus());  
    	  resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
    	  
    	  String supplierStr = organizationInfoService.querySupplierName(notifyInfo.getSupplierNo());  //供应商名称
    	  resultVO.setSupplierName(supplierStr);

    	  // Only notifications with status "03" get a sign date; every other row leaves it unset.
    	  if("03".equals(notifyInfo.getInvoiceStatus())){
    		  EntryInfoPO entryInfo = new EntryInfoPO();
    		  entryInfo.setNotificationNo(notifyInfo.getNotificationNo());
    		  // The notification's supplier number is used as the purchase id in the entry filter.
    		  entryInfo.setPurchaseId(notifyInfo.getSupplierNo());
    		  List<EntryInfoPO> list = null;
    		  try {
                  // Any database error here is logged and rethrown as a business exception with
                  // code 18000, which ends the whole export.
                  list = entryInfoMapper.getModelListBy(entryInfo);
              } catch (Exception e) {
                  logger.error("数据库出错", e);
                  throw new PfscExtBusinessException("18000", "系统异常");
              }
    		  if(!list.isEmpty()){
    			  // The first matching entry's date is taken, so which entry that is depends on
    			  // the order the mapper returns.
    			  resultVO.setSignDate((list.get(0).getEntryDate()));
    		  }
    		}

    	  result.add(resultVO);
    	  
    	  }

        return result;
    }

}
