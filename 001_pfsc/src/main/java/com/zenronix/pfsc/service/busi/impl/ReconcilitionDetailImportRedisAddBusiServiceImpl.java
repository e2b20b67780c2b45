/*
 * Receives the rows of an uploaded reconciliation spreadsheet over HTTP and checks each one. Only
 * when all rows pass does it hand them to ReconcilitionBatchAddService for storage under a new
 * version. validateBOData rejects a missing request or an empty row list with an exception, and
 * validateItemBOData then builds the error text for each row. The response always carries a
 * validateMessages list so the front end can show which rows failed. Its code is 0000 with the new
 * version on success, 18059 when any row fails a check, or 18000 when the batch service answers
 * with a non-0000 code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.ReconcilitionBatchAddService;
import com.zenronix.pfsc.api.busi.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconcilitionDetailImportRedisAddBusiService")
public class ReconcilitionDetailImportRedisAddBusiServiceImpl implements ReconcilitionDetailImportRedisAddBusiService {

    private final ReconcilitionBatchAddService reconcilitionBatchAddService;

    @Autowired
    public ReconcilitionDetailImportRedisAddBusiServiceImpl(ReconcilitionBatchAddService reconcilitionBatchAddService) {
        this.reconcilitionBatchAddService = reconcilitionBatchAddService;
    }

    @Override
    @PostMapping("addReconcilitionDetailImportRedis")
    public ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(@RequestBody ReconcilitionDetailImportAddReqBO reqBO) {
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();

        // Holds one entry per non-null row, in row order: the row's error text, or null when the
        // row passed. Null rows add no entry.
        List<String> validateMessages = new ArrayList<>();

        rspBO.setValidateMessages(validateMessages);
        // Throws code 0001 before the loop, so itemReqBOs below is never null or empty.
        validateBOData(reqBO);
        List<ReconcilitionDetailImportRedisAddItemReqBO> itemReqBOs = reqBO.getReconcilitionDetailImportRedisAddReqBOList();

        boolean isReturnValidateMessage = false;

        for (ReconcilitionDetailImportRedisAddItemReqBO itemReqBO : itemReqBOs) {
            if (null != itemReqBO) {
                String validateMessage = validateItemBOData(itemReqBO);

                if (StringUtils.isNotBlank(validateMessage)) {
                    // The message is written onto the row itself as well as into the response
                    // list.
                    itemReqBO.setValidateMessage(validateMessage);
                    rspBO.getValidateMessages().add(validateMessage);
                    // One failing row is enough to block the whole import. The loop still runs to
                    // the end so that every row's message is collected.
                    isReturnValidateMessage = true;
                } else {
                    // 手动报空 为了和前端交换，在列表数据插入字段
                    rspBO.getValidateMessages().add(null);
                }
            }
        }

        if (!isReturnValidateMessage) {
            ReconcilitionBatchAddReqBO reconcilitionBatchAddReqBO = new ReconcilitionBatchAddReqBO();
            // Passes only the non-null rows.
            List<ReconcilitionDetailImportRedisAddItemReqBO> nonNullItemReqBOs = new ArrayList<>(itemReqBOs);
            nonNullItemReqBOs.removeIf(item -> null == item);
            reconcilitionBatchAddReqBO.setReconcilitionDetailImportRedisAddItemReqBO(nonNullItemReqBOs);
            // Exceptions from the batch service are not caught here and propagate to the caller.
            ReconcilitionBatchAddRspBO reconcilitionBatchAddRspBO = reconcilitionBatchAddService.addReconcilitionBatch(reconcilitionBatchAddReqBO);
            if (!"0000".equals(reconcilitionBatchAddRspBO.getRespCode())) {
                //执行异常
                rspBO.setRespCode("18000");
                rspBO.setRespDesc(reconcilitionBatchAddRspBO.getRespDesc());
                return rspBO;
            }
            rspBO.setVersionNo(reconcilitionBatchAddRspBO.getVersionNo());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("结算对账—导入对账成功");
        }
        // Reached only when no insert was attempted, so this response carries no version number.
        if (isReturnValidateMessage) {
            rspBO.setRespCode("18059");
            rspBO.setRespDesc("结算对账—导入对账 EXCEL表格数据存在问题");
            return rspBO;
        }
        return rspBO;
    }

    /**
     * 校验入参数据
     */
    private void validateBOData(ReconcilitionDetailImportAddReqBO reqBO) {
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "结算对账—导入对账数据入参 不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getReconcilitionDetailImportRedisAddReqBOList())) {
            throw new PfscExtBusinessException("0001", "结算对账—导入对账数据入参 明细不能为空");
        }
    }

    /**
     * 校验入参数据
     */
    private String validateItemBOData(ReconcilitionDetailImportRedisAddItemReqBO itemReqBO) {
        boolean isReturnBlank = true;

        StringBuilder validateMessage = new StringBuilder();
        // StringUtils.isBlank counts null, empty and whitespace-only values as missing.
        if (StringUtils.isBlank(itemReqBO.getSupplierName())) {
            validateMessage.append(" 供应商不能为空、");
            isReturnBlank = false;
        }
        if (StringUtils.isBlank(itemReqBO.getExtOrderId())) {
            validateMessage.append(" 外部订单号不能为空、");
            isReturnBlank = false;
        }
        if (null == itemReqBO.getOutAmt()) {
            validateMessage.append(" 电商可结算金额不能为空、");
            isReturnBlank = false;
        }


        // Each missing field adds a clause that starts with a space and ends in 、, and substring
        // drops the final 、. For example, a row missing both the supplier name and outAmt returns
        // the two clauses with only the separator between them left. An empty string means the row
        // passed, which the caller's isNotBlank check reads as no error.
        return isReturnBlank ? "" : validateMessage.substring(0, (validateMessage.length() - 1));

    }
}
