/*
 * Answers whether a department or an operation unit holds the settle role, and both public methods
 * share one check. The check asks the member center for the organization's details and reads its
 * extJson. Every failure path except malformed JSON returns false, so a lookup failure cannot be
 * told apart from "no role".
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.FscRoleInfoFromUmcService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 调用会员服务查询结算角色：机构（部门、运营单位）的结算角色记在会员中心机构扩展信息 extJson 的 settleRole 中，
 * "1" 为有结算角色
 */
@Service
public class FscRoleInfoFromUmcServiceImpl implements FscRoleInfoFromUmcService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscRoleInfoFromUmcServiceImpl.class);

    /** 扩展信息中的结算角色 */
    private static final String SETTLE_ROLE_KEY = "settleRole";

    /** 有结算角色 */
    private static final String SETTLE_ROLE_YES = "1";

    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

    @Override
    public boolean isDepartSettleRole(Long departId) {
        return hasSettleRole(departId);
    }

    @Override
    public boolean isOperUnitSettleRole(Long operUnitId) {
        return hasSettleRole(operUnitId);
    }

    private boolean hasSettleRole(Long orgId) {
        // A null id returns false without making a remote call.
        if (orgId == null) {
            return false;
        }
        UmcZhEnterpriseOrgQueryAbilityReqBO reqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        reqBO.setOrgIdWeb(orgId);
        UmcZhEnterpriseOrgDetailAbilityRspBO rspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(reqBO);
        LOGGER.debug("调用会员中心服务查询机构结算角色出参：" + JSON.toJSONString(rspBO));
        // Each of these is treated as having no role: a null response, a code other than "0000", a
        // missing organization, or a blank extJson.
        if (rspBO == null || !"0000".equals(rspBO.getRespCode()) || rspBO.getUmcEnterpriseOrgAbilityBO() == null
                || !StringUtils.hasText(rspBO.getUmcEnterpriseOrgAbilityBO().getExtJson())) {
            return false;
        }
        JSONObject extJson = JSON.parseObject(rspBO.getUmcEnterpriseOrgAbilityBO().getExtJson());
        // fastjson's getString turns a numeric 1 into "1", so {"settleRole":1} also counts. 0, "2"
        // or an absent key give false. Malformed extJson makes parseObject throw instead of
        // returning false.
        return extJson != null && SETTLE_ROLE_YES.equals(extJson.getString(SETTLE_ROLE_KEY));
    }
}
