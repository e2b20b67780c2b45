/*
 * Looks up users by id for names, nicknames, details and projects, a finance user code by job
 * number, finance config and org, and ids by partial name.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;

import java.util.List;

public interface UserInfoService {

    String queryUserNameByUserId(Long userId);

    String queryFinanceUserCodeByUserId(String jobNo, FinanceConfig fc,Long orgId);

    List<Long> queryUserIdListByUserNameLike(String userNameLike);

    UserDetailInfoBO queryUserInfoByUserId(Long userId);

    List<ProjectInfoBO> queryProjectInfoByUserId(Long userId);

    /**
     * 用户在会员中心的显示名称（昵称），查不到时为 null
     */
    String queryNickNameByUserId(Long userId);
}
