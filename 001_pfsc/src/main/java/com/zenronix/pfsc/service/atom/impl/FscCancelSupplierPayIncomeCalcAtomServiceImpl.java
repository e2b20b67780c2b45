/*
 * Cancels an income calculation document raised by a supplier payment, choosing the action from
 * the prefix of the document number string. A KPSQ number is refused with code 18000. A SRJS
 * number is cancelled through the bill-apply mapper and must change at least one row. Any other
 * number is accepted without a database call.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.service.atom.FscCancelSupplierPayIncomeCalcAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 清算中心 - 取消供应商缴费收入计算单生成ATOM服务实现
 */
@Service("fscCancelSupplierPayIncomeCalcAtomService")
public class FscCancelSupplierPayIncomeCalcAtomServiceImpl implements FscCancelSupplierPayIncomeCalcAtomService {

  private BillApplyInfoMapper billApplyInfoMapper;


  @Autowired
  public FscCancelSupplierPayIncomeCalcAtomServiceImpl(BillApplyInfoMapper billApplyInfoMapper) {
    this.billApplyInfoMapper = billApplyInfoMapper;
  }

  @Override
  public FscCancelSupplierPayIncomeCalcAtomRspBO cancelSupplierPayIncomeCalc(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO) {
    FscCancelSupplierPayIncomeCalcAtomRspBO rspBO = new FscCancelSupplierPayIncomeCalcAtomRspBO();
    String validateArgStr = validateArg(reqBO);
    if (StringUtils.hasText(validateArgStr)) {
      rspBO.setRespCode("0001");
      rspBO.setRespDesc(validateArgStr);
      return rspBO;
    }
    String docNumStr = reqBO.getDocNum();
    // startsWith is case-sensitive, so a lowercase prefix matches neither branch and ends in the
    // success response.
    if (docNumStr.startsWith("KPSQ")) {//开票申请单
      rspBO.setRespCode("18000");
      rspBO.setRespDesc("该单据类型暂时不支持驳回");
      return rspBO;
    } else if (docNumStr.startsWith("SRJS")) {//计算单
      // The mapper receives the whole number string. Zero affected rows, for example an SRJS
      // number with no matching record, yields 18006.
      int update = billApplyInfoMapper.cancelSupplierPayIncomeCalc(docNumStr);
      if (update < 1) {
        rspBO.setRespCode("18006");
        rspBO.setRespDesc("取消供应商缴费收入计算单失败");
        return rspBO;
      }
    }
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("取消供应商缴费收入计算单成功");
    return rspBO;
  }

  //校验入参
  private String validateArg(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO) {
    if (null == reqBO) {
      return "入参不能为空";
    }
    if (null == reqBO.getDocNum()) {
      return "单据号不能为空";
    }
    return null;
  }


}
