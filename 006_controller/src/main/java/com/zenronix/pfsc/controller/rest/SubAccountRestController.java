/*
 * Maps eight POST endpoints under /fsc/noauth/account for main accounts and sub-accounts. They
 * cover listing, loading, adding and updating sub-accounts, querying and adding main accounts,
 * listing sub-account transaction logs, and reading account balances. Each handler forwards the
 * bound JSON body to one injected service and returns its result as Object. Every handler except
 * the sub-account detail one first logs the request as fastjson text at debug level.
 */
package com.zenronix.pfsc.controller.rest;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.BusiAddMainAcctService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountAddService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountEditService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountListService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountLoadService;
import com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService;
import com.zenronix.pfsc.api.busi.BusiQueryMainAcctService;
import com.zenronix.pfsc.api.busi.BusiSubAcctTransLogListService;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/noauth/account")
public class SubAccountRestController {

    private static final Logger logger = LoggerFactory.getLogger(SubAccountRestController.class);

    @Autowired
    private BusiProSubAccountListService busiProSubAccountListService;
    @Autowired
    private BusiProSubAccountLoadService busiProSubAccountLoadService;
    @Autowired
    private BusiProSubAccountAddService busiProSubAccountAddService;
    @Autowired
    private BusiQueryMainAcctService busiQueryMainAcctService;
    @Autowired
    private BusiAddMainAcctService busiAddMainAcctService;
    @Autowired
    private BusiSubAcctTransLogListService busiSubAcctTransLogListService;
    @Autowired
    private BusiProSubAccountEditService busiProSubAccountEditService;
    @Autowired
    private BusiQryAccountBalanceService busiQryAccountBalanceService;


    /**
     * The listing, detail, add and update handlers all bind the same BusiSubAccountInfoReqBO type.
     * Which of its fields matter is decided by each service, not by the request type.
     */
    @PostMapping("/QrySubAccountList")
    public Object listSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO){
        logger.debug("子账户列表查询入参参数：{}", JSON.toJSONString(reqBO));
        return busiProSubAccountListService.listSubAccount(reqBO);
    }

    /**
     * This is the only handler in the class that writes no debug log before delegating.
     */
    @PostMapping("/QrySubAccountDetail")
    public Object loadSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBo){
        return busiProSubAccountLoadService.loadSubAccount(reqBo);
    }

    @PostMapping("/ProSubAccountAdd")
    public Object addProSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBo){
        logger.debug("子账户新增入参参数：{}", JSON.toJSONString(reqBo));
        return busiProSubAccountAddService.addSubAccount(reqBo);
    }

    @PostMapping("/QryMainAccountList")
    public Object qryMainAccountList(@RequestBody BusiQueryMainAcctReqBO bo){
        logger.debug("主账户查询入参参数：{}", JSON.toJSONString(bo));
        return busiQueryMainAcctService.queryMainAcct(bo);
    }


    /**
     * Adding a main account uses its own service and request type, separate from the sub-account
     * add handler above.
     */
    @PostMapping("/MainAccountAdd")
    public Object addMainAccount(@RequestBody BusiAddMainAcctReqBO bo){
        logger.debug("主账户新增入参参数：{}", JSON.toJSONString(bo));
        return busiAddMainAcctService.addMainAcct(bo);
    }


    /**
     * 查询流水明细
     * @param bo {@link BusiSubAcctTransLogReqBO}
     */
    @PostMapping("/QrySubAccountTransLogList")
    public Object qrySubTransLogList(@RequestBody BusiSubAcctTransLogReqBO bo){
        // The transaction-log service exposes a generic list method. Its result is returned as is,
        // with no paging or filtering added here.
        logger.debug("子账户流水余额入参参数：{}", JSON.toJSONString(bo));
        return busiSubAcctTransLogListService.list(bo);
    }


    /**
     * Clients must send the path exactly as spelled here, since Spring matches the mapping string
     * literally.
     */
    @PostMapping("/SubAccountMaitence")
    public Object updateSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBo){
        logger.debug("子账户维护入参参数：{}", JSON.toJSONString(reqBo));
        return busiProSubAccountEditService.updateSubAccount(reqBo);
    }

    /**
     * Unlike its siblings, this path starts with a lowercase letter. Spring's path matching is
     * case-sensitive by default, so a request to QryAccountBalance would not reach this handler.
     */
    @PostMapping("/qryAccountBalance")
    public Object qryAccountBalance(@RequestBody BusiQryAccountBalanceReqBO reqBo){
        logger.debug("查询账户余额入参参数：{}", JSON.toJSONString(reqBo));
        return busiQryAccountBalanceService.busiQryAccount(reqBo);
    }


}
