package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * desc:导出入账单
 */
@Repository
public interface ExportEntryInfoMapper {

    /**
     * 查询入账单号
     * @param entryInfoVO
     * @return
     */
    EntryInfoPO selectSelective(EntryInfoVO entryInfoVO);

    /**
     * 通入账单号查询开票单
     * @param entryNo
     * @return
     */
    List<ReceiptInfoPO> selectByConditions(@Param("entryNo") String entryNo);
}
