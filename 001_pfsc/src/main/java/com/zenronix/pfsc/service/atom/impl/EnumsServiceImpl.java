/*
 * Resolves enum labels and system parameters through TypeDescrMappingService, keyed by group name
 * and code. Parameter reads go through queryConfig, which trims the stored text and substitutes a
 * default for blank values. requiredConfig builds on it and throws a business exception instead of
 * defaulting. The typed getters then parse the text, so a malformed number surfaces as a
 * NumberFormatException at the call site.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.enums.BaseEnums;
import com.zenronix.pfsc.enums.YuanGuangBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 枚举服务实现：显示名称与系统参数都取自枚举表 d_type_descr（组名 + 代码 → 说明）
 */
@Service
public class EnumsServiceImpl implements EnumsService {

    private static final Logger logger = LoggerFactory.getLogger(EnumsServiceImpl.class);

    /**
     * The only data source: each lookup here is one getTypeDescr call with a group name and a
     * code.
     */
    @Autowired
    private TypeDescrMappingService typeDescrMappingService;

    @Override
    public String getDescr(BaseEnums baseEnums) {
        // A null enum yields an empty string rather than null.
        if (baseEnums == null) {
            return "";
        }
        // 枚举表中配置的显示名称优先，未配置时取枚举自带的说明
        String descr = typeDescrMappingService.getTypeDescr(baseEnums.getGroupName(), baseEnums.getCodeAsString());
        // hasText treats null, empty and whitespace-only entries as unconfigured, so a blank row
        // falls back to the enum's own text.
        if (StringUtils.hasText(descr)) {
            return descr;
        }
        return baseEnums.getDescr();
    }

    @Override
    public String querFileTransmitYuanGuangSwitch(String source) {
        return queryConfig(FILE_TRANSMIT_YUAN_GUANG_SWITCH_GROUP, source, "0");
    }

    @Override
    public boolean splitBySupplierInvoiceLimit() {
        // Only a trimmed value of exactly "1" enables splitting; "Y", "true" or an unset entry all
        // give false.
        return "1".equals(queryConfig(CONFIG_GROUP, "SPLIT_BY_SUPPLIER_INVOICE_LIMIT", "0"));
    }

    @Override
    public BigDecimal queryDefaultTaxRate() {
        // Fails with the business exception if unset. For example, a stored " 0.13 " is trimmed to
        // "0.13" and parsed exactly, while "13%" throws NumberFormatException.
        return new BigDecimal(requiredConfig(CONFIG_GROUP, "DEFAULT_TAX_RATE"));
    }

    @Override
    public BigDecimal queryDefaultServiceFeeTaxRate() {
        return new BigDecimal(requiredConfig(CONFIG_GROUP, "DEFAULT_SERVICE_FEE_TAX_RATE"));
    }

    @Override
    public String querySupplierPaySaleContactNo() {
        return queryConfig(CONFIG_GROUP, "SUPPLIER_PAY_SALE_CONTACT_NO", null);
    }

    @Override
    public String queryEmApplyIsolateOrderSwitch() {
        return queryConfig(CONFIG_GROUP, "EM_APPLY_ISOLATE_ORDER_SWITCH", "0");
    }

    @Override
    public Long querySupplierPayIncomeCalcUserId(Long operUnitNo) {
        // String.valueOf on a null Long gives the code "null"; a non-numeric stored value makes
        // Long.valueOf throw NumberFormatException.
        String userId = requiredConfig(SUPPLIER_PAY_INCOME_CALC_USER_GROUP, String.valueOf(operUnitNo));
        return Long.valueOf(userId);
    }

    @Override
    public int queryMaxThreadSize() {
        // Integer.parseInt rejects decimals such as "4.0".
        return Integer.parseInt(requiredConfig(CONFIG_GROUP, "MAX_THREAD_SIZE"));
    }

    @Override
    public long queryMaxSleepTime() {
        return Long.parseLong(requiredConfig(CONFIG_GROUP, "MAX_SLEEP_TIME"));
    }

    @Override
    public BigDecimal queryUnionPayAmountLimit() {
        return new BigDecimal(requiredConfig(CONFIG_GROUP, "UNION_PAY_AMOUNT_LIMIT"));
    }

    @Override
    public int queryOstGroupByOsdLimit() {
        return Integer.parseInt(requiredConfig(CONFIG_GROUP, "OST_GROUP_BY_OSD_LIMIT"));
    }

