/*
 * Finds the purchasing units whose bill day equals today's day of the month and passes their org
 * ids to the bill generation service in a single request. The day comes from the system calendar,
 * and days 29 to 31 return early without any query. When the org query finds no units, the
 * endpoint returns a description without calling bill generation. Otherwise the response from
 * generateBills becomes this endpoint's response.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.zm.GenerateBillsService;
import com.zenronix.pfsc.api.zm.SelectPurcharIdByBillDayService;
import com.zenronix.pfsc.api.zm.bo.AddBillReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umc.base.bo.UmcRspListBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 查询当日需要生成账单的采购单位并生成账单
 **/
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.SelectPurcharIdByBillDayService")

public class SelectPurcharIdByBillDayServiceImpl implements SelectPurcharIdByBillDayService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SelectPurcharIdByBillDayServiceImpl.class);

    /**
     * Supplies the purchasing units, filtered by the billDay string set on the request.
     */
    @Autowired
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;

    /**
     * Its response replaces the locally built one whenever at least one unit is found.
     */
    @Autowired
    private GenerateBillsService generateBillsService;

    @Override
    @PostMapping(value = "selectPurcharIdByBillDay")
    public PfscExtRspBaseBO selectPurcharIdByBillDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        UmcEnterpriseOrgAbilityReqPageBO umcEnterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE is the day of the month (1 to 31) in the JVM's default time zone.
        int billDay = calendar.get(Calendar.DATE);
        // 当天大于28，不能发起账单
        if (billDay > 28) {
            // Days 29 to 31 end here, so only bill days 1 to 28 can ever match a query.
            pfscExtRspBaseBO.setRespDesc("超过28天，不能发起账单");
            pfscExtRspBaseBO.setRespCode("成功");
            return pfscExtRspBaseBO;
        }
        // The value is unpadded, so on the 5th the filter is "5", not "05".
        String billDayStr = String.valueOf(billDay);
        umcEnterpriseOrgAbilityReqPageBO.setBillDay(billDayStr);
        LOGGER.error("查询当日需要生成账单的采购单位入参" + umcEnterpriseOrgAbilityReqPageBO.toString());
        // 查询账单日为当日的采购单位
        UmcRspListBO<UmcEnterpriseOrgAbilityBO> umcEnterpriseOrgAbilityBOUmcRspListBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(umcEnterpriseOrgAbilityReqPageBO);
        List<UmcEnterpriseOrgAbilityBO> umcEnterpriseOrgAbilityBOS = umcEnterpriseOrgAbilityBOUmcRspListBO.getRows();

        LOGGER.error("查询当日需要生成账单的采购单位出参" + umcEnterpriseOrgAbilityBOS);

        // A null or empty row list ends with a description only, and generateBills is not called.
        if (null == umcEnterpriseOrgAbilityBOS || umcEnterpriseOrgAbilityBOS.size() <= 0) {
            pfscExtRspBaseBO.setRespDesc("未查询到账套");
            pfscExtRspBaseBO.setRespCode("成功");
        } else {
            // Org ids are collected in the order the query returned them, and duplicates are kept.
            List<Long> puchearsIds = new ArrayList<>();
            // 有当日需要生成的账套
            for (UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO : umcEnterpriseOrgAbilityBOS) {
                puchearsIds.add(umcEnterpriseOrgAbilityBO.getOrgId());
            }
            // 调用账单生成服务 AddBillReqBO
            AddBillReqBO addBillReqBO = new AddBillReqBO();
            // The org ids are passed in the purchaseNos field of the bill request.
            addBillReqBO.setPurchaseNos(puchearsIds);
            LOGGER.error("开始生成账单" + puchearsIds.toString());
            // From here, the response code and description are whatever the generation service
            // returns.
            pfscExtRspBaseBO = generateBillsService.generateBills(addBillReqBO);
        }
        return pfscExtRspBaseBO;
    }

}
