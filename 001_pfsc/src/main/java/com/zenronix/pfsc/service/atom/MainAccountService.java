package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.po.MainAcctInfo;

import java.util.List;

/**
 * @Description 主账户信息接口
 **/
public interface MainAccountService {
    /**
     * 查询账户信息列表
     * @param param
     * @return
     */
    List<MainAcctInfo> listAccount(MainAcctInfo param);

    /**
     * 增加主账号信息
     * @param param
     * @return
     */
    MainAcctInfo addAccount(MainAcctInfo param);

    /**
     * 查询主账号信息
     * @param param
     * @return
     */
    MainAcctInfo loadAccount(MainAcctInfo param);

    /**
     * 修改主账号信息
     * @param param
     * @return
     */
    MainAcctInfo ModifyAccount(MainAcctInfo param);


}
