/*
 * Lists main accounts matching an optional company id, source and main account number, and
 * converts each into a response item with a readable source description. Only the non-null request
 * fields are set on the MainAcctInfo filter. Two order sources get fixed labels, and every other
 * source is described from the ORDER_SOURCE dictionary. An empty result still returns a response
 * with an empty list, plus an error log.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryMainAcctService;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.MainAccountService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据机构号以及业务来源查询主账号信息列表
 */
@Service
public class BusiQueryMainAcctServiceImpl implements BusiQueryMainAcctService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryMainAcctServiceImpl.class);

    @Autowired
    private MainAccountService mainAccountAtomService;

    @Autowired
    private DictionaryAtomService dictionaryAtomService;

    @Override
    public BusiQueryMainAcctRspBO queryMainAcct(BusiQueryMainAcctReqBO busiQueryMainAcctReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("根据条件查询主账号业务服务入参：" + busiQueryMainAcctReqBO.toString());
        }
        MainAcctInfo mainAcctInfo = new MainAcctInfo();
        // Null request fields are left unset on the filter. The company id is stored as the
        // account's orgId.
        if (busiQueryMainAcctReqBO.getCompanyId() != null) {
            mainAcctInfo.setOrgId(busiQueryMainAcctReqBO.getCompanyId());
        }
        if (busiQueryMainAcctReqBO.getSource() != null) {
            mainAcctInfo.setSource(busiQueryMainAcctReqBO.getSource());
        }
        if (busiQueryMainAcctReqBO.getMainAcctNo() != null) {
            mainAcctInfo.setMainAcctNo(busiQueryMainAcctReqBO.getMainAcctNo());
        }
        BusiQueryMainAcctRspBO busiQueryMainAcctRspBO = new BusiQueryMainAcctRspBO();
        List<BusiLoadMainAcctRspBO> transList = new ArrayList<>();
        //转化为返回参数
        List<MainAcctInfo> mainAcctList = mainAccountAtomService.listAccount(mainAcctInfo);
        // The listAccount result is dereferenced directly, so it must be a list and not null.
        if (!mainAcctList.isEmpty()) {
            for (MainAcctInfo mainAcct : mainAcctList) {
                BusiLoadMainAcctRspBO busiLoadMainAcctRspBO = new BusiLoadMainAcctRspBO();
                busiLoadMainAcctRspBO.setCompanyId(mainAcct.getOrgId());
                busiLoadMainAcctRspBO.setMainAcctName(mainAcct.getMainAcctName());
                busiLoadMainAcctRspBO.setMainAcctNo(mainAcct.getMainAcctNo());
                busiLoadMainAcctRspBO.setSource(mainAcct.getSource());
                busiLoadMainAcctRspBO.setOpenBank(mainAcct.getOpenBank());
                // Each account's source must be non-null, because equals is called on it to pick
                // the description.
                if (mainAcct.getSource().equals(OrderSource.CONSULT_PRICE.getCode())) {
                    busiLoadMainAcctRspBO.setSourceDescr("询比价服务费");
                } else if (mainAcct.getSource().equals(OrderSource.ELECTRIC_AREA.getCode())) {
                    busiLoadMainAcctRspBO.setSourceDescr("配送业务货款");
                } else {
                    // Other sources trigger one dictionary query per account under the parent code
                    // ORDER_SOURCE, and the label is read from the returned map by the same code.
                    // A null response leaves the description unset, and a missing key yields null.
                    DictionaryAtomReqBo dicBO = new DictionaryAtomReqBo();
                    dicBO.setCode(mainAcct.getSource());
                    dicBO.setPCode("ORDER_SOURCE");
                    DictionaryAtomRspBo dicRspBO = dictionaryAtomService.qryDic(dicBO);
                    if (dicRspBO != null) {
                        Map<String, String> map = dicRspBO.getData();
                        busiLoadMainAcctRspBO.setSourceDescr(map.get(mainAcct.getSource()));
                    }
                }
                transList.add(busiLoadMainAcctRspBO);
            }
            busiQueryMainAcctRspBO.setMainAcctList(transList);
            return busiQueryMainAcctRspBO;
        }
        // An empty result sends back the empty list instead of null, and is logged at error level
        // with the requested main account number.
        busiQueryMainAcctRspBO.setMainAcctList(transList);
        logger.error("主账号:" + busiQueryMainAcctReqBO.getMainAcctNo() + "不存在！");
        return busiQueryMainAcctRspBO;
    }
}
