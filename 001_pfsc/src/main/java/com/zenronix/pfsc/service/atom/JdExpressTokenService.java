/*
 * Reads and updates stored JdexpressToken rows keyed by operUnitNo through JdexpressTokenMapper.
 * updateToken checks the two required keys, stamps creation and expiry dates onto the caller's
 * token object, writes it, and returns that same object.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.JdexpressTokenMapper;
import com.zenronix.pfsc.core.dao.po.JdexpressToken;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.DatesUtils;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>标题: 京东快递Token-service</p>
 */
@Service("jdExpressTokenService")
public class JdExpressTokenService {
    private static final Logger logger = LoggerFactory.getLogger(JdExpressTokenService.class);

    @Autowired
    private JdexpressTokenMapper jdexpressTokenMapper;

    /**
     * 获取京东快递Token
     */
    public JdexpressToken getToken(Long operUnitNo) {
        return jdexpressTokenMapper.selectByPrimaryKey(operUnitNo);
    }

    /**
     * 更新京东快递Token
     * <p>
     * 已校验：
     * 1.operUnitNo
     * 2.custCode
     *
     * @param token
     */
    public JdexpressToken updateToken(JdexpressToken token) {
        // Both checks sit outside the try, so their code 0001 reaches the caller unchanged.
        if (token.getOperUnitNo()==null){
            throw new PfscExtBusinessException("0001", "请指定专业公司ID(operUnitNo)");
        }
        if (token.getCustCode()==null){
            throw new PfscExtBusinessException("0001", "京东客户号必须指定(custNo)");
        }

        try {
            token.setTokenCreateDate(new Date());
            // Expiry comes from DatesUtils.dateBefore(365); the passed token is modified in place
            // before the write.
            token.setTokenExpiredDate(DatesUtils.dateBefore(365));
            int cnt = jdexpressTokenMapper.updateByPrimaryKeySelective(token);
            logger.info("更新京东快递Token,数量=" + cnt);
            // This 18006 exception is caught by the catch below and reissued as 18000 with its
            // message appended.
            if (cnt == 0) {
                throw new PfscExtBusinessException("18006", "更新京东快递Token失败,找不到要更新的记录");
            }
            return token;
        } catch (Exception e) {
            // Every failure inside the try, mapper errors included, leaves as code 18000.
            logger.error("更新京东快递Token失败", e);
            throw new PfscExtBusinessException("18000", "更新京东快递Token失败" + e.getMessage());
        }
    }
}
