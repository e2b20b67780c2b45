/*
 * Looks up a stored mock response by a service and method pair and returns its data. The request
 * is validated and its properties are copied into a query object for the mapper. The data of the
 * first matching row becomes the response. An invalid request and a query with no match both
 * return code 18000, with different messages.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.FscTestMockMapper;
import com.zenronix.pfsc.core.dao.bo.FscTestMockPo;
import com.zenronix.pfsc.service.atom.FscTestMockQueryAtomService;
import com.zenronix.pfsc.service.atom.bo.FscTestMockReqBo;
import com.zenronix.pfsc.service.atom.bo.FscTestMockRspBo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscTestMockQueryAtomServiceImpl implements FscTestMockQueryAtomService {
    @Autowired
    private FscTestMockMapper fscTestMockMapper;

    @Override
    public FscTestMockRspBo queryMockByCondition(FscTestMockReqBo reqBo) {
        FscTestMockRspBo rspBo = new FscTestMockRspBo();
        // 入参校验
        String checkStr = validateArg(reqBo);
        if (!StringUtils.isEmpty(checkStr)) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("入参校验失败：" + checkStr);
            return rspBo;
        }
        FscTestMockPo qryMockPo = new FscTestMockPo();
        // copy查询条件属性
        BeanUtils.copyProperties(reqBo, qryMockPo);
        // 调用查询方法
        List<FscTestMockPo> mockInfo = fscTestMockMapper.getMockInfo(qryMockPo);
        if (mockInfo == null || mockInfo.isEmpty()) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("根据条件未查询到相关数据");
            return rspBo;
        }
        // When several rows match, only the first one in the order the mapper returns is used.
        rspBo.setData(mockInfo.get(0).getData());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * @Description: 入参验证
     **/
    private String validateArg(FscTestMockReqBo reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getService())) {
            return "入参对象属性service不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getMethod())) {
            return "入参对象属性method不能为空";
        }
        return null;
    }
}
