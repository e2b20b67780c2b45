/*
 * Serves a paged sale-invoice query shared by purchasing units and operating units, with the
 * isOperUnit flag choosing which rules apply. The request is checked, copied into a
 * SaleInvoiceInfoVO filter and passed to the mapper together with a Page. Each returned VO is
 * copied into a detail row, and EnumsService adds readable descriptions for invoice type, class,
 * red/blue marker and status. Paging totals are read back from the same Page object after the
 * mapper call.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;
import com.zenronix.pfsc.core.api.service.busi.DzcsQrySaleInvoiceService;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsQrySaleInvoiceServiceImpl implements DzcsQrySaleInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsQrySaleInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private EnumsService enumsAtomService;

    @Override
    public DzcsQrySaleInvoiceRspBO query(DzcsQrySaleInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("电子超市查询发票服务(专业公司和采购单位共用)入参："+ reqBO);
        }
        // A flag of "0" requires purchaseProjectId, and a null one throws BusinessException 18000
        // before any query runs; other flag values skip this check.
        if("0".equals(reqBO.getIsOperUnit())){
            if(null==reqBO.getPurchaseProjectId()){
                throw new BusinessException("18000","采购单位不能为空");
            }
        }

        // The page is built from the request's page number and size and handed to the mapper, so
        // the counts read at the end come from this same object.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();

        // For flag "1" the company id is used as the operating-unit number filter on the VO.
        if("1".equals(reqBO.getIsOperUnit())){
            saleInvoiceInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        BeanUtils.copyProperties(reqBO,saleInvoiceInfoVO);
        List<SaleInvoiceInfoVO> saleInvoiceList=saleInvoiceInfoMapper.selectInvoiceAndBillInfoPage(saleInvoiceInfoVO, page);
        List<DzcsQrySaleInvoiceDetailRspBO>rows=new ArrayList<>();
        for(SaleInvoiceInfoVO saleInvoice:saleInvoiceList){
            DzcsQrySaleInvoiceDetailRspBO row=new DzcsQrySaleInvoiceDetailRspBO();
            BeanUtils.copyProperties(saleInvoice,row);
            // invoiceType is held as a string and parsed with Integer.valueOf, so a non-numeric
            // value throws NumberFormatException and ends the whole query.
            row.setInvoiceTypeDescr(enumsAtomService.getDescr(InvoiceType.getInstance(Integer.valueOf(saleInvoice.getInvoiceType()))));
            row.setInvoiceClassesDescr(enumsAtomService.getDescr(InvoiceClasses.getInstance(saleInvoice.getInvoiceClasses())));

            // A null, empty or blank redBlue is treated as blue. The default is set on the VO
            // after the row copy, so only the description reflects it, not any copied redBlue
            // field on the row.
            if (!StringUtils.hasText(saleInvoice.getRedBlue())) {
                saleInvoice.setRedBlue(RedBlue.BLUE.getCode());
            }
            row.setRedBlueDescr(enumsAtomService.getDescr(RedBlue.convert(saleInvoice.getRedBlue())));

            row.setInvoiceStatusDescr(enumsAtomService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoice.getInvoiceStatus())));
            rows.add(row);
        }

        DzcsQrySaleInvoiceRspBO rspBO =new DzcsQrySaleInvoiceRspBO();
        rspBO.setRows(rows);
        // recordsTotal carries the record count and total the page count, both taken from the Page
        // after the mapper call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
