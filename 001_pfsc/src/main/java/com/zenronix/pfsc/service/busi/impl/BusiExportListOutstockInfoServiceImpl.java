/*
 * Looks up out-stock records that match the request and turns each one into a response BO for
 * export. Request properties are copied by name onto the query VO and the mapper is queried once.
 * Each returned record is then copied by name into a new response object, with companyId taken
 * from companyOrg.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportListOutstockInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoRsqBO;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportListOutstockInfoServiceImpl implements BusiExportListOutstockInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiExportListOutstockInfoServiceImpl.class);

    @Autowired
    private OutstockInfoMapper outstockInfoMapper;

    @Override
    public List<BusiExportListOutstockInfoRsqBO> exportListOutstockInfo(BusiExportListOutstockInfoReqBO reqBO) {
        List<BusiExportListOutstockInfoRsqBO> rspBO = new ArrayList<>(); // 结果集合
        logger.info("导出物资采购验收出库单服务入参："+ reqBO);

        List<OutstockInfo> outInfoPOs = null;
        // 按请求条件查询出库单
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        BeanUtils.copyProperties(reqBO, outstockInfoVO);
        // Any query failure is logged with its cause and rethrown as a PfscExtBusinessException
        // with code 18000, so callers only have to handle that one exception type.
        try {
            outInfoPOs = outstockInfoMapper.selectByCondition(outstockInfoVO);
        }catch (Exception e){
            logger.error("查询汇总单号对应的出库单失败，汇总编号为："+ reqBO.getTotalNo(), e);
            throw new PfscExtBusinessException("18000", "查询汇总单号对应的出库单失败");
        }

        // A null result and an empty result both return the empty list; the case is logged at
        // error level but no exception is thrown.
        if(null == outInfoPOs || outInfoPOs.isEmpty()){
            logger.error("找不到汇总单号对应的汇总单详情记录，汇总单号为："+ reqBO.getTotalNo());
            return rspBO;
        }

        for (OutstockInfo outstockInfo : outInfoPOs) {
            BusiExportListOutstockInfoRsqBO busiExportListOutstockInfoRsqBO = new BusiExportListOutstockInfoRsqBO();
            BeanUtils.copyProperties(outstockInfo, busiExportListOutstockInfoRsqBO);
            // companyOrg is copied into companyId by hand, because copyProperties only matches
            // properties that have the same name.
            busiExportListOutstockInfoRsqBO.setCompanyId(outstockInfo.getCompanyOrg());
            rspBO.add(busiExportListOutstockInfoRsqBO);
        }
        return rspBO;
    }
}
