/*
 * Produces an export list of bill applications to be mailed, each row stamped with the requesting
 * user's sender contact and address. The sender is looked up first through the logistics relation
 * service. The bill applications then come from the mail query service, called with the same
 * request. Every row gets a running serial number and the same sender details, and the list is
 * returned as a single page.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryMailExportService;
import com.zenronix.pfsc.api.busi.QueryBillApplyForMailService;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportBillApplyForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.umc.ability.UmcLogisticsRelaAbilityService;
import com.zenronix.umc.ability.bo.LogisticsRelaAbilityBO;
import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilitReqBO;
import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryMailExportService")
public class BusiQryMailExportServiceImpl implements BusiQryMailExportService {

    private static final Logger log = LoggerFactory.getLogger(BusiQryMailExportServiceImpl.class);

    @Autowired
    private UmcLogisticsRelaAbilityService umcLogisticsRelaAbilityService;

    @Autowired
    private QueryBillApplyForMailService queryBillApplyForMailService;

    @Override
    @PostMapping("qryExportInvoiceForMail")
    public PfscExtRspPageBaseBO<BusiExportBillApplyForMailVO> qryExportInvoiceForMail(@RequestBody QueryBillApplyForMailReqBO reqBo) {
        // Starts as an empty object, so when the logistics lookup returns no rows the sender
        // fields come from this object's unset properties instead of failing.
        LogisticsRelaAbilityBO logisticsRelaAbilityBO = new LogisticsRelaAbilityBO();
        UmcLogisticsRelaAbilitReqBO reqBO = new UmcLogisticsRelaAbilitReqBO();
        // The logistics request is built from its own object, and the user id is taken from the
        // incoming request.
        reqBO.setOperType("5");
        reqBO.setUserId(reqBo.getUserId());
        // Operation type "5" is sent with the user id; only the first row of the reply is used as
        // the sender.
        UmcLogisticsRelaAbilityRspBO queryFlagAddrInfor = umcLogisticsRelaAbilityService.operLogisticsRela(reqBO);
        if (queryFlagAddrInfor != null && queryFlagAddrInfor.getRows() != null && !queryFlagAddrInfor.getRows().isEmpty()) {
            logisticsRelaAbilityBO = queryFlagAddrInfor.getRows().get(0);
        }
        List<BusiExportBillApplyForMailVO> busiExportBillApplyForMailVOS = new ArrayList<BusiExportBillApplyForMailVO>();
        // Pre-incremented per row, so serial numbers run 1, 2, 3 and so on in the order the mail
        // query returns them.
        int serialNumber = 0;
        QueryBillApplyForMailRspBO queryInvoiceForMail = queryBillApplyForMailService.queryInvoiceForMail(reqBo);
        // A null reply or null row list leaves the export empty instead of throwing.
        if (queryInvoiceForMail!=null&&queryInvoiceForMail.getRows()!=null) {
            for (PurchaseNoListVO purchaseNoListVO : queryInvoiceForMail.getRows()) {
                BusiExportBillApplyForMailVO busiExportBillApplyForMailVO = new BusiExportBillApplyForMailVO();
                BeanUtils.copyProperties(purchaseNoListVO,busiExportBillApplyForMailVO);
                busiExportBillApplyForMailVO.setSerialNumber(++serialNumber);
                // The address is rebuilt for each row from the same sender object, so every row
                // gets an identical string.
                busiExportBillApplyForMailVO.setSenderAddrDesc(buildAddr(logisticsRelaAbilityBO));
                busiExportBillApplyForMailVO.setSenderName(logisticsRelaAbilityBO.getContactName());
                busiExportBillApplyForMailVO.setSenderTel(logisticsRelaAbilityBO.getContactMobile());
                busiExportBillApplyForMailVOS.add(busiExportBillApplyForMailVO);
            }
        }

        PfscExtRspPageBaseBO<BusiExportBillApplyForMailVO> rspPageBaseBO = new PfscExtRspPageBaseBO<BusiExportBillApplyForMailVO>();
        rspPageBaseBO.setRows(busiExportBillApplyForMailVOS);
        // Everything is returned as page 1, with both the record count and the total field set to
        // the row count; for example, 12 rows give recordsTotal 12 and total 12.
        rspPageBaseBO.setRecordsTotal(busiExportBillApplyForMailVOS.size());
        rspPageBaseBO.setPageNo(1);
        rspPageBaseBO.setTotal(busiExportBillApplyForMailVOS.size());
        return rspPageBaseBO;
    }

    /**
     * Joins province, city, district and street parts with no separators. Each region name is
     * added only when its matching id is non-blank, while the street text is checked on its own.
     * With a province id and name "P", a blank city id, a district id and name "D", and street
     * "S", the result is "PDS"; when every part is blank, it is the empty string.
     */
    private String buildAddr(LogisticsRelaAbilityBO logisticsRelaAbilityBO) {
        String addr ="";
        if (StringUtils.isNotBlank(logisticsRelaAbilityBO.getContactProvinceId())) {
            addr +=logisticsRelaAbilityBO.getContactProvinceName();
        }
        if (StringUtils.isNotBlank(logisticsRelaAbilityBO.getContactCityId())) {
            addr +=logisticsRelaAbilityBO.getContactCityName();
        }
        if (StringUtils.isNotBlank(logisticsRelaAbilityBO.getContactCountryId())) {
            addr +=logisticsRelaAbilityBO.getContactCountryName();
        }
        if (StringUtils.isNotBlank(logisticsRelaAbilityBO.getContactAddress())) {
            addr +=logisticsRelaAbilityBO.getContactAddress();
        }
        return addr;
    }
}
