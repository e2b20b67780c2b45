/*
 * Builds the detail view of one receipt confirmation, looked up by the request's document number,
 * and fails with code 0001 when no such record exists. It then fetches a page of advance-receive
 * rows, newest sequence first. The confirmation's source picks one of two paged mapper queries.
 * Each row becomes a detail entry with organization names, enum descriptions, the amount still to
 * receive, the amount written off this time and a receipt URL. Paging totals are read from the
 * same Page object after the mapper call has received it.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailHeadRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryDetailRecAmtConfirmServiceImpl implements BusiQueryDetailRecAmtConfirmService{

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailRecAmtConfirmServiceImpl.class);

    /**
     * Supplies the header organization name and, per row, the payer and receiver organization
     * names.
     */
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Autowired
    private EnumsService enumsAtomService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    /**
     * Returns a response whose header mirrors the confirmation record and whose rows are one page
     * of advance-receive entries; rows stays an empty list when the page holds nothing.
     */
    @Override
    public BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO) {

        // The guard skips building the concatenated request text when debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("查询收款单详情服务入参："+reqBO);
        }

        //1.根据收款单号查询收款单信息表
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());
        // A missing record stops the call before any advance-receive query runs, so no partial
        // response is returned.
        if(recAmtConfirm == null){
            throw new BusinessException("0001","未查询到该收款单["+reqBO.getDocNum()+"]");
        }

        //2.查询预收款信息
        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Only request properties whose names match the filter object's properties are copied, so
        // those are the filters the paged query receives.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        // Sorts by sequence descending, so the latest advance receipts come first on page one.
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        // Page number and size come straight from the request; the mapper receives this object and
        // its totals are read later.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<AdvanceReceive> rows = null;
        // The query is chosen by the source of the confirmation record, not by each row's own
        // source; electric-market records use the first query, every other source uses the second.
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(recAmtConfirm.getSource())){
            rows = advanceReceiveMapper.selectListPage(advanceReceiveVO, page);
        }else{
            rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);
        }

        //3.封装数据
        BusiQueryDetailRecAmtConfirmRspBO rspBO = new BusiQueryDetailRecAmtConfirmRspBO();
        BusiQueryDetailHeadRecAmtConfirmRspBO head = new BusiQueryDetailHeadRecAmtConfirmRspBO();
        rspBO.setHead(head);
        List<BusiQueryDetailListRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        // Read after the query so the counts reflect the page the mapper was given.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        // The header is filled by property copy first, then its doc number is set explicitly as
        // text through String.valueOf, whatever type the record holds.
        BeanUtils.copyProperties(recAmtConfirm, head);
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));
        String orgName = organizationInfoAtomService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);
        for (AdvanceReceive row : rows) {
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            detail.setPayOrgName(organizationInfoAtomService.obtainOrgNameByAdvanceReceive(row));
            // The orgName variable is reused here for the receiving organization of each row; the
            // header value was already stored.
            orgName = organizationInfoAtomService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);
            detail.setRecTypeDescr(enumsAtomService.getDescr(ReceiveType.getInstance(row.getRecType())));
            detail.setStatusDescr(AdvanceReceiveStatus.getInstance(row.getStatus()).getCodeDescr());
            detail.setSourceName(enumsAtomService.getDescr(OrderSource.getInstance(row.getSource())));
            // The amount still to receive is transaction amount minus amount already written off,
            // e.g. 1000 - 300 gives 700.
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));

            // Unlike the query choice above, this branch tests each row's own source.
            if(OrderSource.ELECTRIC_MARKET.getCode().equals(row.getSource())){
                // For electric-market rows the whole transaction amount counts as written off this
                // time.
                detail.setWriteoffAmtThisTime(row.getTranAmt());
            }else{
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
                recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
                // Other sources sum the receipt detail amounts matching both this confirmation's
                // doc number and the row's sequence.
                RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
                detail.setWriteoffAmtThisTime(queryAmtDetailVO.getAmount());
            }

            // The receipt field is turned into a file URL for the client.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            detailRows.add(detail);
        }

        return rspBO;
    }

}
