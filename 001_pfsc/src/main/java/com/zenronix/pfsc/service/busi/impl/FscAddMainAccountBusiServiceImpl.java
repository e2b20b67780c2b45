/*
 * Adds one main account record by validating the request, copying it into a DMainAcctInfoPo and
 * inserting it through DMainAcctInfoMapper. Failures come back as response code 18050 with a
 * message rather than as exceptions. Success returns 0000 together with the request's orgId.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.FscAddMainAccountBusiService;
import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiRspBo;
import com.zenronix.pfsc.core.dao.DMainAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.DMainAcctInfoPo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscAddMainAccountBusiServiceImpl implements FscAddMainAccountBusiService {

    private final Logger LOG = LoggerFactory.getLogger(FscAddMainAccountBusiServiceImpl.class);

    @Autowired
    private DMainAcctInfoMapper dMainAcctInfoMapper;

    private final String SERVICE_NAME = "添加主账户busi服务";

    @Override
    public FscAddMainAccountBusiRspBo addMainAccout(FscAddMainAccountBusiReqBo reqBo) {
        FscAddMainAccountBusiRspBo retBo = new FscAddMainAccountBusiRspBo();
        if (LOG.isDebugEnabled()) {
            LOG.debug(SERVICE_NAME + " -> 入参：" + JSON.toJSON(reqBo));
        }

        //1.入参校验
        String validateArgStr = validateArg(reqBo);
        // validateArg returns null or an empty string when every check passes, so any other value
        // is the first failure message.
        if (!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("18050");
            retBo.setRespDesc("入参校验失败：" + validateArgStr);
            return retBo;
        }

        //2.入参转化
        DMainAcctInfoPo addPo = new DMainAcctInfoPo();
        BeanUtils.copyProperties(reqBo, addPo);
        // orgId is set explicitly after the bulk copy, and the same value is echoed in the success
        // response.
        Long orgId = reqBo.getOrgId();
        addPo.setOrgId(orgId);

        //3.数据插入库
        int ret = dMainAcctInfoMapper.addMainAcct(addPo);
        // Exactly one inserted row counts as success; zero rows and more than one row both give
        // 18050.
        if (ret != 1) {
            retBo.setRespCode("18050");
            retBo.setRespDesc("插入数据库返回值不为1");
            return retBo;
        }

        //4.返回成功
        retBo.setRespCode("0000");
        retBo.setRespDesc("添加成功");
        retBo.setOrgId(orgId);
        return retBo;
    }

    /**
     * 入参校验
     */
    private String validateArg(FscAddMainAccountBusiReqBo reqBo) {
        // Checks stop at the first missing field, in the order source, mainAcctName, mainAcctNo,
        // openBank; isEmpty rejects null and "" but lets a whitespace-only string through.
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getSource())) {
            return "属性source不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getMainAcctName())) {
            return "属性mainAcctName不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getMainAcctNo())) {
            return "属性mainAcctNo不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOpenBank())) {
            return "属性openBank不能为空";
        }
        return null;
    }
}
