/*
 * Lists the executed sale orders of one company whose source is either of the two consult-price
 * order sources, one page at a time, for confirmation screens. The request's filters are copied
 * onto a SaleOrderInfoVO, which the sale order mapper runs together with a Page object. Each
 * returned order is then copied into a response row and enriched by three further lookups: the
 * project name, the status description and its invoice numbers. The paging totals are read back
 * from the same Page object after the mapper call, so that call must come first.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiForConfirmQrySaleOrderInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQrySaleOrderInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQrySaleOrderInfoXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQrySaleOrderXbjListRspBO;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单信息
 *
 */
@Service
public class BusiForConfirmQrySaleOrderInfoXbjServiceImpl implements BusiForConfirmQrySaleOrderInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQrySaleOrderInfoXbjServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Validates the request and runs one paged query. It then issues three extra lookups for each
     * returned order, so the cost grows with the page size.
     */
    @Override
    public BusiForConfirmQrySaleOrderXbjListRspBO query(BusiForConfirmQrySaleOrderInfoXbjReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询询比价配送类销售订单列表服务入参：" + reqBO);
        }
        // The null check must come before any getter call, or a missing request would fail with a
        // NullPointerException instead of error code 0001.
        if(reqBO == null){
            throw new PfscExtBusinessException("0001","入参不能为空");
        }
        // A company id that is null, 0 or negative (for example -1) is rejected, so every query is
        // limited to one positive company id.
        if (null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0L) {
            throw new PfscExtBusinessException("0001", "专业公司不能为空！");
        }
        SaleOrderInfoVO queryVO = new SaleOrderInfoVO();
        queryVO.setOperUnitNo(reqBO.getCompanyId());
        // Orders from other sources are never returned, whatever the request asks for.
        queryVO.setSourceList(Arrays.asList(OrderSource.CONSULT_PRICE_FRAME.getCode(),OrderSource.CONSULT_PRICE.getCode()));
        queryVO.setPurchaseProjectId(reqBO.getPurchaseProjectId());
        queryVO.setSaleOrderCode(reqBO.getSaleOrderCode());
        queryVO.setSupplierNo(reqBO.getSupplierNo());
        queryVO.setPurchaserName(reqBO.getPurchaserName());
        queryVO.setMinOrderAmt(reqBO.getMinOrderAmt());
        queryVO.setMaxOrderAmt(reqBO.getMaxOrderAmt());
        queryVO.setOrderDateStart(reqBO.getBeginOrderDate());
        queryVO.setOrderDateEnd(reqBO.getEndOrderDate());
        queryVO.setBeginRecvDate(reqBO.getBeginRecvDate());
        queryVO.setEndRecvDate(reqBO.getEndRecvDate());
        queryVO.setInvoiceNoStart(reqBO.getInvoiceNoStart());
        queryVO.setInvoiceNoEnd(reqBO.getInvoiceNoEnd());
        // The execute flag is fixed at "1" and the request cannot change it.
        queryVO.setIsExecute("1");
        // Sorting by order id and then inspection id, both descending, puts the highest ids first
        // and keeps rows of the same order together across pages.
        queryVO.setOrderBy("t.ORDER_ID DESC, t.INSPECTION_ID DESC");

        BusiForConfirmQrySaleOrderXbjListRspBO rspBO = new BusiForConfirmQrySaleOrderXbjListRspBO();

        List<BusiForConfirmQrySaleOrderInfoXbjRspBO> rows = new LinkedList<>();
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getListPageJoinRecvAmtDetail(queryVO, page);
        for (SaleOrderInfo saleOrderInfoBO : saleOrderList) {

            BusiForConfirmQrySaleOrderInfoXbjRspBO infoRspBO = new BusiForConfirmQrySaleOrderInfoXbjRspBO();
            // Properties with matching names are copied first. The setters below then overwrite
            // the purchase name, the status description and the invoice number.
            BeanUtils.copyProperties(saleOrderInfoBO, infoRspBO);
            infoRspBO.setPurchaseName(organizationInfoService.queryProjectName(saleOrderInfoBO.getPurchaseProjectId()).getAccountName());
            infoRspBO.setOrderStatusDesrc(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfoBO.getOrderStatus())));
            // Invoice numbers are looked up by inspection id, so two rows of the same order can
            // show different invoices.
            List<String> invoiceNoList = saleInvoiceInfoMapper.getInvoiceNoByInspectionId(saleOrderInfoBO.getInspectionId());
            // All of the row's invoice numbers are joined into one string for the single invoice
            // field.
            String invoiceNo = FscStringUtils.list2String(invoiceNoList,null);
            infoRspBO.setInvoiceNo(invoiceNo);
            rows.add(infoRspBO);
        }

        rspBO.setRows(rows);
        // These totals come from the Page object passed to the mapper, not from the size of the
        // rows list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
