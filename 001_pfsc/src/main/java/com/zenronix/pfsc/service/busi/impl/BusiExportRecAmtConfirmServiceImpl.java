/*
 * Builds the data for an exported receipt-confirmation document from its document number. The head
 * comes from the confirmation record, and one row comes from each linked advance-receipt record.
 * The confirmation's source decides which advance-receipt query feeds the rows and where each
 * row's transaction amount comes from. Amounts, dates, organization names and the receive-type
 * description are turned into display strings, and the finished head and row list are returned in
 * one response object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.core.dao.vo.AdvanceReceive4PdfVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AmountUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportRecAmtConfirmServiceImpl implements BusiExportRecAmtConfirmService {
    private final static Logger logger = LoggerFactory.getLogger(BusiExportRecAmtConfirmServiceImpl.class);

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
     * Only docNum is checked. If no advance-receipt record matches that number, the head is still
     * filled and the row list comes back empty.
     */
    @Override
    public BusiExportRecAmtConfirmRspBO exportRecAmtConfirm(BusiExportRecAmtConfirmReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("导出收款单服务（为BusiExportRecAmtConfirmController提供数据）入参：" + reqBO);
        }
        //参数校验
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        if (reqBO.getDocNum() == null) {
            throw new PfscExtBusinessException("0001", "单据编号[docNum]不能为空");
        }

        BusiExportRecAmtConfirmRspBO rspBO = new BusiExportRecAmtConfirmRspBO();
        // One formatter is date-only, for the head's creation date, and the other is
        // date-and-time, for each row's post date. Both are local to the call, so concurrent
        // requests on this singleton service never share a SimpleDateFormat instance.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //单头关联收款单表
        BusiExportHeadRecAmtConfirmRspBO head = new BusiExportHeadRecAmtConfirmRspBO();
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());
        // Spring's copyProperties first fills the head with every same-named, type-compatible
        // property of the record. The setters after it then overwrite or add the display fields,
        // so their order after the copy matters.
        BeanUtils.copyProperties(recAmtConfirm, head);
        head.setCreateDateString(simpleDateFormat1.format(recAmtConfirm.getCreateDate()));
        head.setSumAmtString(AmountUtils.format(recAmtConfirm.getSumAmt()));
        // The same sum feeds both the formatted figure and the upper-case form, so the two always
        // describe one amount.
        head.setSumAmtUpper(AmountUtils.upper(recAmtConfirm.getSumAmt()));
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);
        // Runs after every head setter, so it acts on the head's final values.
        com.zenronix.pfsc.utils.BeanUtils.null2DefaultValue(head);
        rspBO.setHead(head);

        // The list is attached to the response before it is filled, so rows added in the loops
        // below appear in rspBO without a second set call.
        List<BusiExportRowRecAmtConfirmRspBO> rows = new ArrayList<>();
        rspBO.setRows(rows);

        // The constant comes first in equals, so a null source falls through to the else branch
        // instead of throwing.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(recAmtConfirm.getSource())) {
            //电子超市收款单，单行关联提前收款单表，使用结果集AdvanceReceive4PdfVO
            AdvanceReceive advanceReceive = new AdvanceReceive();
            advanceReceive.setDocNum(reqBO.getDocNum());
            // Queried by docNum alone. Each returned record becomes exactly one row, in the order
            // the mapper returns them.
            List<AdvanceReceive4PdfVO> voList = advanceReceiveMapper.select4PdfByCondition(advanceReceive);
            for (AdvanceReceive4PdfVO vo : voList) {
                BusiExportRowRecAmtConfirmRspBO row = new BusiExportRowRecAmtConfirmRspBO();
                BeanUtils.copyProperties(vo, row);

                // In this branch the transaction amount is taken straight from the advance-receipt
                // record, unlike the other branch.
                row.setTranAmtString(AmountUtils.format(vo.getTranAmt()));
                row.setBillAmtString(AmountUtils.format(vo.getBillAmt()));
                row.setPostDateString(simpleDateFormat2.format(vo.getPostDate()));

                //将AdvanceReceive4PdfVO转换为AdvanceReceive以查询付款单位名称
                AdvanceReceive advanceReceivePo = new AdvanceReceive();
                // The VO is copied into an AdvanceReceive because obtainOrgNameByAdvanceReceive
                // takes that type. Same-named properties carry the payer fields across.
                BeanUtils.copyProperties(vo, advanceReceivePo);
                orgName = organizationInfoService.obtainOrgNameByAdvanceReceive(advanceReceivePo);
                row.setPayOrgName(orgName);
                // orgName is reused: it holds the payer name first and then the receiver name, and
                // each value is stored on the row before it is overwritten.
                orgName = organizationInfoService.queryOrgName(vo.getRecOrgId());
                row.setRecOrgName(orgName);
                row.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(vo.getRecType())));
                com.zenronix.pfsc.utils.BeanUtils.null2DefaultValue(row);
                rows.add(row);
            }
        } else {
            //其他来源收款单，单行关联提前收款单表/到款明细表
            AdvanceReceive advanceReceive = new AdvanceReceive();
            advanceReceive.setDocNum(reqBO.getDocNum());
            // A different query from the electronic-market branch, still keyed by docNum alone.
            List<AdvanceReceive4PdfVO> voList = advanceReceiveMapper.select4PdfByConditionDlzq(advanceReceive);
            for (AdvanceReceive4PdfVO vo : voList) {
                //在到款明细表中求本次收款金额
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setDocNum(reqBO.getDocNum());
                recvAmtDetailVO.setAdvRecvSeq(vo.getSeq());
                // Sums the detail amounts for this document number and this advance record's seq,
                // so a record paid in several detail lines shows one total. For example, details
                // of 300.00 and 200.00 under seq 1 give 500.00.
                RecvAmtDetail recvAmtDetail = recvAmtDetailMapper.selectSum(recvAmtDetailVO);

                BusiExportRowRecAmtConfirmRspBO row = new BusiExportRowRecAmtConfirmRspBO();
                BeanUtils.copyProperties(vo, row);

                // Overwrites any tranAmt string copied from the VO. Here the row's transaction
                // amount is the detail sum, not the advance record's own figure.
                row.setTranAmtString(AmountUtils.format(recvAmtDetail.getAmount()));
                row.setBillAmtString(AmountUtils.format(vo.getBillAmt()));
                row.setPostDateString(simpleDateFormat2.format(vo.getPostDate()));

                AdvanceReceive po = new AdvanceReceive();
                BeanUtils.copyProperties(vo, po);
                orgName = organizationInfoService.obtainOrgNameByAdvanceReceive(po);
                row.setPayOrgName(orgName);
                orgName = organizationInfoService.queryOrgName(vo.getRecOrgId());
                row.setRecOrgName(orgName);
                row.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(vo.getRecType())));
                com.zenronix.pfsc.utils.BeanUtils.null2DefaultValue(row);
                rows.add(row);
            }
        }
        return rspBO;
    }

}
