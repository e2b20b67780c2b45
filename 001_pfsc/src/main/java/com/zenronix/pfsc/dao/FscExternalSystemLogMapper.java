/*
 * Data-access interface that adds one external-system call log row per insert call.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.FscExternalSystemLogPO;

import org.springframework.stereotype.Repository;

/**
 * 外部系统调用日志 (d_fsc_external_system_log)
 */
@Repository
public interface FscExternalSystemLogMapper {

    int insert(FscExternalSystemLogPO po);
}
