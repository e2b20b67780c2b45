/*
 * Cancels an outbound-stock summary document. cancelOutstockTotal validates the request, passes
 * the document number to the outbound info mapper's cancel call as the total number, and then
 * deletes the summary row keyed by that number. Each write must affect at least one row, or the
 * call returns 18006. A 0000 response means both steps ran.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.service.atom.FscCancelOutstockTotalAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消出库汇总单
 */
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
        //返回对象
        FscCancelOutstockTotalAtomRspBO rspBO = new FscCancelOutstockTotalAtomRspBO();
        //参数校验
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        //取消出库
        String docNumStr = reqBO.getDocNum();
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        // The document number goes into the total number field, the only field set on this query
        // object.
        outstockInfoVO.setTotalNo(docNumStr);
        int cancelOutstockTotal = outstockInfoMapper.cancelOutstockTotal(outstockInfoVO);
        // Zero affected rows stops the call before the summary row is touched.
        if (cancelOutstockTotal < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消出库汇总单失败");
            return rspBO;
        }
        //删除出库汇总表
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

    /**
     * Only a null request or a null document number produces a message; any other string, even an
     * empty one, passes.
     */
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
