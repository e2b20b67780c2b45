package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.OrgPayConfigPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * One config per org id is the lookup key for most methods here.
 */
@Repository
public interface OrgPayConfigMapper {

    /**
     * desc: 查询机构支付信息
     * @param orgId
     * @return
     */
    OrgPayConfigPO queryConByOrgId(Long orgId);

    /**
     * desc: 查询机构支付信息
     * @param orgId
     * @return
     */
    String queryMerIdByOrgId(Long orgId);

    /**
     * desc: 查询机构支付信息
     * @param merId
     * @return
     */
    Long  queryOrgIdByMerId(String merId);

    /**
     * desc: 新增机构配置支付信息
     * @param po
     * @return
     */
    int addConfig(OrgPayConfigPO po);

    /**
     * desc: 更新机构配置支付信息
     * @param po
     * @return
     */
    int updateConfigByOrgId(OrgPayConfigPO po);

    /**
     * desc: 删除机构配置支付信息
     * @param orgId
     * @return
     */
    int deleteConfigByOrgId(Long orgId);

    /**
     * Unfiltered: reads every org payment config row.
     */
    List<OrgPayConfigPO> queryAll() ;
}
