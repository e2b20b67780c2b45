/*
 * Cancels an outstock summary document, identified by its document number, in two database steps.
 * First the outstock info records are updated through cancelOutstockTotal using that number as the
 * summary number; then the summary row itself is deleted by primary key. The steps run in that
 * order and stop at the first one that affects no rows. Results come back as response codes
 * instead of exceptions: 0001 for bad input, 18006 for a failed step and 0000 for success.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.service.atom.FscCancelOutstockTotalAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("fscCancelOutstockTotalAtomService")
public class FscCancelOutstockTotalAtomServiceImpl implements FscCancelOutstockTotalAtomService {
    private OutstockInfoMapper outstockInfoMapper;
    private OutstockTotalMapper outstockTotalMapper;


    @Autowired
    public FscCancelOutstockTotalAtomServiceImpl(OutstockInfoMapper outstockInfoMapper, OutstockTotalMapper outstockTotalMapper) {
        this.outstockInfoMapper = outstockInfoMapper;
        this.outstockTotalMapper = outstockTotalMapper;
    }


    @Override
    public FscCancelOutstockTotalAtomRspBO cancelOutstockTotal(FscCancelOutstockTotalAtomReqBO reqBO) {
        FscCancelOutstockTotalAtomRspBO rspBO = new FscCancelOutstockTotalAtomRspBO();
        // validateArg returns a message for a null request or a null docNum, and null when the
        // input passes; only null is rejected, so an empty docNum still reaches the database.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        String docNumStr = reqBO.getDocNum();
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        // The document number becomes the totalNo filter passed to the outstock info update.
        outstockInfoVO.setTotalNo(docNumStr);
        int cancelOutstockTotal = outstockInfoMapper.cancelOutstockTotal(outstockInfoVO);
        if (cancelOutstockTotal < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消出库汇总单失败");
            return rspBO;
        }
        // The summary row is deleted only after the linked records were updated; a zero delete
        // count returns 18006, the same code as a failure in the first step.
        int delete = outstockTotalMapper.deleteByPrimaryKey(docNumStr);
        if (delete < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消出库汇总单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消出库汇总单成功");
        return rspBO;
    }

    private String validateArg(FscCancelOutstockTotalAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }

}
