/*
 * Exposes two POST endpoints that list the invoices tied to a summary number, either as a full
 * list or as one page. Both read invoice rows through the invoice mapper and then fill in three
 * display fields on each row before copying it into a response object. Those fields are the
 * supplier name from the organisation service, the invoice-type description from the enum service,
 * and, when the row has no name, the invoice name from its bill notification record. The paged
 * endpoint queries by notification number when one is supplied, otherwise by summary number, and
 * it validates any caller-supplied sort before use.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInvoicePO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService")
public class BusiQueryEntryInvoiceServiceImpl implements BusiQueryEntryInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;


    /**
     * 查询入库单发票
     *
     * @param applyNo 汇总编号
     */
    @PostMapping("queryEntryInvoice")
    @Override
    public List<EntryInvoiceInfoRspBO> queryEntryInvoice(@RequestBody String applyNo) {
        // The list is returned even when no rows match, so callers get an empty list rather than
        // null.
        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<EntryInvoiceInfoRspBO>();
        if (logger.isDebugEnabled()) {
            logger.debug("查询入库单发票服务的实现类入参：" + applyNo);
        }
        // Only null is rejected here; an empty or blank string still reaches the mapper.
        if (applyNo == null) {
            throw new PfscExtBusinessException("18000", "汇总编号不能为空");  //入参的基本检验
        }
        List<EntryInvoicePO> entryInvoicePO = payInvoiceInfoMapper.selectByApplyNo(applyNo);   //调用查询表payInvoiceInfoMapper


        if (null != entryInvoicePO && !entryInvoicePO.isEmpty()) {
            for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                // The enrichment writes into the PO itself so that the copy below carries the
                // derived names into the response object.
                entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                if (!StringUtils.hasText(entryInvoicePOs.getName())){
                    // Looked up by the row's own notification number, not by the summary number
                    // passed in.
                    BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                    entryInvoicePOs.setName(notification.getInvoceName());
                }
                // Copies the properties whose names match on both types, so it must run after all
                // the set calls above or the derived values would be lost.
                BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);    //将PO 赋给 BO
                // Adds a percent sign to a non-empty rate, e.g. "13" becomes "13%"; the paged
                // endpoint leaves the rate unchanged.
                if(entryInvoiceInfoRspBOs.getTaxRate()!=null&&!entryInvoiceInfoRspBOs.getTaxRate().equals("")){
                    entryInvoiceInfoRspBOs.setTaxRate(entryInvoiceInfoRspBOs.getTaxRate()+'%');
                }
                entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
            }
            logger.info("成功查询出汇总单号对应的发票");
            return entryInvoiceInfoRspBO;
        }
        return entryInvoiceInfoRspBO;

    }


    @PostMapping("queryPageEntryInvoice")
    public PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(@RequestBody EntryInvoiceInfoRepBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询入库单发票服务的实现类入参：" + reqBO.getApplyNo() + reqBO.getNotificationNo());
        }
        // Rejects null, empty and whitespace-only summary numbers, which is stricter than the
        // check in the list endpoint.
        if (reqBO.getApplyNo() == null  || !StringUtils.hasText(reqBO.getApplyNo())) {
            throw new PfscExtBusinessException("18000", "汇总编号不能为空");  //入参的基本检验
        }
        String orderBy = null;
        //查询排序
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // A true result from either check means the value contains forbidden content, so the
            // request fails before anything is concatenated into the ORDER BY text.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Both parts are joined with one space, e.g. sortName "t2.INVOICE_NO" and sortOrder
            // "desc" give "t2.INVOICE_NO desc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // The default sort applies when either sort field is missing, so a sort name sent without
        // an order is ignored.
        if (!StringUtils.hasText(orderBy)) {
            orderBy = " t1.ENTRY_NO asc,t2.INVOICE_NO asc";
        }
        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<EntryInvoiceInfoRspBO>();
        PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> rspPageBO = new PfscExtRspPageBaseBO();
        // The same page object goes to the mapper, and the totals and page number are read back
        // from it after the query.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<EntryInvoicePO> entryInvoicePO = null;
        // A non-blank notification number takes precedence, and the summary number then only
        // serves the check above.
        if(!StringUtils.hasText(reqBO.getNotificationNo())){
            try {
                // Any failure in the query is logged with its cause and rethrown as a business
                // exception with a generic message.
                entryInvoicePO = payInvoiceInfoMapper.selectListByApplyNo(reqBO.getApplyNo(), page, orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，汇总编号为：" + reqBO.getApplyNo(),e);
                throw new PfscExtBusinessException("18000", "查询入库单发票失败");
            }
            if (null != entryInvoicePO && !entryInvoicePO.isEmpty()) {
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    if (!StringUtils.hasText(entryInvoicePOs.getName())){
                        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                        entryInvoicePOs.setName(notification.getInvoceName());
                    }
                    BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);   //将PO 赋给 BO
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }
                // Row count, total pages and page number come from the page object, not from the
                // size of this list.
                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }
            logger.error("找不到汇总单号对应的发票记录，汇总单号为："+reqBO.getApplyNo());
            // With no matches the response has no rows or totals set, and no exception is thrown.
            return rspPageBO;
        }else{
            try {
                // Same flow as the summary-number branch, using the notification number as the
                // query key and the same sort and page.
                entryInvoicePO = payInvoiceInfoMapper.getListByNotificationNo(reqBO.getNotificationNo(), page, orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，发票通知单编号为：" + reqBO.getNotificationNo(),e);
                throw new PfscExtBusinessException("18000", "查询入库单发票失败");
            }
            if (null != entryInvoicePO && !entryInvoicePO.isEmpty()) {
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    if (!StringUtils.hasText(entryInvoicePOs.getName())){
                        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                        entryInvoicePOs.setName(notification.getInvoceName());
                    }
                    BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);   //将PO 赋给 BO
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }
                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }
            logger.error("找不到发票通知单对应的发票记录，发票通知单为："+reqBO.getNotificationNo());
            // As in the other branch, an empty result is logged but still returned as a bare
            // response.
            return rspPageBO;
        }

    }

}
