/*
 * Exposes two POST endpoints that write rows into the pay-config-detail table through
 * PayConfigDetailMapper. addPayConfigDetail copies one request into a new detail row with a
 * sequence-generated id, a balance equal to its overdraft quota and zero used quota. When that
 * insert succeeds and the request's isExcept is 0, it also marks the parent PayConfig as having
 * exceptions. addPayConfigDetailMember either renames the existing detail rows for an exceptId or,
 * if there are none, clones every live PayConfig into a detail row for that exceptId and clones
 * each config's PayTypeConfig rows onto the new detail id. Both methods catch Exception and report
 * failure through code fields on the response instead of throwing.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiAddPayConfigDetailService;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigDetailFscRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;
import com.zenronix.pfsc.dao.po.PayConfigDetail;
import com.zenronix.pfsc.dao.po.PayTypeConfig;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("ALL")
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayConfigDetailService")
@Slf4j
public class BusiAddPayConfigDetailServiceImpl implements BusiAddPayConfigDetailService {
    /**
     * Parent config mapper, used to flag a config as having exceptions and, in member sync, to
     * list live configs.
     */
    @Autowired
    private PayConfigMapper payConfigMapper;
    /**
     * Used only by member sync, to read a config's pay type rows and insert copies of them.
     */
    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    /**
     * Builds the detail row by property copy from the request, then overrides the id, audit fields
     * and amounts. The response carries code 0000 and the new id only when insertSelective reports
     * at least one row; otherwise it carries 8888.
     */
    @Override
    @PostMapping("addPayConfigDetail")
    public AddPayConfigDetailFscRspBo addPayConfigDetail(@RequestBody AddPayConfigDetailFscReqBo addPayConfigDetailFscReqBo) {
        AddPayConfigDetailFscRspBo addPayConfigDetailFscRspBo = new AddPayConfigDetailFscRspBo();
        try {
            log.error("新增支付例外的入参是" + addPayConfigDetailFscReqBo.toString());
            /**
             * 1. 新增例外配置的数据
             * 2. 修改主配置字段值
             */

            // 1
            Long payConfigDetailId = Sequence.getInstance().nextId();
            // The id is drawn before the insert so the same value can be returned to the caller.
            // copyProperties copies properties whose names match, so any id copied from the
            // request is replaced on the following lines.
            PayConfigDetail payConfigDetail = new PayConfigDetail();
            BeanUtils.copyProperties(addPayConfigDetailFscReqBo, payConfigDetail);
            payConfigDetail.setPayConfigDetailId(payConfigDetailId);
            payConfigDetail.setUpdateTime(new Date());
            payConfigDetail.setUpdateUserName(addPayConfigDetailFscReqBo.getUsername());
            payConfigDetail.setUpdateUserId(addPayConfigDetailFscReqBo.getUserId());
            // isDelete 0 marks the row as live, and the member-sync lookup below filters on this
            // value.
            payConfigDetail.setIsDelete(0);
            // A new detail starts with its whole overdraft quota available: for example, a quota
            // of 5000 gives balance 5000 and usedQuota 0.
            payConfigDetail.setBalance(addPayConfigDetailFscReqBo.getOverdraftQuota());
            payConfigDetail.setUsedQuota(new BigDecimal(0));
            int i = payConfigDetailMapper.insertSelective(payConfigDetail);
            // If isExcept is null, equals throws NullPointerException after the detail row has
            // already been inserted, and the catch block then reports 8888.
            if (i > 0 && addPayConfigDetailFscReqBo.getIsExcept().equals(0)) {
                // 2
                log.error("修改主配置字段值");
                // Only the key, isDelete and isHaveExcept are set, so updateByPrimaryKeySelective
                // changes just those columns on the config named by the request's payConfigId.
                PayConfig payConfig = new PayConfig();
                payConfig.setPayConfigId(addPayConfigDetailFscReqBo.getPayConfigId());
                payConfig.setIsDelete(0);
                payConfig.setIsHaveExcept(1);
                payConfigMapper.updateByPrimaryKeySelective(payConfig);
            }

                // The result depends only on the detail insert; the row count of the parent update
                // is not checked.
                if (i > 0){
                    addPayConfigDetailFscRspBo.setPayConfigDetailId(payConfigDetailId);
                    addPayConfigDetailFscRspBo.setCode("0000");
                    addPayConfigDetailFscRspBo.setMessage("保存成功");
                }else {
                    addPayConfigDetailFscRspBo.setCode("8888");
                    addPayConfigDetailFscRspBo.setMessage("保存失败");
                }
        }catch (Exception e){
            // The exception goes to standard error rather than the Slf4j logger, and the caller
            // sees only code 8888.
            e.printStackTrace();
            addPayConfigDetailFscRspBo.setCode("8888");
            addPayConfigDetailFscRspBo.setMessage("保存失败");
        }

        return addPayConfigDetailFscRspBo;
    }

    /**
     * Repeated calls for the same exceptId only refresh the stored name, while the first call
     * creates one detail row per live PayConfig plus copies of that config's pay types. Unlike
     * addPayConfigDetail, it reports through respCode and respDesc rather than code and message.
     */
    @Override
    @PostMapping("addPayConfigDetailMember")
    public AddPayConfigDetailFscRspBo addPayConfigDetailMember(@RequestBody AddPayConfigDetailFscReqBo addPayConfigDetailFscReqBo) {
        AddPayConfigDetailFscRspBo addPayConfigDetailFscRspBo = new AddPayConfigDetailFscRspBo();
        try {
            log.error("会员新增采购单位同步结算授信服务的入参是" + addPayConfigDetailFscReqBo.toString());

            //判断是否重复同步
            PayConfigDetail pd = new PayConfigDetail();
            // Non-deleted rows already present for this exceptId mean the sync has run before. In
            // that case each row gets the request's exceptName and nothing new is inserted.
            pd.setExceptId(addPayConfigDetailFscReqBo.getExceptId());
            pd.setIsDelete(0);
            List<PayConfigDetail> payConfigDetail1 = payConfigDetailMapper.selectPageNoPage(pd);
            if(payConfigDetail1 != null && payConfigDetail1.size() > 0){
                for (PayConfigDetail pl : payConfigDetail1){
                    pl.setExceptName(addPayConfigDetailFscReqBo.getExceptName());
                    payConfigDetailMapper.updateByPrimaryKeySelective(pl);
                }
            }else {
                //查询所有主配置
                PayConfig payConfig = new PayConfig();
                // Every non-deleted PayConfig gets its own detail row for this exceptId: for
                // example, three live configs yield three detail rows, each with a fresh sequence
                // id.
                payConfig.setIsDelete(0);
                List<PayConfig> payConfigs = payConfigMapper.selectNoPage(payConfig);
                if (payConfigs != null && payConfigs.size() > 0) {
                    for (PayConfig pf : payConfigs) {
                        Long payConfigDetailId = Sequence.getInstance().nextId();
                        PayConfigDetail payConfigDetail = new PayConfigDetail();
                        // Copying from the PayConfig carries over its quota and other matching
                        // fields. The id, isExcept 1, a balance equal to overdraftQuota and zero
                        // used quota are then set over the copied values.
                        BeanUtils.copyProperties(pf, payConfigDetail);
                        payConfigDetail.setPayConfigDetailId(payConfigDetailId);
                        payConfigDetail.setUpdateTime(new Date());
                        payConfigDetail.setIsDelete(0);
                        payConfigDetail.setIsExcept(1);
                        payConfigDetail.setBalance(pf.getOverdraftQuota());
                        payConfigDetail.setUsedQuota(new BigDecimal(0));
                        payConfigDetail.setExceptId(addPayConfigDetailFscReqBo.getExceptId());
                        payConfigDetail.setExceptName(addPayConfigDetailFscReqBo.getExceptName());
                        // The insert count is not checked, and pay types are cloned onto this
                        // detail id either way.
                        payConfigDetailMapper.insertSelective(payConfigDetail);

                        //增加支付方式配置
                        PayTypeConfig payTypeConfig = new PayTypeConfig();
                        // Pay type rows are looked up by the parent's payConfigId through
                        // selectPage.
                        payTypeConfig.setPayConfigId(pf.getPayConfigId());
                        List<PayTypeConfig> payTypeConfigs = payTypeConfigMapper.selectPage(payTypeConfig);
                        if (payTypeConfigs != null && payTypeConfigs.size() > 0) {
                            for (PayTypeConfig pc : payTypeConfigs) {
                                Long payTypeConfigId = Sequence.getInstance().nextId();
                                PayTypeConfig payTypeConfig1 = new PayTypeConfig();
                                BeanUtils.copyProperties(pc, payTypeConfig1);
                                // The copy is detached from the parent by nulling payConfigId and
                                // attached to the new detail through payConfigDetailId, with its
                                // own sequence id, so the rows it was copied from are not
                                // modified.
                                payTypeConfig1.setPayConfigId(null);
                                payTypeConfig1.setPayConfigDetailId(payConfigDetailId);
                                payTypeConfig1.setPayTypeConfigId(payTypeConfigId);
                                payTypeConfigMapper.insertSelective(payTypeConfig1);
                            }
                        }
                    }

                }
            }
        }catch (Exception e){
            // Any exception stops the sync at that point and returns 8888 without reaching the
            // success code below.
            e.printStackTrace();
            addPayConfigDetailFscRspBo.setRespCode("8888");
            addPayConfigDetailFscRspBo.setRespDesc("同步失败");
            return addPayConfigDetailFscRspBo;
        }
        // This point is reached whenever no exception was thrown, including when nothing matched
        // and nothing was written, such as when there are no live PayConfig rows.
        addPayConfigDetailFscRspBo.setRespCode("0000");
        addPayConfigDetailFscRspBo.setRespDesc("成功");

        return addPayConfigDetailFscRspBo;
    }
}
