/*
 * Pages through stored reconciliation results. It builds a query from a date range or a single
 * yyyyMMdd day, plus result type and account, and counts the matching rows first so the pagination
 * helper can give the row offset and page count. It then fetches that page and maps each result
 * into a response row, adding a text for the result type. Account and organisation names are added
 * when the mapper returns extended rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAcctCheckingListService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAcctCheckingListRspBO;
import com.zenronix.pfsc.core.dao.AcctCheckingResultMapper;
import com.zenronix.pfsc.core.dao.po.AcctCheckingResult;
import com.zenronix.pfsc.dao.bo.AcctCheckingResultExt;
import com.zenronix.pfsc.dao.po.Pagination;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对账单文件结果列表查询：按对账日期（yyyyMMdd 或起止日期）与结果类型分页查询平安银行对账结果
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAcctCheckingListService")
public class BusiAcctCheckingListServiceImpl implements BusiAcctCheckingListService {

    /**
     * Indexed by result type; positions 0, 1 and 2 follow the same order as the result type
     * constants used when reconciliation results are written.
     */
    private static final String[] RESULT_TYPE_DESCR = {"对账一致", "银行有，本系统无", "本系统有，银行无"};

    @Autowired
    private AcctCheckingResultMapper acctCheckingResultMapper;

    @Override
    @PostMapping("listResult")
    public BusiAcctCheckingListRspBO listResult(@RequestBody BusiAccountCheckingReqBO param) {
        AcctCheckingResultExt qry = new AcctCheckingResultExt();
        qry.setCheckDate(param.getAcDate());
        qry.setEndCheckDate(param.getEndAcDate());
        // A yyyyMMdd string overrides acDate and endAcDate and sets both ends to the same day.
        // This parser is lenient, so a day of 32 rolls into the next month instead of failing.
        if (StringUtils.hasText(param.getYyyyMMddAcDate())) {
            try {
                qry.setCheckDate(new SimpleDateFormat("yyyyMMdd").parse(param.getYyyyMMddAcDate()));
                qry.setEndCheckDate(qry.getCheckDate());
            } catch (ParseException e) {
                throw new IllegalArgumentException("对账日期格式应为yyyyMMdd：" + param.getYyyyMMddAcDate(), e);
            }
        }
        qry.setResultType(param.getDataType());
        // The request's actType is used as the main account number filter.
        qry.setMainAcctNo(param.getActType());
        // The total is needed before paging, since the pagination object is given page, size and
        // total before rowIndex and pageCount are read from it.
        int tot = acctCheckingResultMapper.selectForCount(qry);
        Pagination<AcctCheckingResult> pg = new Pagination<AcctCheckingResult>();
        pg.setPage(param.getPageNo());
        pg.setPageSize(param.getPageSize());
        pg.setTotalCount(tot);
        qry.setRowIndex(pg.getRowIndex());
        qry.setPageSize(pg.getPageSize());
        List<AcctCheckingResult> ls = acctCheckingResultMapper.queryPage(qry);
        BusiAcctCheckingListRspBO rsp = new BusiAcctCheckingListRspBO();
        // total carries the page count and recordsTotal the row count.
        rsp.setTotal(pg.getPageCount());
        rsp.setRecordsTotal(pg.getTotalCount());
        rsp.setPageNo(pg.getPage());
        List<BusiAccountCheckingRspBO> rows = new ArrayList<>();
        for (AcctCheckingResult r : ls) {
            BusiAccountCheckingRspBO row = new BusiAccountCheckingRspBO();
            row.setPostDate(r.getCheckDate());
            row.setResultType(r.getResultType());
            // A null or out-of-range type leaves the description empty instead of indexing past
            // the array.
            if (r.getResultType() != null && r.getResultType() >= 0 && r.getResultType() < RESULT_TYPE_DESCR.length) {
                row.setResultTypeDescr(RESULT_TYPE_DESCR[r.getResultType()]);
            }
            row.setBankSsn(r.getBankSsn());
            row.setTxnNo(r.getTxnNo());
            row.setAmount(r.getAmount());
            row.setDataCount(r.getDataCount());
            row.setResultText(r.getRemark());
            row.setDrcr(r.getDrCr());
            row.setCreateDate(r.getCreatedDate());
            row.setMainAcctNo(r.getMainAcctNo());
            // Names are filled only when the mapper returned the extended type; plain rows leave
            // them null.
            if (r instanceof AcctCheckingResultExt) {
                AcctCheckingResultExt ext = (AcctCheckingResultExt) r;
                row.setMainAcctName(ext.getMainAcctName());
                row.setMainOrgNo(ext.getMainOrg());
                row.setMainOrgName(ext.getMainOrgName());
            }
            rows.add(row);
        }
        rsp.setRows(rows);
        return rsp;
    }
}
