/*
 * Reverses a receipt document produced by a supplier payment, identified by its document number.
 * It selects the inquiry pay orders tied to that number in the receipt-confirmed state. For each
 * one it walks the receive-amount detail rows, lowers the write-off amount on the matching
 * advance-receive record and sets that record back to unconfirmed. Each pay order then gets its
 * previous payment status restored and is detached from the document. Finally the document's
 * detail rows are deleted and its confirmation record is marked invalid, and the first step that
 * changes no row ends the call with code 18006.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.AdvanceReceiveExtPO;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.service.atom.FscCancelSupPayReceiptOrderAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 清算中心 -  取消供应商缴费生成的收款单ATOM服务实现
 */
@Service("fscCancelSupPayReceiptOrderAtomService")
public class FscCancelSupPayReceiptOrderAtomServiceImpl implements FscCancelSupPayReceiptOrderAtomService {

  private static final Logger LOGGER = LoggerFactory.getLogger(FscCancelSupPayReceiptOrderAtomServiceImpl.class);
  private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

  private RecvAmtDetailMapper recvAmtDetailMapper;
  private AdvanceReceiveMapper advanceReceiveMapper;
  private InquiryPayOrderMapper inquiryPayOrderMapper;
  private RecAmtConfirmMapper recAmtConfirmMapper;
  private AdvanceReceiveExtMapper advanceReceiveExtMapper;


  /**
   * Constructor injection fills all five mapper fields, and no other state is kept between calls.
   */
  @Autowired
  public FscCancelSupPayReceiptOrderAtomServiceImpl(RecvAmtDetailMapper recvAmtDetailMapper, AdvanceReceiveMapper advanceReceiveMapper, InquiryPayOrderMapper inquiryPayOrderMapper, RecAmtConfirmMapper recAmtConfirmMapper, AdvanceReceiveExtMapper advanceReceiveExtMapper) {
    this.recvAmtDetailMapper = recvAmtDetailMapper;
    this.advanceReceiveMapper = advanceReceiveMapper;
    this.inquiryPayOrderMapper = inquiryPayOrderMapper;
    this.recAmtConfirmMapper = recAmtConfirmMapper;
    this.advanceReceiveExtMapper = advanceReceiveExtMapper;
  }

  /**
   * Returns 0001 with the validation message when the request or its document number is missing,
   * 18006 when any update or the delete affects no row, and 0000 only after every step has changed
   * at least one row.
   */
  @Override
  public FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrder(FscCancelSupPayReceiptOrderAtomReqBO reqBO) {
    FscCancelSupPayReceiptOrderAtomRspBO rspBO = new FscCancelSupPayReceiptOrderAtomRspBO();
    String validateArgStr = validateArg(reqBO);
    if (StringUtils.hasText(validateArgStr)) {
      rspBO.setRespCode("0001");
      rspBO.setRespDesc(validateArgStr);
      return rspBO;
    }
    Long docNum = reqBO.getDocNum();
    InquiryPayOrderExt payExt=new InquiryPayOrderExt();
    payExt.setDocNum(docNum);
    // Only pay orders in the receipt-confirmed status are selected, so a repeated call finds none
    // of them and goes straight to the delete, which then affects no row and yields 18006.
    payExt.setPaymentStatus(InquiryPaymentStatus.REC_CONFIRMED.getCode());
    List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getList(payExt);
    // An empty result is not an error: the pay-order loop is skipped and the delete and
    // invalidation below still run.
    if (!CollectionUtils.isEmpty(inquiryPayOrderList)){
      for (InquiryPayOrder inquiryPayOrder: inquiryPayOrderList){
        RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
        recvAmtDetailVO.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
        recvAmtDetailVO.setDocNum(docNum);
        // Detail rows are matched on both pay order number and document number, so details of the
        // same pay order under other documents are left alone.
        List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
        if (!CollectionUtils.isEmpty(recvAmtDetailList)){
          for (RecvAmtDetail recvAmtDetail:recvAmtDetailList) {
            // The detail's advance-receive sequence is tried against the main table first. The
            // extension table is read only when no main row exists, and if neither table holds it
            // the detail is skipped without error.
            AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
            if(advanceReceive != null){
              AdvanceReceiveVO updateAdvance = new AdvanceReceiveVO();
              updateAdvance.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
              updateAdvance.setSeq(advanceReceive.getSeq());
              // The detail amount is taken back off the recorded write-off amount; for example, a
              // write-off of 500 with a detail amount of 200 becomes 300. Only status, seq and
              // write-off amount are set, so the selective update leaves the other columns as they
              // are.
              updateAdvance.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
              AdvanceReceive updateAdvancePo = new AdvanceReceive();
              // The VO is copied into a PO by matching property names because the mapper's update
              // method takes the PO type.
              BeanUtils.copyProperties(updateAdvance, updateAdvancePo);
              int update=advanceReceiveMapper.updateByPrimaryKeySelective(updateAdvancePo);
              if (update < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
                return rspBO;
              }
            }else {
              AdvanceReceiveExtPO advancePO = advanceReceiveExtMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
              if(advancePO != null){
                AdvanceReceiveExtPO updateAdvanceExt = new AdvanceReceiveExtPO();
                updateAdvanceExt.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                updateAdvanceExt.setSeq(advancePO.getSeq());
                updateAdvanceExt.setWriteoffAmt(advancePO.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                int update=advanceReceiveExtMapper.updateByPrimaryKeySelective(updateAdvanceExt);
                if (update < 1) {
                  rspBO.setRespCode("18006");
                  rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
                  return rspBO;
                }
              }
            }
          }
        }
        // Runs for every selected pay order, whether or not it had detail rows. The stored
        // previous status becomes the current status, and the document number and previous-status
        // fields are passed as null to detach the order from this document.
        InquiryPayOrderExt updateInquiry = new InquiryPayOrderExt();
        updateInquiry.setDocNum(null);
        updateInquiry.setPaymentStatus(inquiryPayOrder.getPaymentStatusOld());
        updateInquiry.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
        updateInquiry.setPaymentStatusOld(null);
        int update=inquiryPayOrderMapper.updateStateByPayOrderNo(updateInquiry);
        if (update < 1) {
          rspBO.setRespCode("18006");
          rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
          return rspBO;
        } 
      } 
    } 
    // Removes every detail row of the document in one statement. If none exist, the call reports
    // 18006 even when all pay orders above were restored.
    int delete = recvAmtDetailMapper.deleteByDocNum(docNum);
    if (delete < 1) {
      rspBO.setRespCode("18006");
      rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
      return rspBO;
    }
    // The confirmation record is addressed by document number. Its status is set to invalid and
    // its update date is stamped with the current time.
    RecAmtConfirm recAmtConfirm=new RecAmtConfirm();
    recAmtConfirm.setDocNum(docNum);
    recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
    recAmtConfirm.setUpdateDate(new Date());
    int update=recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
    if (update < 1) {
      rspBO.setRespCode("18006");
      rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
      return rspBO;
    }
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("取消供应商缴费生成的收款单成功");
    return rspBO;
  }

  //校验入参
  private String validateArg(FscCancelSupPayReceiptOrderAtomReqBO reqBO) {
    if (null == reqBO) {
      return "入参不能为空";
    }
    if (null == reqBO.getDocNum()) {
      return "单据号不能为空";
    }
    return null;
  }


}
