/*
 * Spring service that loads one entry summary record through EntryTotalInfoMapper.getModelById,
 * copies it into an EntryTotalInfoBO, and reports the outcome through a response code and
 * description.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoByIdService;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoByIdRspBO;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryEntryTotalInfoByIdServiceImpl implements QueryEntryTotalInfoByIdService {

    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Override
    public QueryEntryTotalInfoByIdRspBO queryById(QueryEntryTotalInfoByIdReqBO reqBO) {
        QueryEntryTotalInfoByIdRspBO queryEntryTotalInfoByIdRspBO = new QueryEntryTotalInfoByIdRspBO();
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(entryTotalInfoVO);
        if (entryTotalInfoPO != null) {
            EntryTotalInfoBO entryTotalInfoBO = new EntryTotalInfoBO();
            // Properties are copied by matching name and type, so a field named differently on the
            // BO is left unset.
            BeanUtils.copyProperties(entryTotalInfoPO, entryTotalInfoBO);
            queryEntryTotalInfoByIdRspBO.setEntryTotalInfoBO(entryTotalInfoBO);

            queryEntryTotalInfoByIdRspBO.setRespCode("0000");
            queryEntryTotalInfoByIdRspBO.setRespDesc("成功");
        } else {
            queryEntryTotalInfoByIdRspBO.setRespCode("18000");
            queryEntryTotalInfoByIdRspBO.setRespDesc("失败");
        }
        return queryEntryTotalInfoByIdRspBO;
    }
}