    @Override
    public Map<String, Object> querHolytaxConfigInfo() {
        // Each required read may throw before the map is returned, so callers never receive a map
        // with only some of the three keys.
        Map<String, Object> configInfo = new HashMap<>(4);
        configInfo.put("tryCount", Integer.valueOf(requiredConfig(CONFIG_GROUP, "HOLYTAX_TRY_COUNT")));
        configInfo.put("waitSecond", Integer.valueOf(requiredConfig(CONFIG_GROUP, "HOLYTAX_WAIT_SECOND")));
        configInfo.put("fileSizeCompareVal", Double.valueOf(requiredConfig(CONFIG_GROUP, "HOLYTAX_FILE_SIZE_COMPARE_VAL")));
        return configInfo;
    }

    @Override
    public Map<String, String> queryYuanGuangBillTypeConfig() {
        // LinkedHashMap keeps the codes in YuanGuangBillType declaration order, and each name
        // passes through getDescr, so table entries override the enum text.
        Map<String, String> billTypeConfig = new LinkedHashMap<>();
        for (YuanGuangBillType billType : YuanGuangBillType.values()) {
            billTypeConfig.put(billType.getCode(), getDescr(billType));
        }
        return billTypeConfig;
    }

    @Override
    public String queryReceiveInvoicePhone() {
        return queryConfig(CONFIG_GROUP, "RECEIVE_INVOICE_PHONE", null);
    }

    @Override
    public String queryReceiveInvoiceEmail() {
        return queryConfig(CONFIG_GROUP, "RECEIVE_INVOICE_EMAIL", null);
    }

    @Override
    public String queryShowOrderCodeSwitch() {
        // Unlike the other switches, this one defaults to "1", so an unset entry shows order
        // codes.
        return queryConfig(CONFIG_GROUP, "SHOW_ORDER_CODE_SWITCH", "1");
    }

    @Override
    public String queryDzcsInvoiceReturnNoticeItem() {
        // Defaults to an empty string, not null, so callers get text even when the entry is unset.
        return queryConfig(CONFIG_GROUP, "DZCS_INVOICE_RETURN_NOTICE_ITEM", "");
    }

    @Override
    public String queryInvoiceReturnTemplate1() {
        return queryConfig(CONFIG_GROUP, "INVOICE_RETURN_TEMPLATE1", null);
    }

    @Override
    public String queryInvoiceReturnTemplate2() {
        return queryConfig(CONFIG_GROUP, "INVOICE_RETURN_TEMPLATE2", null);
    }

    @Override
    public String queryOpenSwitch(Long supplierId) {
        // A null supplierId becomes the code "null"; an unconfigured supplier gets "0".
        return queryConfig(OPEN_SWITCH_GROUP, String.valueOf(supplierId), "0");
    }

    @Override
    public String queryLikeSupplierPayTransferAcctName() {
        return queryConfig(CONFIG_GROUP, "LIKE_SUPPLIER_PAY_TRANSFER_ACCT_NAME", null);
    }

    @Override
    public String queryObtainCheckingFileSavePath() {
        return queryConfig(CONFIG_GROUP, "OBTAIN_CHECKING_FILE_SAVE_PATH", null);
    }

    @Override
    public Integer queryObtainCheckingFileSaveDays() {
        String days = queryConfig(CONFIG_GROUP, "OBTAIN_CHECKING_FILE_SAVE_DAYS", null);
        // Stays null when unset instead of taking a default; a non-integer entry throws
        // NumberFormatException.
        return days == null ? null : Integer.valueOf(days);
    }

    /**
     * 枚举表中的参数值，未配置（或为空）时取默认值
     */
    private String queryConfig(String grpName, String typeCode, String defaultValue) {
        // Trimming happens only after the blank check, so "  " returns defaultValue while " 1 "
        // returns "1".
        String value = typeDescrMappingService.getTypeDescr(grpName, typeCode);
        if (!StringUtils.hasText(value)) {
            return defaultValue;
        }
        return value.trim();
    }

    /**
     * 必须配置的参数值，未配置时抛出业务异常
     */
    private String requiredConfig(String grpName, String typeCode) {
        String value = queryConfig(grpName, typeCode, null);
        // Null here means blank or missing, because queryConfig was given a null default; the
        // error is logged before the exception with code 18000 is thrown.
        if (value == null) {
            logger.error("枚举表未配置参数，组名：" + grpName + "，代码：" + typeCode);
            throw new PfscExtBusinessException("18000", "枚举表未配置参数[" + grpName + "/" + typeCode + "]");
        }
        return value;
    }
}
