/*
 * Looks up member-center data for a user: the user's detail record, the IDs of users matched by a
 * name, and the user's enterprise account list. Each method builds a request object for one of
 * three injected member-center services, logs the request and the response as JSON at debug level,
 * and copies matching fields into this module's own BOs. Missing input or an empty or null
 * response gives an empty BO or an empty list, never null. The methods share no state besides the
 * injected services, so they can be called in any order.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.external.api.FscUserInfoFromUmcService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailInfoAbilityBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityRspBO;
import com.zenronix.umc.ability.user.UmcQryMemByManagementAbilityService;
import com.zenronix.umcext.ability.account.UmcQryMemEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityRspBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 获取用户信息
 */

@Service("fscUserInfoFromUmcService")
public class FscUserInfoFromUmcServiceImpl implements FscUserInfoFromUmcService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscUserInfoFromUmcServiceImpl.class);

    /**
     * Only page 1 is ever requested; the very large page size makes that one call return all
     * matches, so any matches beyond the first 999999 are not fetched.
     */
    private static final Integer DEFAULT_PAGE_NO = 1;
    private static final Integer DEFAULT_PAGE_SIZE = 999999;

    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    @Autowired
    private UmcQryMemByManagementAbilityService umcQryMemByManagementAbilityService;

    @Autowired
    private UmcQryMemEnterpriseAccountListAbilityService umcQryMemEnterpriseAccountListAbilityService;

    @Override
    public UserDetailInfoBO queryUserInfoByUserId(Long userId) {
        // The result is created before any checks, so a null userId or an empty response still
        // returns an object whose fields are all left at their defaults.
        UserDetailInfoBO userDetailInfoBO = new UserDetailInfoBO();
        if(null != userId){
            UmcMemDetailQueryAbilityReqBO memDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
            memDetailQueryAbilityReqBO.setUserIdWeb(userId);      // 只传入用户ID去查询

            LOGGER.debug("调用会员中心服务查询用户信息入参："+ JSON.toJSONString(memDetailQueryAbilityReqBO));
            UmcMemDetailQueryAbilityRspBO memDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(memDetailQueryAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询用户信息返回出参："+ JSON.toJSONString(memDetailQueryAbilityRspBO));
            // Both the response and its nested detail object may be null; copyProperties then
            // copies only the properties whose names and types match between the two classes, and
            // leaves the rest of userDetailInfoBO unset.
            if(null != memDetailQueryAbilityRspBO && null != memDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO()){
                BeanUtils.copyProperties(memDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO(), userDetailInfoBO);
            }
        }
        LOGGER.debug("调用会员查询用户信息supplier出参："+ JSON.toJSONString(userDetailInfoBO));
        return userDetailInfoBO;
    }

    @Override
    public List<Long> queryUserIdListByUserNameLike(String userName) {
        List<Long> userIdList = new ArrayList<>();
        // hasText treats null, empty and whitespace-only names as absent, so such input returns an
        // empty list without a remote call.
        if(StringUtils.hasText(userName)){
            UmcQryMemByManagementAbilityReqBO qryMemByManagementAbilityReqBO = new UmcQryMemByManagementAbilityReqBO();
            // The search text is sent as memName2 and paging is fixed to the constants above.
            qryMemByManagementAbilityReqBO.setMemName2(userName);
            qryMemByManagementAbilityReqBO.setPageNo(DEFAULT_PAGE_NO);
            qryMemByManagementAbilityReqBO.setPageSize(DEFAULT_PAGE_SIZE);

            LOGGER.debug("调用会员中心服务查询用户ID列表入参："+ JSON.toJSONString(qryMemByManagementAbilityReqBO));
            UmcQryMemByManagementAbilityRspBO qryMemByManagementAbilityRspBO = umcQryMemByManagementAbilityService.qryMem(qryMemByManagementAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询用户ID列表返回出参："+ JSON.toJSONString(qryMemByManagementAbilityRspBO));

            if(null != qryMemByManagementAbilityRspBO && !CollectionUtils.isEmpty(qryMemByManagementAbilityRspBO.getRows())){
                // Rows are kept in the order the service returns them, with no de-duplication, and
                // a row without a userId adds a null entry.
                for(UmcMemDetailInfoAbilityBO umcMemDetailInfoAbilityBO: qryMemByManagementAbilityRspBO.getRows()){
                    userIdList.add(umcMemDetailInfoAbilityBO.getUserId());
                }
            }
        }
        LOGGER.debug("调用会员查询用户ID列表supplier出参："+ JSON.toJSONString(userIdList));
        return userIdList;
    }

    @Override
    public List<ProjectInfoBO> queryProjectInfoByUserId(Long userId) {
        List<ProjectInfoBO> projectInfoBOList = new ArrayList<>();
        // Unlike queryUserInfoByUserId, userId is not checked for null here and is sent as it is.
        UmcQryMemEnterpriseAccountListAbilityReqBO qryMemEnterpriseAccountListAbilityReqBO = new UmcQryMemEnterpriseAccountListAbilityReqBO();
        qryMemEnterpriseAccountListAbilityReqBO.setUserIdWeb(userId);

        LOGGER.debug("调用会员中心服务查询账套信息列表入参："+ JSON.toJSONString(qryMemEnterpriseAccountListAbilityReqBO));
        UmcQryMemEnterpriseAccountListAbilityRspBO qryMemEnterpriseAccountListAbilityRspBO = umcQryMemEnterpriseAccountListAbilityService.qryMemEnterpriseAccountList(qryMemEnterpriseAccountListAbilityReqBO);
        LOGGER.debug("调用会员中心服务查询账套信息列表返回出参："+ JSON.toJSONString(qryMemEnterpriseAccountListAbilityRspBO));

        if(null != qryMemEnterpriseAccountListAbilityRspBO && !CollectionUtils.isEmpty(qryMemEnterpriseAccountListAbilityRspBO.getRows())){
            // Each row becomes a new ProjectInfoBO filled by property-name matching, so the output
            // list has the same length and order as the returned rows.
            for (UmcEnterpriseAccountBO umcEnterpriseAccountBO: qryMemEnterpriseAccountListAbilityRspBO.getRows()){
                ProjectInfoBO projectInfoBO = new ProjectInfoBO();
                BeanUtils.copyProperties(umcEnterpriseAccountBO, projectInfoBO);
                projectInfoBOList.add(projectInfoBO);
            }
        }
        LOGGER.debug("调用会员查询账套信息列表supplier出参："+ JSON.toJSONString(projectInfoBOList));
        return projectInfoBOList;
    }
}
