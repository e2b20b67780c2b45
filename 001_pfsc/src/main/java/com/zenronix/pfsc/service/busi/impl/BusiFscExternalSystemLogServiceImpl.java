/*
 * Writes one external-system log row from the given values, stamped with the current time, and
 * returns the mapper's insert result.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.dao.FscExternalSystemLogMapper;
import com.zenronix.pfsc.dao.po.FscExternalSystemLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;

/**
 * 外部系统调用日志记录服务实现：调用外部系统（NC、资金平台）返回未知结果时记一条日志
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService")
public class BusiFscExternalSystemLogServiceImpl implements BusiFscExternalSystemLogService {

    @Autowired
    private FscExternalSystemLogMapper fscExternalSystemLogMapper;

    @Override
    public int addLogRecord(String systemName, String logType, String operatorName, String content, String remark) {
        FscExternalSystemLogPO po = new FscExternalSystemLogPO();
        po.setSystemName(systemName);
        po.setLogType(logType);
        po.setOperatorName(operatorName);
        po.setContent(content);
        po.setRemark(remark);
        po.setCreateTime(new Date());
        // The mapper's insert return value is passed straight back to the caller.
        return fscExternalSystemLogMapper.insert(po);
    }
}
