/*
 * Tracks whether this application holds the "MASTER_APP" role. Each call to enRollMasterJob asks
 * JobMasterService to register or renew that role with the current code. A non-null code in reply
 * sets the static masterFlag and becomes the code sent next time, while null clears the flag.
 * Other code reads the result through the static isMasterApp, so the answer is only as fresh as
 * the last enRollMasterJob call.
 */
package com.zenronix.pfsc.service.atom;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类说明:主应用任务
 */
@Service("iAmMasterService")
public class IAmMasterAppService {
    private static final Log logger = LogFactory.getLog(IAmMasterAppService.class);
    private static final char DEFAULT_ENROLLCODE_CHAR = '@';
    /**
     * 注册的校验码
     */
    private String enRollCode = DEFAULT_ENROLLCODE_CHAR + "" + new Date();
    /**
     * Static, so every instance and the static isMasterApp share one value.
     */
    private static boolean masterFlag = false;//当前应用是否是主应用标识

    /**
     * 描述：当前应用是否是主应用
     */
    public static boolean isMasterApp() {
        return masterFlag;
    }

    @Autowired
    private JobMasterService jobMasterService;

    /**
     * 描述：负责主应用的注册
     */
    public void enRollMasterJob() {
        logger.error("--APP MASTER JOB RUN:" + masterFlag + "--" + enRollCode);
        String code = jobMasterService.enRollAsMaster("MASTER_APP", enRollCode, null, 660);
        boolean oldFlag = masterFlag;
        if (code == null) {
            masterFlag = false;
            if (enRollCode == null || enRollCode.charAt(0) == DEFAULT_ENROLLCODE_CHAR) {//已经没有主应用
                enRollCode = JobMasterService.createCheckCode();
            }
        } else {
            masterFlag = true;
            enRollCode = code;
            if (!oldFlag) {//变成主应用
                logger.error("======当前APP成功登记为主APP==IBeMaster==" + masterFlag + ",code=" + code);
            } else {
                logger.debug("======当前APP成功续时为主APP==IBeMaster==" + masterFlag + ",code=" + code);
            }
        }
    }
}
