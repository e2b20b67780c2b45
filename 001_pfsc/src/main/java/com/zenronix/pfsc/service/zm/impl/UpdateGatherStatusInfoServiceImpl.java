/*
 * Sets the gather status on a batch of billing applications. After the list and status are checked
 * as present, it counts how many of the listed applications are in SEND_BILL status. Only when
 * that count equals the list size does it update them all in one mapper call. Otherwise it returns
 * code 18000 and changes nothing.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.busi.bo.UpdateGatherStatusInfoReqBO;
import com.zenronix.pfsc.api.zm.UpdateGatherStatusInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.vo.BillApplyGatherInfoVO;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.UpdateGatherStatusInfoService")
public class UpdateGatherStatusInfoServiceImpl implements UpdateGatherStatusInfoService {


    private static final Logger logger = LoggerFactory.getLogger(UpdateGatherStatusInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;


    /**
     * 更新开票申请收款信息服务
     */
    @Override
    @PostMapping(value = "update")
    public PfscExtRspBaseBO update(@RequestBody UpdateGatherStatusInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新开票申请收款信息服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        String gatherStatus = reqBO.getGatherStatus();
        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参申请单号【applyNoList】不能为空");
        }
        // hasText rejects null, empty and whitespace-only status values.
        if (!StringUtils.hasText(gatherStatus)) {
            throw new PfscExtBusinessException("0001", "入参收款信息【gatherStatus】不能为空");
        }
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        BillApplyInfoVO billApplyInfoVO1 = new BillApplyInfoVO();
        billApplyInfoVO1.setApplyNoList(reqBO.getApplyNoList());
        billApplyInfoVO1.setBillStatus(BillStatus.SEND_BILL.getCode());
        // Every listed number must match a row in SEND_BILL status; with 3 numbers and only 2
        // matching, the request ends with 18000.
        int sum = billApplyInfoMapper.selectCount(billApplyInfoVO1);
        if (sum != reqBO.getApplyNoList().size()) {
            // This is a normal response, not an exception, and no row is changed.
            pfscExtRspBaseBO.setRespCode("18000");
            pfscExtRspBaseBO.setRespDesc("订单中存在非已开票状态的订单");
            return pfscExtRspBaseBO;
        }

        // This filter carries only the application numbers; the status restriction comes solely
        // from the count check above.
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);

        BillApplyGatherInfoVO gatherInfoVO = new BillApplyGatherInfoVO();
        gatherInfoVO.setGatherStatus(gatherStatus);

        // The count and the update are separate mapper calls, made in this order.
        billApplyInfoMapper.updateGatherStatusByCondition(billApplyInfoVO, gatherInfoVO);

        pfscExtRspBaseBO.setRespCode("0000");
        pfscExtRspBaseBO.setRespDesc("成功");
        return pfscExtRspBaseBO;
    }

}
