/*
 * Cancels invoice applications for the power zone through a REST POST endpoint. It loads the named
 * applications and requires each one to be in the not-applied state and to belong to the caller's
 * company. It then marks them as cancelled and resets the linked sale orders and sale items to not
 * applied. The inspection ids are read from the items before the items are detached, because the
 * order update depends on them.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP at the mapped path plus "update", with the request body bound to the request
 * object.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoDlzqService")
public class BusiCancelBillApplyInfoDlzqServiceImpl implements BusiCancelBillApplyInfoDlzqService {
    private final static Logger logger = LoggerFactory.getLogger(BusiCancelBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    /**
     * 取消开票申请服务(电力专区)
     * @param reqBO
     * @return
     */
    @PostMapping("update")
    public PfscExtRspBaseBO update(@RequestBody BusiCancelBillApplyInfoDlzqReqBO reqBO){
        // The debug log runs before the null check, so a null request is logged before it is
        // rejected.
        if (logger.isDebugEnabled()) {
            logger.debug("取消开票申请服务(电力专区)入参：" + reqBO);
        }
        if (reqBO == null){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNoList】不能为空");
        }
        // 查询相关申请单
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // Application numbers with no matching row are not returned here, so they skip the checks
        // below and the later updates match nothing for them.
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
        // 校验开票状态 必须为未申请
        // 校验公司id 必须一致(一单只能是同一公司的结果)
        for (BillApplyInfo apply : applys) {
            if (!BillStatus.NO_APPLY.getCode().equals(apply.getBillStatus())){
                throw new PfscExtBusinessException("18000", "开票状态必须是" + BillStatus.NO_APPLY.getDescr());
            }
            // The request's company id is compared with the application's operating unit number;
            // one foreign application rejects the whole request before anything is written.
            if (!reqBO.getCompanyId().equals(apply.getOperUnitNo())){
                throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
            }
        }

        // 将未申请状态的记录更新为“取消开票申请”
        billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // The status condition limits the change to rows that are still not applied, moving them
        // to cancel-applied.
        billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setBillStatus(BillStatus.CANCEL_APPLY.getCode());
        billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);
        // 订单表的开票状态修改为未申请
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setApplyNoList(applyNoList);
        // The inspection ids must be read while the items still carry these application numbers;
        // the item update further down detaches them, after which this lookup would find nothing.
        List<Long> inspectionIdList = saleItemInfoMapper.selectDistinctInspectionId(saleItemInfoVO);
        // 更新订单信息
        if (!inspectionIdList.isEmpty()){
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionIdList(inspectionIdList);
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setApplyNo(null);
            saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            saleOrderInfoMapper.cancelBillApplyInfo(saleOrderInfoVO, saleOrderInfo);
        }
        // 更新明细信息
        saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setApplyNoList(applyNoList);
        SaleItemInfo saleItemInfo = new SaleItemInfo();
        saleItemInfo.setApplyNo(null);
        saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
        // Items are reset last, after their inspection ids have already been used to find the
        // affected orders.
        saleItemInfoMapper.cancelBillApplyInfo(saleItemInfoVO, saleItemInfo);

        return new PfscExtRspBaseBO();
    }
}
