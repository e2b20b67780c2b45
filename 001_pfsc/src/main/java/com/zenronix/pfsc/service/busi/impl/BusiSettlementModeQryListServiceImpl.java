/*
 * Pages through settlement modes that are not soft-deleted and match the request's fields, and
 * returns each one with display labels in a RspPage. A Page built from the request's page number
 * and size goes to selectPage with the filter entity. Afterwards, the page number, total count and
 * page count are read back from that same Page object, so the mapper is relied on to fill them in.
 * An empty result returns code "0000" with an empty-result message and no rows. Any exception is
 * caught, printed and turned into code "8888".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiSettlementModeQryListService;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryListRspBo;
import com.zenronix.pfsc.dao.SettlementModeMapper;
import com.zenronix.pfsc.dao.po.SettlementMode;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商家结算模式
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSettlementModeQryListService")
public class BusiSettlementModeQryListServiceImpl implements BusiSettlementModeQryListService {

    @Autowired
    private SettlementModeMapper settlementModeMapper;



    @PostMapping("settlementModeQryList")
    @Override
    public RspPage<SettlementModeFscQryListRspBo> settlementModeQryList(@RequestBody SettlementModeFscQryListReqBo settlementModeFscQryListReqBo) {
        RspPage<SettlementModeFscQryListRspBo> rspPage = new RspPage<>();
        // The same Page instance carries pageNo and pageSize into the query and holds the totals
        // afterwards.
        Page<SettlementMode> page = new Page<>(settlementModeFscQryListReqBo.getPageNo(), settlementModeFscQryListReqBo.getPageSize());
        List<SettlementModeFscQryListRspBo> settlementModeFscQryListRspBo = new ArrayList<>();
        SettlementMode settlementMode=new SettlementMode();
        org.springframework.beans.BeanUtils.copyProperties(settlementModeFscQryListReqBo,settlementMode);
        // Applied after the copy so that a request value cannot bring back soft-deleted rows.
        settlementMode.setIsDelete(0);
        try {
            List<SettlementMode> list =settlementModeMapper.selectPage(settlementMode,page);

            // This early return leaves rows, pageNo and the totals unset, not zeroed.
            if (CollectionUtils.isEmpty(list)) {
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            // Each entity is converted on its own, and rows keep the order the mapper returned.
            for (SettlementMode sm : list) {
                SettlementModeFscQryListRspBo bo = new SettlementModeFscQryListRspBo();
                BeanUtils.copyProperties(sm, bo);

                if (sm.getSubType()!=null) {
                    if (sm.getSubType().equals("0")) {
                        bo.setSubTypeStr("第三方电商合同");
                    } else {
                        bo.setSubTypeStr("框架协议");
                    }
                }
                if (sm.getBusiMode()!=null) {
                    if (sm.getBusiMode().equals("0")) {
                        bo.setBusiModeStr("贸易模式");
                    } else {
                        bo.setBusiModeStr("撮合模式");
                    }
                }
                if (sm.getIsExcept()!=null) {
                    // equals(0) compares against the boxed Integer 0, so 否 is set only when
                    // getIsExcept returns an Integer equal to 0; any other non-null value gives 是.
                    if (sm.getIsExcept().equals(0)) {
                        bo.setIsExceptStr("否");
                    } else {
                        bo.setIsExceptStr("是");
                    }
                }
                settlementModeFscQryListRspBo.add(bo);
            }
            rspPage.setRows(settlementModeFscQryListRspBo);
            // These values are read only after selectPage has run, so they reflect that query.
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        } catch (Exception e) {
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }
        return rspPage;
    }
}
