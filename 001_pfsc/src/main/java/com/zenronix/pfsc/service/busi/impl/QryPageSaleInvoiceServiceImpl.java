/*
 * Serves a paged lookup of sale invoices for one invoicing application number. Each row comes back
 * with its enum codes translated into descriptions and its amount formatted as a two-decimal
 * string. The request's page number and size go into a Page that the mapper query receives. The
 * total count, total pages and current page are read back from that same Page after the query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QryPageSaleInvoiceService;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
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
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QryPageSaleInvoiceService")
public class QryPageSaleInvoiceServiceImpl implements QryPageSaleInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(QryPageSaleInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    @PostMapping(value = "query")
    public DzcsQrySaleInvoiceRspBO query(@RequestBody DzcsQrySaleInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发票信息分页查询入参：" + reqBO);
        }
        // A missing or whitespace-only application number is rejected before any query, so the
        // lookup never runs without this filter.
        if (!StringUtils.hasText(reqBO.getApplyNo())) {
            throw new PfscExtBusinessException("18000", "开票申请单号不能为空");
        }
        // 分页查询
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(reqBO.getApplyNo());
        List<SaleInvoiceInfoVO> saleInvoiceList = saleInvoiceInfoMapper.selectInvoiceAndBillInfoPage(saleInvoiceInfoVO, page);
        // 赋值
        List<DzcsQrySaleInvoiceDetailRspBO> rows = new ArrayList<>();
        for (SaleInvoiceInfoVO saleInvoice : saleInvoiceList) {
            DzcsQrySaleInvoiceDetailRspBO row = new DzcsQrySaleInvoiceDetailRspBO();
            // Properties with matching names are copied first. The description and amtStr fields
            // are filled in separately afterwards.
            BeanUtils.copyProperties(saleInvoice, row);
            // Invoice type is held as a string and parsed to an Integer here, so a null or
            // non-numeric value throws NumberFormatException and fails the whole page.
            row.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(saleInvoice.getInvoiceType()))));
            row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(saleInvoice.getInvoiceClasses())));
            row.setRedBlueDescr(enumsService.getDescr(RedBlue.convert(saleInvoice.getRedBlue())));
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoice.getInvoiceStatus())));
            if (null != saleInvoice.getAmt()) {
                // ROUND_DOWN truncates toward zero: 12.349 becomes "12.34" and -5.678 becomes
                // "-5.67". A null amount leaves amtStr unset.
                row.setAmtStr(saleInvoice.getAmt().setScale(2, BigDecimal.ROUND_DOWN).toString());
            }
            rows.add(row);
        }

        DzcsQrySaleInvoiceRspBO rspBO = new DzcsQrySaleInvoiceRspBO();
        rspBO.setRows(rows);
        // These totals come from the Page passed to the mapper above, so they reflect the query
        // just run rather than the size of rows.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }

}
