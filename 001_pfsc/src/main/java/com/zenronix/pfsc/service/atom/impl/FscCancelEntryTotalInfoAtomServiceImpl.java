/*
 * Cancels a material summary document. cancelEntryTotalInfo validates the request, passes the
 * document number to the entry mapper's cancel call as the apply number, and then deletes the
 * summary row with that number. Both writes must report at least one affected row. The first that
 * does not ends the call with 18006, and 0000 comes back only after both succeed.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.service.atom.FscCancelEntryTotalInfoAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消物资汇总单
 */
@Service("fscCancelEntryTotalInfoAtomService")
public class FscCancelEntryTotalInfoAtomServiceImpl implements FscCancelEntryTotalInfoAtomService {
    /**初始化属性对象*/
    private EntryInfoMapper entryInfoMapper;

    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Autowired
    public FscCancelEntryTotalInfoAtomServiceImpl(EntryInfoMapper entryInfoMapper, EntryTotalInfoMapper entryTotalInfoMapper) {
        this.entryInfoMapper = entryInfoMapper;
        this.entryTotalInfoMapper = entryTotalInfoMapper;
    }

    @Override
    public FscCancelEntryTotalInfoAtomRspBO cancelEntryTotalInfo(FscCancelEntryTotalInfoAtomReqBO reqBO) {
        //返回对象
        FscCancelEntryTotalInfoAtomRspBO rspBO = new FscCancelEntryTotalInfoAtomRspBO();
        //参数校验
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        //单据号
        String docNum = reqBO.getDocNum();

        //取消物资入账
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        // The document number is the only field set on this query object before it goes to the
        // mapper.
        entryInfoVO.setApplyNo(docNum);
        int cancelEntryTotalInfo = entryInfoMapper.cancelEntryTotalInfo(entryInfoVO);
        // A count of zero stops the call here, so the summary row is left in place.
        if (cancelEntryTotalInfo < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消物资汇总单失败");
            return rspBO;
        }
        //删除汇总单
        int deleteById = entryTotalInfoMapper.deleteById(docNum);
        if (deleteById < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消物资汇总单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消物资汇总单成功");
        return rspBO;
    }

    /**
     * Only null is rejected; an empty document number passes and reaches both mapper calls.
     */
    private String validateArg(FscCancelEntryTotalInfoAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
