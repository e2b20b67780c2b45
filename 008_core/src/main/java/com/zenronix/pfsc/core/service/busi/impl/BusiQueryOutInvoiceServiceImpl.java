/*
 * Answers a paged query for invoices of outbound orders, looked up by applyNo when it has text and
 * otherwise by totalNo. queryPageOutInvoice builds the ORDER BY text and creates one Page from the
 * request's page number and size. It runs one of two mapper queries with that Page, then hands the
 * rows to assembleRspBO. assembleRspBO adds supplier name and invoice type description to each
 * row, copies each row into a response object, and reads the totals from the same Page. A mapper
 * exception becomes a BusinessException with code 18000.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutInvoiceService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.OutInvoicePO;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 出库单发票查询服务实现类
 */
@Service
public class BusiQueryOutInvoiceServiceImpl implements BusiQueryOutInvoiceService
{
    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    /**
     * Supplies both invoice lookups; which one runs depends only on whether applyNo has text.
     */
    private final SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    private final OrganizationInfoService organizationInfoAtomService;

    private final EnumsService enumsAtomService;

    @Autowired
    public BusiQueryOutInvoiceServiceImpl(SaleInvoiceInfoMapper saleInvoiceInfoMapper, OrganizationInfoService organizationInfoAtomService, EnumsService enumsAtomService) {
        this.saleInvoiceInfoMapper = saleInvoiceInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.enumsAtomService = enumsAtomService;
    }

    @Override
    public PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice( OutInvoiceInfoRepBO reqBO )
    {
        // A custom sort is used only when both sortName and sortOrder are non-empty; if either is
        // missing, the default below applies.
        String orderBy = null;
        if( !StringUtils.isEmpty( reqBO.getSortName() ) && !StringUtils.isEmpty( reqBO.getSortOrder() ) )
        {
            // Both values are joined into the ORDER BY text as they are, so each goes through
            // sqlValidate first; a true result from either rejects the request with code 18000
            // before any query runs.
            if( AntiSqlInjectionManage.sqlValidate( reqBO.getSortName() ) || AntiSqlInjectionManage.sqlValidate( reqBO.getSortOrder() ) )
            {
                throw new BusinessException( "18000", "您发送请求中的参数中含有非法字符" );
            }
            // Example: sortName "t2.INVOICE_NO" and sortOrder "desc" give "t2.INVOICE_NO desc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // Example: sortName " " and sortOrder " " pass the isEmpty checks but join to "   ", which
        // hasText rejects, so the default sort is used.
        if( !StringUtils.hasText( orderBy ) )
        {
            orderBy = " t2.APPLY_NO asc,t2.INVOICE_NO asc";
        }

        PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> rspPageBO = new PfscExtRspPageBaseBO<OutInvoiceInfoRspBO>();
        // Code 0000 is set first, so the empty-result returns below also carry 0000; only the
        // description tells them apart from a filled page.
        rspPageBO.setRespCode( "0000" );
        // The same Page goes to the mapper and then to assembleRspBO, which reads the totals from
        // it after the query.
        Page<Map<String, Object>> page = new Page<>( reqBO.getPageNo(), reqBO.getPageSize() );

        // 1、查询出库单发票
        if( !StringUtils.hasText( reqBO.getApplyNo() ) ){
            // This branch runs when applyNo is null, empty or whitespace; totalNo is then passed
            // on as given, with no check of its own.
            List<OutInvoicePO> outInvoiceList;
            try{
                outInvoiceList = saleInvoiceInfoMapper.selectListByTotalNo( reqBO.getTotalNo() , page, orderBy );
            }catch ( Exception e ){
                logger.error( "查询出库单发票失败，汇总编号为：" + reqBO.getTotalNo(), e );
                // The cause is logged above and not chained into the BusinessException, so the log
                // line is the only place it is recorded.
                throw new BusinessException( "18000", "查询出库单发票失败" );
            }

            if ( CollectionUtils.isEmpty( outInvoiceList ) )
            {
                logger.error( "找不到汇总单号对应的发票记录，汇总单号为：" + reqBO.getTotalNo() );
                rspPageBO.setRespDesc( "找不到汇总单号对应的发票记录" );
                return rspPageBO;
            }
            assembleRspBO( outInvoiceList, page, rspPageBO );
        }else{
            // A non-blank applyNo takes precedence, so any totalNo in the request is ignored on
            // this path.
            List<OutInvoicePO> outInvoiceList;
            try{
                outInvoiceList = saleInvoiceInfoMapper.getListByApplyNo( reqBO.getApplyNo(), page, orderBy );
            }catch ( Exception e ){
                logger.error( "查询出库单发票失败，发票通知单编号为：" + reqBO.getApplyNo(), e );
                throw new BusinessException( "18000", "查询出库单发票失败" );
            }

            if ( CollectionUtils.isEmpty( outInvoiceList ) )
            {
                logger.error( "找不到发票通知单对应的发票记录，发票通知单为：" + reqBO.getApplyNo() );
                rspPageBO.setRespDesc( "找不到发票通知单对应的发票记录" );
                return rspPageBO;
            }
            assembleRspBO( outInvoiceList, page, rspPageBO );

        }
        return rspPageBO;
    }

    /**
     * Sets supplierName and invoiceTypeName on each PO before copying, so both values reach the
     * response through BeanUtils.copyProperties, which copies properties matched by name. Each row
     * costs two service calls, so a page of 20 rows makes 40 lookups.
     */
    private void assembleRspBO( List<OutInvoicePO> outInvoiceList,
                                Page<Map<String, Object>> page,
                                PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> rspPageBO )
    {
        List<OutInvoiceInfoRspBO> outInvoiceInfoRspBO = new ArrayList<>();
        for( OutInvoicePO outInvoice : outInvoiceList )
        {
            OutInvoiceInfoRspBO outInvoiceInfoBO = new OutInvoiceInfoRspBO();
            // 查询供应商名称
            outInvoice.setSupplierName( organizationInfoAtomService.querySupplierName( outInvoice.getSupplierNo() ) );
            // 查询发票类型
            outInvoice.setInvoiceTypeName( enumsAtomService.getDescr( InvoiceType.getInstance( outInvoice.getInvoiceType() ) ) );
            BeanUtils.copyProperties( outInvoice, outInvoiceInfoBO );
            outInvoiceInfoRspBO.add( outInvoiceInfoBO );
        }

        rspPageBO.setRespDesc( "查询出库单发票成功" );
        rspPageBO.setRows( outInvoiceInfoRspBO );
        // Counts come from the Page, not from the list size, so recordsTotal covers all pages and
        // not just this one.
        rspPageBO.setRecordsTotal( page.getTotalCount() );
        rspPageBO.setTotal( page.getTotalPages() );
        rspPageBO.setPageNo( page.getPageNo() );
    }

}
