/*
 * Exposes a POST endpoint that lists main accounts matching optional company, source and
 * account-number criteria, each with a readable description of its business source. The request
 * fields that are set form the filter passed to MainAccountService.listAccount. Each returned
 * account is copied into a response row. Its source description comes from a fixed label for two
 * source codes or from a dictionary lookup through DictionaryAtomService for any other code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryMainAcctService;
import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctRspBO;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryMainAcctService")
public class BusiQueryMainAcctServiceImpl implements BusiQueryMainAcctService {

    private final static Logger logger = LoggerFactory.getLogger(BusiQueryMainAcctServiceImpl.class);

    /**
     * Returns the main accounts matching the filter built in queryMainAcct.
     */
    @Autowired
    private MainAccountService mainAccountService;

    /**
     * Turns source codes that have no fixed label into descriptions.
     */
    @Autowired
    private DictionaryAtomService dictionaryAtomService;

    @PostMapping("queryMainAcct")
    @Override
    public BusiQueryMainAcctRspBO queryMainAcct(@RequestBody BusiQueryMainAcctReqBO busiQueryMainAcctReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("根据条件查询主账号业务服务入参：" + busiQueryMainAcctReqBO.toString());
        }
        // Only the non-null request fields are copied into the filter; the rest stay unset on the
        // new MainAcctInfo.
        MainAcctInfo mainAcctInfo = new MainAcctInfo();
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
        List<MainAcctInfo> mainAcctList = mainAccountService.listAccount(mainAcctInfo);
        // Both branches set transList, so when no account is found the response holds an empty
        // list rather than null; that case is only logged, not thrown.
        if (!mainAcctList.isEmpty()) {

            for (MainAcctInfo mainAcct : mainAcctList) {
                BusiLoadMainAcctRspBO busiLoadMainAcctRspBO = new BusiLoadMainAcctRspBO();
                busiLoadMainAcctRspBO.setCompanyId(mainAcct.getOrgId());
                busiLoadMainAcctRspBO.setMainAcctName(mainAcct.getMainAcctName());
                busiLoadMainAcctRspBO.setMainAcctNo(mainAcct.getMainAcctNo());
                busiLoadMainAcctRspBO.setSource(mainAcct.getSource());
                busiLoadMainAcctRspBO.setOpenBank(mainAcct.getOpenBank());
                //增加业务来源描述
                if (mainAcct.getSource().equals(OrderSource.CONSULT_PRICE.getCode())) {
                    busiLoadMainAcctRspBO.setSourceDescr("询比价服务费");
                } else if (mainAcct.getSource().equals(OrderSource.ELECTRIC_AREA.getCode())) {
                    busiLoadMainAcctRspBO.setSourceDescr("配送业务货款");
                }else{
                    //获取业务来源描述
                    DictionaryAtomReqBo dicBO = new DictionaryAtomReqBo();
                    dicBO.setCode(mainAcct.getSource());
                    // The lookup asks for entries under parent ORDER_SOURCE and the description is
                    // read from the returned map under the account's own source code; a missing
                    // key sets the description to null.
                    dicBO.setpCode("ORDER_SOURCE");
                    DictionaryAtomRspBo dicRspBO = dictionaryAtomService.qryDic(dicBO);
                    // A null dictionary response leaves the description unset, but the account is
                    // still added to the list.
                    if(dicRspBO!=null){
                        Map<String,String> map =dicRspBO.getData();
                        busiLoadMainAcctRspBO.setSourceDescr(map.get(mainAcct.getSource()));
                    }
                }
                transList.add(busiLoadMainAcctRspBO);
            }
            busiQueryMainAcctRspBO.setMainAcctList(transList);
            return busiQueryMainAcctRspBO;
        } else {
            busiQueryMainAcctRspBO.setMainAcctList(transList);
            logger.error("主账号:" + busiQueryMainAcctReqBO.getMainAcctNo() + "不存在！");
            return busiQueryMainAcctRspBO;
        }
    }
}
