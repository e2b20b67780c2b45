/*
 * Serves a POST endpoint that returns the detail of one receipt confirmation: its header record
 * plus one page of advance-receive rows. The confirmation's source chooses which paged query loads
 * the rows. Each row's source sets its amount written off this time. An ELECTRIC_MARKET row uses
 * its full transaction amount, and any other row uses the amount from the receipt-amount details
 * for this confirmation and row. Organization names and enum descriptions are filled in per row,
 * and the Page passed to the row query supplies the response totals.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailHeadRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmRspBO;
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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService")
public class BusiQueryDetailRecAmtConfirmServiceImpl implements BusiQueryDetailRecAmtConfirmService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailRecAmtConfirmServiceImpl.class);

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

    /**
     * Bound to POST at queryDetailRecAmtConfirm under the class path, with reqBO read from the
     * request body.
     */
    @PostMapping("queryDetailRecAmtConfirm")
    @Override
    public BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(@RequestBody BusiQueryDetailRecAmtConfirmReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询收款单详情服务入参：" + reqBO);
        }

        // 校验入参
        if(reqBO == null){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        if(reqBO.getDocNum() == null){
            throw new PfscExtBusinessException("0001", "单据编号[docNum]不能为空");
        }

        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());
        // An unknown docNum is reported as a business exception before any row query runs.
        if(recAmtConfirm == null){
            throw new PfscExtBusinessException("0001", "未查询到该收款单["+reqBO.getDocNum()+"]");
        }

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        // Rows come back ordered by SEQ descending.
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<AdvanceReceive> rows = null;

        // ELECTRIC_MARKET confirmations use selectListPage; every other source, including a null
        // one, uses selectListPageDlzq, since equals on the constant's code returns false for
        // null.
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(recAmtConfirm.getSource())){
            rows = advanceReceiveMapper.selectListPage(advanceReceiveVO,page);
        } else {
            rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO,page);
        }

        BusiQueryDetailRecAmtConfirmRspBO rspBO = new BusiQueryDetailRecAmtConfirmRspBO();
        BusiQueryDetailHeadRecAmtConfirmRspBO head = new BusiQueryDetailHeadRecAmtConfirmRspBO();
        rspBO.setHead(head);
        List<BusiQueryDetailListRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        // Totals are read from the Page object handed to the row query, so these lines must stay
        // after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        BeanUtils.copyProperties(recAmtConfirm, head);
        // copyProperties copies only assignable types, so the head's docNum is set explicitly in
        // its String form.
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);

        for(AdvanceReceive row : rows){
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(row));

            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);

            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            // Status text comes straight from the enum's getCodeDescr, not through EnumsService
            // like the other descriptions.
            detail.setStatusDescr(AdvanceReceiveStatus.getInstance(row.getStatus()).getCodeDescr());
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // Uses the copied amounts; e.g. tranAmt 100 and writeoffAmt 30 give toReceiveAmt 70.
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));
            // This tests the row's own source, not the confirmation's; an ELECTRIC_MARKET row
            // counts its whole tranAmt as written off this time, e.g. tranAmt 100 gives 100.
            if(OrderSource.ELECTRIC_MARKET.getCode().equals(row.getSource())){
                detail.setWriteoffAmtThisTime(row.getTranAmt());
            } else {
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
                recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
                // Other rows take the amount returned by selectSum2 for this confirmation's docNum
                // and the row's SEQ.
                RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
                detail.setWriteoffAmtThisTime(queryAmtDetailVO.getAmount());
            }
            // The stored receipt value is turned into a URL by FileUtils.obtainOSSUrl.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));

            detailRows.add(detail);
        }

        return rspBO;
    }
}
