/*
 * Serves two POST lookups that each return one settlement mode record as a response object with
 * display labels added. Both copy the request's fields onto a scratch SettlementMode entity with
 * Spring BeanUtils, query SettlementModeMapper, and copy the found row back into a fresh response.
 * They then turn the subType, busiMode and isExcept codes into Chinese text.
 * settlementModeQryDetail looks up by primary key alone, while settlementModeQryDetailValidate
 * fixes isDelete to 0 and passes the whole entity as the condition. When no row is found, both
 * return an empty response rather than null or an error.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiSettlementModeQryDetailService;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryDetailReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeFscQryDetailRspBo;
import com.zenronix.pfsc.dao.SettlementModeMapper;
import com.zenronix.pfsc.dao.po.SettlementMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//商家结算模式详情查询服务
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSettlementModeQryDetailService")
public class BusiSettlementModeQryDetailServiceImpl implements BusiSettlementModeQryDetailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiSettlementModeQryDetailServiceImpl.class);

    @Autowired
    private SettlementModeMapper settlementModeMapper;

    @PostMapping("settlementModeQryDetail")
    @Override
    public SettlementModeFscQryDetailRspBo settlementModeQryDetail(@RequestBody SettlementModeFscQryDetailReqBo settlementModeFscQryDetailReqBo) {

        SettlementModeFscQryDetailRspBo settlementModeFscQryDetailRspBo = new SettlementModeFscQryDetailRspBo();
        SettlementMode settlementMode=new SettlementMode();

        // copyProperties matches properties by name, so only request fields with a same-named,
        // compatible property on the entity arrive; here that carries settlementModeId into the
        // key lookup.
        org.springframework.beans.BeanUtils.copyProperties(settlementModeFscQryDetailReqBo,settlementMode);
        // The query result replaces the scratch entity, so from here settlementMode is either the
        // stored row or null.
        settlementMode = settlementModeMapper.selectByPrimaryKey(settlementMode.getSettlementModeId());
        // With no row, every response field keeps its default and no code or message is set;
        // callers must detect an empty result themselves.
        if (settlementMode !=null) {


            // The labels are set after this copy, so they are the last values written to those
            // fields.
            org.springframework.beans.BeanUtils.copyProperties(settlementMode, settlementModeFscQryDetailRspBo);

            // A null code leaves subTypeStr unset; "0" gives 第三方电商合同 (third-party e-commerce
            // contract), and any other value, e.g. "1", gives 框架协议 (framework agreement).
            if (settlementMode.getSubType()!=null) {
                if (settlementMode.getSubType().equals("0")) {
                    settlementModeFscQryDetailRspBo.setSubTypeStr("第三方电商合同");
                } else {
                    settlementModeFscQryDetailRspBo.setSubTypeStr("框架协议");
                }
            }
            if (settlementMode.getBusiMode()!=null) {
                // "0" maps to 贸易模式 (trade mode); every other non-null value maps to 撮合模式 (matching
                // mode).
                if (settlementMode.getBusiMode().equals("0")) {
                    settlementModeFscQryDetailRspBo.setBusiModeStr("贸易模式");
                } else {
                    settlementModeFscQryDetailRspBo.setBusiModeStr("撮合模式");
                }
            }
            if (settlementMode.getIsExcept()!=null) {
                // isExcept is compared with the String "0": "0" yields 否 (no), and anything else
                // yields 是 (yes).
                if (settlementMode.getIsExcept().equals("0")) {
                    settlementModeFscQryDetailRspBo.setIsExceptStr("否");
                } else {
                    settlementModeFscQryDetailRspBo.setIsExceptStr("是");
                }
            }



        }
        return settlementModeFscQryDetailRspBo;
    }

    //按条件查询未删除的结算模式
    @PostMapping("settlementModeQryDetailValidate")
    @Override
    public SettlementModeFscQryDetailRspBo settlementModeQryDetailValidate(@RequestBody SettlementModeFscQryDetailReqBo settlementModeFscQryDetailReqBo) {

        SettlementModeFscQryDetailRspBo settlementModeFscQryDetailRspBo = new SettlementModeFscQryDetailRspBo();
        SettlementMode settlementMode=new SettlementMode();

        org.springframework.beans.BeanUtils.copyProperties(settlementModeFscQryDetailReqBo,settlementMode);
        // Set after the copy, so it overrides any isDelete value the request carried and excludes
        // soft-deleted rows.
        settlementMode.setIsDelete(0);
        // The whole entity is the match condition and a single row comes back; which fields take
        // part is decided by the mapper's query.
        settlementMode = settlementModeMapper.selectByPrimary(settlementMode);
        if (settlementMode !=null) {


            // From here on, the mapping matches settlementModeQryDetail field for field.
            org.springframework.beans.BeanUtils.copyProperties(settlementMode, settlementModeFscQryDetailRspBo);

            if (settlementMode.getSubType()!=null) {
                if (settlementMode.getSubType().equals("0")) {
                    settlementModeFscQryDetailRspBo.setSubTypeStr("第三方电商合同");
                } else {
                    settlementModeFscQryDetailRspBo.setSubTypeStr("框架协议");
                }
            }
            if (settlementMode.getBusiMode()!=null) {
                if (settlementMode.getBusiMode().equals("0")) {
                    settlementModeFscQryDetailRspBo.setBusiModeStr("贸易模式");
                } else {
                    settlementModeFscQryDetailRspBo.setBusiModeStr("撮合模式");
                }
            }
            if (settlementMode.getIsExcept()!=null) {
                if (settlementMode.getIsExcept().equals("0")) {
                    settlementModeFscQryDetailRspBo.setIsExceptStr("否");
                } else {
                    settlementModeFscQryDetailRspBo.setIsExceptStr("是");
                }
            }



        }
        // Never null: callers get either a filled object or an empty one.
        return settlementModeFscQryDetailRspBo;
    }
}
