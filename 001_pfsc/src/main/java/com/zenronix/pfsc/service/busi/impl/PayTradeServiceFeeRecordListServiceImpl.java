/*
 * Lists a supplier's trade-service-fee and purchase-service-fee transaction records one page at a
 * time, with a page count and readable descriptions. One filter object (inquiry number, trade
 * state, supplier and the two fee types) drives the count query. Its properties are then copied
 * into a VO that adds paging and sort fields for the page query, so the total and the rows are
 * filtered the same way. Each returned row is then enriched with its pay order name, state
 * descriptions and pay order number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayTradeServiceFeeRecordListService;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRecordListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRecordListRspBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRecordRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InquiryTranInfoMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.InquiryTranInfoPO;
import com.zenronix.pfsc.core.dao.vo.InquiryTranInfoVO;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.enums.InquiryTradeState;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayTradeServiceFeeRecordListServiceImpl implements PayTradeServiceFeeRecordListService {

    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    public PayTradeServiceFeeRecordListRspBO tradeServiceFeeRecordList(PayTradeServiceFeeRecordListReqBO reqBO) {
        // supId is the only required field, and a missing one is rejected with code 0001 before
        // any query runs.
        if (null == reqBO.getSupId()) {
            throw new PfscExtBusinessException("0001", "供应商编号[supId]不能为空");
        }

        PayTradeServiceFeeRecordListRspBO rspBO = new PayTradeServiceFeeRecordListRspBO();

        // This is the zero-based offset of the first row: page 3 of size 10 gives 20. A page
        // number of 0 or below would give a negative offset, which is clamped to 0 so the first
        // page is returned.
        int idx = (reqBO.getPageNo() - 1) * reqBO.getPageSize();
        if (idx < 0) {
            idx = 0;
        }
        int total = 0; // 总页数

        InquiryTranInfoPO inquiryTranInfoPO = new InquiryTranInfoPO();
        inquiryTranInfoPO.setInquiryNo(reqBO.getInquiryNo());
        inquiryTranInfoPO.setTradeState(reqBO.getTradeState());
        inquiryTranInfoPO.setSupplierId(reqBO.getSupId());
        // The fee type filter is fixed to these two codes and does not depend on the request.
        List<String> payFeeTypeList = new ArrayList<>();
        payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
        payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
        inquiryTranInfoPO.setPayFeeTypeList(payFeeTypeList);
        int recordsTotal = inquiryTranInfoMapper.queryCountByConditions(inquiryTranInfoPO);
        // Page count by ceiling division: 25 records at page size 10 give 2 + 1 = 3 pages, and 20
        // records give exactly 2. The page size must be positive here, since 0 would divide by
        // zero.
        if (recordsTotal > 0) {
            // 计算总页数
            total = recordsTotal / reqBO.getPageSize() + (recordsTotal % reqBO.getPageSize() > 0 ? 1 : 0);
        }

        List<PayTradeServiceFeeRecordRspBO> rows = new ArrayList<>();

        InquiryTranInfoVO inquiryTranInfoVO = new InquiryTranInfoVO();
        // copyProperties carries over every matching property, so the page query uses the same
        // conditions as the count query. Only the offset, the page size and newest-first MER_DATE
        // ordering are added.
        BeanUtils.copyProperties(inquiryTranInfoPO, inquiryTranInfoVO);
        inquiryTranInfoVO.setRowIndex(idx);
        inquiryTranInfoVO.setPageSize(reqBO.getPageSize());
        inquiryTranInfoVO.setSortOrder("MER_DATE desc");
        List<InquiryTranInfoPO> tranList = inquiryTranInfoMapper.queryListByConditions(inquiryTranInfoVO);
        if (null != tranList && !tranList.isEmpty()) {
            for (InquiryTranInfoPO tranInfo : tranList) {
                PayTradeServiceFeeRecordRspBO pts = new PayTradeServiceFeeRecordRspBO();
                BeanUtils.copyProperties(tranInfo, pts);
                // 缴费单 名称
                InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
                inquiryPayOrderExt.setInquiryNo(pts.getInquiryNo());
                // The pay order is looked up once per row by that row's inquiry number. When none
                // is found the name stays unset and the listing still succeeds.
                InquiryPayOrder inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(inquiryPayOrderExt);
                if(inquiryPayOrder!=null){
                    pts.setPayOrderName(inquiryPayOrder.getPayOrderName());
                }
                pts.setTradeStateDesc(enumsService.getDescr(InquiryTradeState.getInstance(tranInfo.getTradeState())));
                pts.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(tranInfo.getPayType())));
                // The pay order number is taken from the transaction's goodsId field.
                pts.setPayOrderNo(tranInfo.getGoodsId());
                rows.add(pts);
            }
        }

        rspBO.setRecordsTotal(recordsTotal);
        // pageNo is echoed from the request unchanged, even when the offset was clamped to 0.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(total);
        // rows is an empty list, not null, when the page query returns nothing.
        rspBO.setRows(rows);

        return rspBO;
    }

}
