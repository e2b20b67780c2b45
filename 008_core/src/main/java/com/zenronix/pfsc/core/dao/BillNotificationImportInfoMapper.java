/*
 * Stages imported billing-notification rows. It clears all rows, batch-inserts a new set, and
 * pages through them by view-object criteria.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.BillNotificationImportInfo;
import com.zenronix.pfsc.core.dao.vo.BillNotificationImportInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BillNotificationImportInfoMapper {
    int deleteAll();

    void insertBatch(List<BillNotificationImportInfo> list);

    /**
     * Only the page is named; MyBatis exposes the unnamed criteria object as param1 or arg0.
     */
    List<BillNotificationImportInfo> selectForPage(BillNotificationImportInfoVO record, @Param("page") Page<Map<String, Object>> objectPage);

}
