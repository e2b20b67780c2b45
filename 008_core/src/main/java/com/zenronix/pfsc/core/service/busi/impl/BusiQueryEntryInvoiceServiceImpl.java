/*
 * Looks up invoice rows for an inbound-entry summary number or a bill notification number and
 * turns each row into a response object. Before copying, each row is given a purchaser name from
 * the organization service and an invoice type description from the enums service. If the row's
 * own invoicing name is blank, it takes the name from its bill notification. The unpaged method
 * returns a plain list and adds a percent sign to the tax rate. The paged method checks the
 * caller's sort and runs one of two mapper queries. It then reads the totals from the Page object
 * it passed in.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInvoicePO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 入库单发票查询服务
 */
@Service
public class BusiQueryEntryInvoiceServiceImpl implements BusiQueryEntryInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Autowired
    private EnumsService enumsAtomService;

    @Override
    public List<EntryInvoiceInfoRspBO> queryEntryInvoice(String applyNo) {

        // Returned as is when nothing matches, so callers get an empty list rather than null.
        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<>();
        if(logger.isDebugEnabled()){
            logger.debug("查询入库单发票服务的实现类入参："+applyNo);
        }
        //查询汇总单和通知单序号
        List<EntryInvoicePO> entryInvoicePO = payInvoiceInfoMapper.selectByApplyNo(applyNo);

        // A null or empty mapper result skips the enrichment loop and the success log, leaving the
        // list empty.
        if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
            for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                //转换编码
                //采购员名称
                entryInvoicePOs.setPurchaseName(organizationInfoAtomService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                //发票类型名称
                entryInvoicePOs.setInvoiceTypeName(enumsAtomService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                //开票名称
                if(!StringUtils.hasText(entryInvoicePOs.getName())){
                    // Only rows with a blank invoicing name reach this lookup, which uses the
                    // row's notification number as the primary key.
                    BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                    entryInvoicePOs.setName(notification.getInvoceName()); //开票名称为发票通知单上开票名称
                }
                // The PO is enriched before this copy, so the purchaser name, type name and
                // invoicing name set above are carried into the response bean by matching property
                // names.
                BeanUtils.copyProperties(entryInvoicePOs,entryInvoiceInfoRspBOs);
                // Null or empty rates are left alone; otherwise the char is concatenated, so "13"
                // becomes "13%". The paged method below returns the rate without this suffix.
                if(entryInvoiceInfoRspBOs.getTaxRate() != null && !entryInvoiceInfoRspBOs.getTaxRate().equals("")){
                    entryInvoiceInfoRspBOs.setTaxRate(entryInvoiceInfoRspBOs.getTaxRate()+'%');
                }
                entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
            }
            logger.info("成功查询出汇总单号对应的发票");
        }
        return entryInvoiceInfoRspBO;
    }

    @Override
    public PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询入库单发票服务的实现类入参："+reqBO.getApplyNo()+reqBO.getNotificationNo());
        }
        //sql反注入
        String orderBy = null;
        // A custom sort is used only when both name and order are non-empty. Each is passed to
        // sqlValidate, and a true result from either rejects the request with code 18000. An
        // accepted pair such as "t1.ENTRY_NO" and "desc" becomes "t1.ENTRY_NO desc".
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000","您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // With no usable sort, results are ordered by entry number and then invoice number, both
        // ascending.
        if(!StringUtils.hasText(orderBy)) {
            orderBy = " t1.ENTRY_NO asc,t2.INVOICE_NO asc";
        }
        //出参
        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<>();
        PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> rspPageBO = new PfscExtRspPageBaseBO<>();
        // Built from the request's page number and size and handed to the mapper. The totals
        // copied into the response are read back from it after the query.
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        //查询结果
        List<EntryInvoicePO> entryInvoicePO = null;
        //查询汇总单或通知单序号
        if(!StringUtils.hasText(reqBO.getNotificationNo())){//汇总单号
            try {
                // Any exception from the query is logged with the summary number and replaced by a
                // BusinessException with code 18000.
                entryInvoicePO = payInvoiceInfoMapper.selectListByApplyNo(reqBO.getApplyNo(),page,orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，汇总编号为："+reqBO.getApplyNo(),e);
                throw new BusinessException("18000","查询入库单发票失败");
            }
            if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    //转换编码
                    //采购员名称
                    entryInvoicePOs.setPurchaseName(organizationInfoAtomService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    //发票类型名称
                    entryInvoicePOs.setInvoiceTypeName(enumsAtomService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    //开票名称
                    if(!StringUtils.hasText(entryInvoicePOs.getName())){
                        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                        entryInvoicePOs.setName(notification.getInvoceName()); //开票名称为发票通知单上开票名称
                    }
                    BeanUtils.copyProperties(entryInvoicePOs,entryInvoiceInfoRspBOs);
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }
                // Rows and the page totals are set only when the query returned rows.
                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }else{
                // No rows here is only logged, and control falls through to return the response
                // with no rows or totals set.
                logger.error("找不到汇总单号对应的发票记录，汇总单号为："+reqBO.getApplyNo());
            }
        }else{//通知单号
            try {
                // Same enrichment and paging as the summary-number branch, but the query is
                // filtered by notification number.
                entryInvoicePO = payInvoiceInfoMapper.getListByNotificationNo(reqBO.getNotificationNo(),page,orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，发票通知单编号为："+reqBO.getNotificationNo(),e);
                throw new BusinessException("18000","查询入库单发票失败");
            }
            if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    //转换编码
                    //采购员名称
                    entryInvoicePOs.setPurchaseName(organizationInfoAtomService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    //发票类型名称
                    entryInvoicePOs.setInvoiceTypeName(enumsAtomService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    //开票名称
                    if(!StringUtils.hasText(entryInvoicePOs.getName())){
                        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                        entryInvoicePOs.setName(notification.getInvoceName()); //开票名称为发票通知单上开票名称
                    }
                    BeanUtils.copyProperties(entryInvoicePOs,entryInvoiceInfoRspBOs);
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }
                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }else{
                logger.error("找不到发票通知单对应的发票记录，发票通知单为："+reqBO.getNotificationNo());
            }
        }
        // Reached only when the chosen query returned no rows, giving an unpopulated page
        // response.
        return rspPageBO;
    }
}
