/*
 * Looks up one tab-state configuration record by its integer tab id.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.ConfTabStatePO;

import org.springframework.stereotype.Repository;

@Repository
public interface ConfTabStateMapper {

    ConfTabStatePO selectByTabId(Integer tabId);
}
