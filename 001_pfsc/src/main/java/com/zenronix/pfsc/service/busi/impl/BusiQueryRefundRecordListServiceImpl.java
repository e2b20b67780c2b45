/*
 * Returns one page of refund records. Request fields are copied onto a RefundRecord used as the
 * search example, the mapper's selectPage fills the Page and returns rows, and each row is copied
 * into a response bean. The result uses RspPage, which carries code/message instead of the
 * respCode/respDesc used by the other services here.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryRefundRecordListService;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscRspBo;
import com.zenronix.pfsc.dao.RefundRecordMapper;
import com.zenronix.pfsc.dao.po.RefundRecord;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史退款流水列表查询：按退款单号、状态、采购单位名称分页查询退款记录，新建的在前
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryRefundRecordListService")
public class BusiQueryRefundRecordListServiceImpl implements BusiQueryRefundRecordListService {

    @Autowired
    private RefundRecordMapper refundRecordMapper;

    @Override
    @PostMapping("queryRefundRecordList")
    public RspPage<QueryRefundRecordListFscRspBo> queryRefundRecordList(@RequestBody QueryRefundRecordListFscReqBo reqBo) {
        RefundRecord search = new RefundRecord();
        // Only properties with the same name and a compatible type are copied, so request fields
        // RefundRecord lacks play no part in the search.
        BeanUtils.copyProperties(reqBo, search);
        // The mapper fills this page, and the pageNo, count and page totals below are read back
        // from it.
        Page<RefundRecord> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<QueryRefundRecordListFscRspBo> rows = new ArrayList<>();
        for (RefundRecord refundRecord : refundRecordMapper.selectPage(search, page)) {
            QueryRefundRecordListFscRspBo row = new QueryRefundRecordListFscRspBo();
            BeanUtils.copyProperties(refundRecord, row);
            rows.add(row);
        }
        RspPage<QueryRefundRecordListFscRspBo> rspPage = new RspPage<>();
        rspPage.setRows(rows);
        rspPage.setPageNo(page.getPageNo());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setTotal(page.getTotalPages());
        // Always "0000", since an exception from the mapper is not caught here.
        rspPage.setCode("0000");
        rspPage.setMessage("成功");
        return rspPage;
    }
}
