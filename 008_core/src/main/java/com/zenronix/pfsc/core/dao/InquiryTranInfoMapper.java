package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.InquiryTranInfoPO;
import com.zenronix.pfsc.core.dao.vo.InquiryTranInfoExt;
import com.zenronix.pfsc.core.dao.vo.InquiryTranInfoVO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Trade records are written as PO objects and queried through VO filters.
 */
@Repository
public interface InquiryTranInfoMapper {

    /**
     * desc:新增交易信息
     *
     * @param po
     * @return
     */
    int addTranInfo(InquiryTranInfoPO po);

    /**
     * desc:根据条件查询交易信息
     *
     * @param vo
     * @return
     */
    List<InquiryTranInfoPO> queryListByConditions(InquiryTranInfoVO vo);

    /**
     *<p>Description:查询待对账 </p>
     * @param vo
     * @return List<InquiryTranInfoExt>
     */
    List<InquiryTranInfoExt> queryList4Checking(InquiryTranInfoVO vo);

    /**
     * desc:通过交易订单号查询数据
     *
     * @param orderId
     * @return
     */
    InquiryTranInfoPO queryByOrderId(String orderId);

    /**
     * desc:修改交易信息
     *
     * @param po
     * @return
     */
    int updateTranInfo(InquiryTranInfoPO po);

    /**
     * desc:根据条件查询条数
     * @param po
     * @return
     */
    int queryCountByConditions(InquiryTranInfoPO po);
}
