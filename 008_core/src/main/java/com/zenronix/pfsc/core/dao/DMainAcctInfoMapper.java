/*
 * Reads all company main-account records for bank-enterprise direct connection and adds new ones,
 * returning the affected row count.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.DMainAcctInfoPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface DMainAcctInfoMapper {
    /**
     * @Description: 查询所有公司主账户(银企直联)
     */
    List<DMainAcctInfoPo> selectAllAcct();

    /**
     * @Description: 新增公司主账户信息(银企直联)
     */
    int addMainAcct(DMainAcctInfoPo dMainAcctInfoPo);
}
