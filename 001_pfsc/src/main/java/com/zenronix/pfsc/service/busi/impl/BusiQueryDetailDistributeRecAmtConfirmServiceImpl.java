/*
 * Builds the detail view of one receipt confirmation: the header record fetched by document
 * number, plus one page of advance-receive rows. Each row gets organization names and enum
 * descriptions from the atom services. It also gets an amount from the receipt-amount details for
 * this confirmation and row, and comma-joined fields of every sale order linked through those
 * details. The Page object passed to the paged query supplies the totals copied into the response.
 * A linked sale order that cannot be found aborts the whole call with a business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailDistributeRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailDistributeRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailDistributeRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailHeadDistributeRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListDistributeRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.text.SimpleDateFormat;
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
public class BusiQueryDetailDistributeRecAmtConfirmServiceImpl implements BusiQueryDetailDistributeRecAmtConfirmService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailDistributeRecAmtConfirmServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    public BusiQueryDetailDistributeRecAmtConfirmRspBO queryDetailDistributeRecAmtConfirm(BusiQueryDetailDistributeRecAmtConfirmReqBO reqBO) {
        // The guard keeps the request's string concatenation from running when debug logging is
        // off.
        if(logger.isDebugEnabled()){
            logger.debug("查询配送业务收款确认单详情服务入参：" + reqBO);
        }

        // 校验入参
        if(reqBO == null){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        // Only docNum is checked here; the other request fields reach the queries unchecked.
        if(reqBO.getDocNum() == null){
            throw new PfscExtBusinessException("0001", "单据编号不能为空");
        }

        // The header is looked up with docNum as primary key and feeds both the head fields and
        // each row's amount lookup below.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Request properties whose names and types match are copied into the query criteria, so
        // any filters the request carries reach the paged query.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        // Rows come back ordered by SEQ descending.
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // Only the current page of advance-receive rows is returned, using the page object passed
        // in with the criteria.
        List<AdvanceReceive> rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO,page);

        BusiQueryDetailDistributeRecAmtConfirmRspBO rspBO = new BusiQueryDetailDistributeRecAmtConfirmRspBO();
        BusiQueryDetailHeadDistributeRecAmtConfirmRspBO head = new BusiQueryDetailHeadDistributeRecAmtConfirmRspBO();
        rspBO.setHead(head);
        List<BusiQueryDetailListDistributeRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        // Totals are read from the same Page object handed to the paged query, so these lines must
        // stay after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        BeanUtils.copyProperties(recAmtConfirm, head);
        // copyProperties copies only properties with assignable types, so the head's docNum is set
        // explicitly in its String form.
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);

        for(AdvanceReceive row : rows){
            BusiQueryDetailListDistributeRecAmtConfirmRspBO detail = new BusiQueryDetailListDistributeRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(row));

            // orgName is reused here for each row's receiving organization.
            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);

            // Each code is mapped to its enum instance and then to a display description through
            // EnumsService.
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(row.getStatus())));
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // Uses the amounts just copied from the row; e.g. tranAmt 100 and writeoffAmt 30 give
            // toReceiveAmt 70.
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));

            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
            recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
            // The criteria pair this confirmation's docNum with the row's SEQ, so the amount
            // belongs to this row within this confirmation only; the same criteria drive getList
            // below.
            RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
            detail.setAllTheAmount(queryAmtDetailVO.getAmount());

            // 汇总关联销售订单的各字段，逗号分隔
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            // One buffer per output field; each value is appended with a trailing comma that
            // getProcessVal strips.
            StringBuffer allSaleOrderCode = new StringBuffer();
            StringBuffer allSaleOrderName = new StringBuffer();
            StringBuffer allOrderDate = new StringBuffer();
            StringBuffer allSupplierName = new StringBuffer();
            StringBuffer allOrderAmt = new StringBuffer();
            StringBuffer allPurchaseName = new StringBuffer();

            // A local formatter per row, since SimpleDateFormat instances keep mutable state and
            // are not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                // The sale order is keyed by both the order ID and the inspection ID of the
                // detail.
                SaleOrderInfo saleOrder = saleOrderInfoMapper.getModelByPrimaryKey(recvAmtDetail.getOrderId(),recvAmtDetail.getInspectionId());
                // One unresolved detail fails the whole query, and no partial response is
                // returned.
                if (saleOrder == null) {
                    throw new PfscExtBusinessException("0001", "通过验收单号["+recvAmtDetail.getInspectionId()+"]和销售订单ID["+recvAmtDetail.getOrderId()+"]找不到销售订单");
                }
                // Blank or null values are skipped rather than appended, so the nth entries of the
                // different joined fields need not refer to the same sale order.
                if (StringUtils.hasText(saleOrder.getSaleOrderCode())){
                    allSaleOrderCode.append(saleOrder.getSaleOrderCode()).append(",");
                }
                if (StringUtils.hasText(saleOrder.getSaleOrderName())) {
                    allSaleOrderName.append(saleOrder.getSaleOrderName()).append(",");
                }
                if (null != saleOrder.getOrderDate()) {
                    try {
                        String orderDateStr = sdf.format(saleOrder.getOrderDate());
                        allOrderDate.append(orderDateStr).append(",");
                    } catch (Exception e) {
                        logger.error("日期转换异常",e);
                    }
                }
                if (StringUtils.hasText(saleOrder.getSupplierName())) {
                    allSupplierName.append(saleOrder.getSupplierName()).append(",");
                }
                if (null != saleOrder.getOrderAmt()) {
                    // orderAmt is appended through its toString form.
                    allOrderAmt.append(saleOrder.getOrderAmt()).append(",");
                }
                if (StringUtils.hasText(saleOrder.getPurchaseName())) {
                    allPurchaseName.append(saleOrder.getPurchaseName()).append(",");
                }

            }

            detail.setAllSaleOrderCode(getProcessVal(allSaleOrderCode));
            detail.setAllSaleOrderName(getProcessVal(allSaleOrderName));
            detail.setAllOrderDate(getProcessVal(allOrderDate));
            detail.setAllSupplierName(getProcessVal(allSupplierName));
            detail.setAllOrderAmt(getProcessVal(allOrderAmt));
            detail.setAllPurchaseName(getProcessVal(allPurchaseName));

            // The stored receipt value is turned into a URL by FileUtils.obtainOSSUrl.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));

            detail.setAllWriteoffAmt(row.getWriteoffAmt());
            // Computed from the row's own amounts, so it equals toReceiveAmt above.
            detail.setAllToWriteoffAmt(row.getTranAmt().subtract(row.getWriteoffAmt()));

            detailRows.add(detail);
        }

        return rspBO;
    }
    /**
     * Drops the last character, the trailing comma; e.g. "A,B," becomes "A,B", while an empty or
     * null buffer yields an empty string.
     */
    private String getProcessVal(StringBuffer sb){
        String val = "";
        if(null != sb){
            val = sb.length() >= 1 ? sb.toString().substring(0,sb.length()-1):"";
        }
        return val;
    }
}
