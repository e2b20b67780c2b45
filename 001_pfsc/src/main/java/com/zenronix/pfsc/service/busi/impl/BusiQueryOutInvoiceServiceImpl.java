/*
 * Serves a paged query of the invoices linked to an outbound-stock summary, exposed as a POST
 * endpoint. queryPageOutInvoice checks the summary number and builds an ORDER BY string. It then
 * runs one of two mapper queries: by summary number when no apply number is given, otherwise by
 * apply number. Both paths pass one Page object to the mapper and read its counts back afterwards.
 * Both hand their rows to assembleRspBO, which fills in display names and copies the rows into the
 * response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutInvoiceService;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.OutInvoicePO;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库单发票查询服务实现类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutInvoiceService")
public class BusiQueryOutInvoiceServiceImpl implements BusiQueryOutInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    /**
     * Mapper used for both invoice queries; the two services below resolve display names for each
     * row in assembleRspBO.
     */
    private final SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    private final OrganizationInfoService organizationInfoService;
    private final EnumsService enumsService;
    public BusiQueryOutInvoiceServiceImpl(SaleInvoiceInfoMapper saleInvoiceInfoMapper, OrganizationInfoService organizationInfoService, EnumsService enumsService) {
        this.saleInvoiceInfoMapper = saleInvoiceInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
    }

    @PostMapping("queryPageOutInvoice")
    @Override
    public PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice(@RequestBody OutInvoiceInfoRepBO reqBO) {
        // The summary number is required even when an apply number is given, although the
        // apply-number query does not use it; blank or whitespace-only values fail with code 0001.
        if(!StringUtils.hasText(reqBO.getTotalNo())){
            throw new PfscExtBusinessException("0001","汇总编号不能为空");
        }
        //组装排序条件
        String orderBy = null;
        // A caller sort is used only when both name and order are non-empty, e.g. sortName
        // INVOICE_NO and sortOrder desc give "INVOICE_NO desc". Because both values are
        // concatenated into the order text handed to the mapper, either one flagged by sqlValidate
        // rejects the whole request with code 18000.
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            //防sql注入校验
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // Falls back to ordering by apply number, then invoice number, whenever no caller sort was
        // built.
        if (!StringUtils.hasText(orderBy)) {
            orderBy = " t2.APPLY_NO asc,t2.INVOICE_NO asc";
        }
        List<OutInvoicePO> outInvoiceList;
        PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> rspPageBO = new PfscExtRspPageBaseBO<>();
        // The code is set to 0000 up front, so the not-found returns below still report success,
        // with only a description and no rows.
        rspPageBO.setRespCode("0000");
        // The mapper receives this page, and assembleRspBO reads its totals after the query;
        // pageNo and pageSize are passed in as received.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //无申请单号，根据汇总编号查询发票信息
        if(!StringUtils.hasText(reqBO.getApplyNo())){
            try {
                // Any mapper failure is logged with the summary number and rethrown as a business
                // exception with code 18000, so the caller sees only the generic message.
                outInvoiceList = saleInvoiceInfoMapper.selectListByTotalNo(reqBO.getTotalNo(),page,orderBy);
            }catch (Exception e){
                logger.error("查询出库单发票失败，汇总编号为："+reqBO.getTotalNo(),e);
                throw new PfscExtBusinessException("18000","查询出库单发票失败");
            }

            if (CollectionUtils.isEmpty(outInvoiceList)) {
                logger.error("找不到汇总单号对应的发票记录，汇总单号为："+reqBO.getTotalNo());
                rspPageBO.setRespDesc("找不到汇总单号对应的发票记录");
                return rspPageBO;
            }
            assembleRspBO(outInvoiceList, page, rspPageBO);
            return rspPageBO;
        }
        try {
            // With an apply number present, the query goes by that number alone; failures are
            // handled the same way as in the summary-number branch.
            outInvoiceList = saleInvoiceInfoMapper.getListByApplyNo(reqBO.getApplyNo(),page,orderBy);
        }catch (Exception e){
            logger.error("查询出库单发票失败，发票通知单编号为："+reqBO.getApplyNo(),e);
            throw new PfscExtBusinessException("18000","查询出库单发票失败");
        }
        if (CollectionUtils.isEmpty(outInvoiceList)) {
            logger.error("找不到发票通知单对应的发票记录，发票通知单为："+reqBO.getApplyNo());
            rspPageBO.setRespDesc("找不到发票通知单对应的发票记录");
            return rspPageBO;
        }
        assembleRspBO(outInvoiceList, page, rspPageBO);
        return rspPageBO;
    }

    /**
     * For each invoice, looks up the supplier name and the invoice type description (one service
     * call each per row) and writes them onto the PO itself, then copies same-named properties
     * into a new response BO. Rows keep the mapper's sorted order, and paging totals come from the
     * page the mapper was given.
     */
    private void assembleRspBO(List<OutInvoicePO> outInvoiceList, Page<Map<String, Object>> page, PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> rspPageBO) {
        List<OutInvoiceInfoRspBO> outInvoiceInfoRspBO=new ArrayList<>();
        for (OutInvoicePO outInvoice : outInvoiceList){
            OutInvoiceInfoRspBO outInvoiceInfoBO=new OutInvoiceInfoRspBO();
            outInvoice.setSupplierName(organizationInfoService.querySupplierName(outInvoice.getSupplierNo()));
            outInvoice.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(outInvoice.getInvoiceType())));
            BeanUtils.copyProperties(outInvoice,outInvoiceInfoBO);
            outInvoiceInfoRspBO.add(outInvoiceInfoBO);
        }
        rspPageBO.setRespDesc("查询出库单发票成功");
        rspPageBO.setRows(outInvoiceInfoRspBO);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
    }
}
