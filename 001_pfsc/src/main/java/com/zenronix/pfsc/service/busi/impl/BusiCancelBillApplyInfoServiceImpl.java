/*
 * Cancels invoice applications for the electronic supermarket through a REST POST endpoint. The
 * request is refused if any named application is in a state other than not applied; otherwise
 * those applications are moved to cancel-applied. The applications are then split by type.
 * Whole-order applications reset their sale orders and sale items to not applied, while item-level
 * applications invalidate their item application records and reset item and order status through
 * separate mapper calls. Every database failure after validation is logged and rethrown as a
 * generic failure.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleItemApplyInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleItemApplyInfoStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService")
public class BusiCancelBillApplyInfoServiceImpl implements BusiCancelBillApplyInfoService {
    private final static Logger logger = LoggerFactory.getLogger(BusiCancelBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private SaleItemApplyInfoMapper saleItemApplyInfoMapper;
    /**
     * Used only to turn the required status into text for the rejection message.
     */
    @Autowired
    private EnumsService enumsService;

    /**
     * 取消开票申请服务(电子超市)
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("update")
    public PfscExtRspBaseBO update(@RequestBody BusiCancelBillApplyInfoReqBO reqBO){
        if (logger.isDebugEnabled()) {
            logger.debug("取消开票申请服务(电子超市)入参：" + reqBO);
        }
        // The debug log above has already run, so a null request is logged before this check
        // rejects it.
        if (reqBO == null){
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("18000", "入参申请单号【applyNoList】不能为空");
        }
        // 校验开票状态 必须为未申请
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // Counts the named applications whose status is anything other than not applied.
        List<String> billStatusNotIn = new ArrayList<>();
        billStatusNotIn.add(BillStatus.NO_APPLY.getCode());
        billApplyInfoVO.setBillStatusNotIn(billStatusNotIn);
        int count = billApplyInfoMapper.selectCount(billApplyInfoVO);
        // Any such application rejects the whole batch; for example, three numbers with one
        // already applied give a count of 1 and nothing is updated.
        if (count > 0){
            throw new PfscExtBusinessException("18000", "开票申请单的开票状态必须是" + enumsService.getDescr(BillStatus.NO_APPLY));
        }
        // 总申请单更新为“取消开票申请”
        billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // The status condition means that only rows still in the not-applied state are moved to
        // cancel-applied.
        billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setBillStatus(BillStatus.CANCEL_APPLY.getCode());
        // The mapper error is logged, and the caller receives only the generic "失败" message.
        try {
            billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new PfscExtBusinessException("18000", "失败");
        }
        // 按申请类型区分明细申请单与其他申请单
        List<String> oldApplyNoList = new ArrayList<>();
        List<String> newApplyNoList = new ArrayList<>();
        // The list is read again with no status filter, because the update above has already
        // changed the status of these applications.
        billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
        // Rows whose type is the item-level code go to the new list, and every other type,
        // including a null type, goes to the old list.
        if (billApplyInfoList!=null){
            for (BillApplyInfo billApplyBO:billApplyInfoList){
                if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyBO.getApplyType())){
                    newApplyNoList.add(billApplyBO.getApplyNo());
                }else {
                    oldApplyNoList.add(billApplyBO.getApplyNo());
                }
            }
        }
        // 非明细申请单的更新
        try {
            // Whole-order applications: orders are unlinked and reset first, and then their items
            // are reset.
            if (!CollectionUtils.isEmpty(oldApplyNoList)) {
               // 订单的开票状态修改为未申请
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setApplyNoList(oldApplyNoList);
                // The condition limits the reset to orders that are currently in the applied
                // state, so orders in other states keep their status.
                saleOrderInfoVO.setOrderStatus(OrderStatus.APPLIED.getCode());//只更新本来是已申请状态的订单
                SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                saleOrderInfo.setApplyNo(null);
                saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
                saleOrderInfoMapper.cancelBillApplyInfo(saleOrderInfoVO, saleOrderInfo);
                // 更新明细信息
                SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setApplyNoList(oldApplyNoList);
                SaleItemInfo saleItemInfo = new SaleItemInfo();
                saleItemInfo.setApplyNo(null);
                saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
                saleItemInfoMapper.cancelBillApplyInfo(saleItemInfoVO, saleItemInfo);
            }
            // 明细申请单的更新
            if (!CollectionUtils.isEmpty(newApplyNoList)) {
                // 明细申请单更新为无效状态
                SaleItemApplyInfoVO updateInfoVO = new SaleItemApplyInfoVO();
                // Only records that are currently valid are switched to invalid; the old status
                // acts as the update condition.
                updateInfoVO.setStatus(SaleItemApplyInfoStatus.INVALID.getCode());
                updateInfoVO.setOldStatus(SaleItemApplyInfoStatus.VALID.getCode());
                updateInfoVO.setApplyNoList(newApplyNoList);
                saleItemApplyInfoMapper.updateByVO(updateInfoVO);
                //订单明细状态更新
                SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setApplyNoList(newApplyNoList);
                saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
                // Item status is reset through the item-application link for these application
                // numbers.
                saleItemInfoMapper.updateByItemApplyInfo(saleItemInfoVO);
                //订单状态更新
                SaleOrderInfoVO updateOrderBO = new SaleOrderInfoVO();
                updateOrderBO.setApplyNoList(newApplyNoList);
                updateOrderBO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
                // Orders tied to these item-level applications are set back to not applied.
                saleOrderInfoMapper.updateOrderStatusByCondition(updateOrderBO);
            }
        } catch (Exception e) {
            // Any failure in either branch is reported with the same generic message, after
            // updates from earlier steps may already have run.
            logger.error(e.getMessage());
            throw new PfscExtBusinessException("18000", "失败");
        }
        return new PfscExtRspBaseBO();
    }
}
