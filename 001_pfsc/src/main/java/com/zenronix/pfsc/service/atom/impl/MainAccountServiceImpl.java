/*
 * Maintains main-account records through MainAcctInfoMapper: listing by conditions, adding with
 * uniqueness checks, loading a single record, and changing a record's account number and name.
 * Listing, adding and loading look records up through selectByConditions. Modification instead
 * reads by the (orgId, source) primary key and by account number, and asks SubAccountService
 * whether the old number has sub-accounts before allowing a renumbering. Rule violations are
 * raised as PfscExtBusinessException with code 18001 for a missing record and 18002 for conflicts.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.MainAccountService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("mainAccountService")
public class MainAccountServiceImpl implements MainAccountService {

    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(MainAccountService.class);
    /**
     * 模块内注入
     */
    @Autowired
    private SubAccountService subAccountService;
    /**
     * dao层注入
     */
    @Autowired
    private MainAcctInfoMapper mainAcctInfoMapper;


    /**
     * 按条件查询主账户列表
     * @param mainAcctInfo 查询条件
     * @return 主账户列表
     */
    @Override
    public List<MainAcctInfo> listAccount(MainAcctInfo mainAcctInfo) {
        if (logger.isDebugEnabled()){
            logger.debug("查询所有主账户原子服务执行");
        }

        // The given object is passed straight through as the filter; which of its fields become
        // conditions is decided by the mapper.
        List<MainAcctInfo> mainAcctList = mainAcctInfoMapper.selectByConditions(mainAcctInfo);
        return mainAcctList;
    }

    /**
     * 添加主账户，机构号+来源或主账号已存在时抛出异常
     * @param mainAcctInfo 主账户信息
     * @return 添加的主账户
     */
    @Override
    public MainAcctInfo addAccount(MainAcctInfo mainAcctInfo) {
        if (logger.isDebugEnabled()){
            logger.debug("添加主账户原子服务执行");
        }
        // First uniqueness check: the probe carries only source and orgId, so any existing account
        // for that organisation and source blocks the insert, whatever its number.
        MainAcctInfo mainAcct = new MainAcctInfo();
        mainAcct.setSource(mainAcctInfo.getSource());
        mainAcct.setOrgId(mainAcctInfo.getOrgId());
        List<MainAcctInfo> mainAcctList = mainAcctInfoMapper.selectByConditions(mainAcct);
        if (!mainAcctList.isEmpty()){
            logger.error("机构号："+mainAcctInfo.getOrgId()+"和来源："+mainAcctInfo.getSource()+"已存在主账号："+mainAcctList.get(0).getMainAcctNo());
            throw new PfscExtBusinessException("18002","该机构号和来源已存在相同主账号");
        }

        // Second check: a fresh probe holding only the account number, so the same number under a
        // different organisation or source is also rejected.
        mainAcct = new MainAcctInfo();
        mainAcct.setMainAcctNo(mainAcctInfo.getMainAcctNo());
        List<MainAcctInfo> anthorMainAcctList = mainAcctInfoMapper.selectByConditions(mainAcct);
        if (!anthorMainAcctList.isEmpty()){
            logger.error("输入的主账号已存在："+mainAcctInfo.getMainAcctNo());
            throw new PfscExtBusinessException("18002","输入的主账号已存在");
        }

        // The caller's own object is inserted and returned.
        mainAcctInfoMapper.insert(mainAcctInfo);
        return mainAcctInfo;
    }

    /**
     * 加载主账户信息，条件不足时返回null
     * @param mainAcctInfo 查询条件
     * @return 主账户信息
     */
    @Override
    public MainAcctInfo loadAccount(MainAcctInfo mainAcctInfo) {
        if (logger.isDebugEnabled()){
            logger.debug("加载主账户信息原子服务执行");
        }
        // When all three key fields are null there is nothing to search by, so null is returned
        // without querying.
        if (mainAcctInfo.getOrgId()==null && mainAcctInfo.getMainAcctNo()==null && mainAcctInfo.getSource()==null){
            return null;
        }

        List<MainAcctInfo> mainAcctList = null;
        // Without an account number, both orgId and source are required, the same pair addAccount
        // keeps unique. With a number, the object is queried as given.
        if (mainAcctInfo.getMainAcctNo()==null){
            if (mainAcctInfo.getOrgId()==null || mainAcctInfo.getSource()==null){
                return null;
            }
            mainAcctList = mainAcctInfoMapper.selectByConditions(mainAcctInfo);
        }else {
            mainAcctList = mainAcctInfoMapper.selectByConditions(mainAcctInfo);
        }

        // When several rows match, only the first is returned.
        if (mainAcctList.isEmpty()){
            return null;
        }else {
            return mainAcctList.get(0);
        }
    }

    /**
     * 修改主账户信息
     * @param mainAcctInfo
     * @return
     */
    @Override
    public MainAcctInfo ModifyAccount(MainAcctInfo mainAcctInfo) {
        if (logger.isDebugEnabled()){
            logger.debug("修改主账户信息原子服务执行");
        }

        // The record being changed is identified by orgId plus source; the account number in the
        // request is the new value.
        MainAcctInfo oldAcc = mainAcctInfoMapper.selectByPrimaryKey(mainAcctInfo.getOrgId(), mainAcctInfo.getSource());
        if (oldAcc == null){
            logger.error("主账号信息不存在");
            throw new PfscExtBusinessException("18001","主账号信息不存在");
        }
        MainAcctInfo newMainAcc = mainAcctInfoMapper.selectByMainAcc(mainAcctInfo.getMainAcctNo());
        // The checks below run only when the number changes; renaming under the same number skips
        // them. Example: the record (org 10, source S) holds N1 and the request asks for N2. If N1
        // has sub-accounts, or N2 is held by org 11, the change is refused.
        if (!oldAcc.getMainAcctNo().equals(mainAcctInfo.getMainAcctNo())){
            // 判断原主账号下是否有子账号
            SubAcctInfo subAcctInfo = new SubAcctInfo();
            subAcctInfo.setMainAcctNo(oldAcc.getMainAcctNo());
            if(!subAccountService.listSubAccount(subAcctInfo).isEmpty()){
                logger.error("主账号下已有子账户，不可修改");
                throw new PfscExtBusinessException("18002","主账号下已有子账户，不可修改");
            }
            if (newMainAcc != null && (!newMainAcc.getOrgId().equals(mainAcctInfo.getOrgId()) || !newMainAcc.getSource().equals(mainAcctInfo.getSource()))){
                logger.error("此账户已在其他渠道存在");
                throw new PfscExtBusinessException("18002","此账户已在其他渠道存在，不可修改");
            }
        }
        // The update is applied to the record found by the new account number, or to the existing
        // record when no record holds that number yet, with the requested name and number.
        if (newMainAcc == null){
            newMainAcc = oldAcc;
        }
        newMainAcc.setMainAcctName(mainAcctInfo.getMainAcctName());
        newMainAcc.setMainAcctNo(mainAcctInfo.getMainAcctNo());
        mainAcctInfoMapper.updateByPrimaryKeySelective(newMainAcc);
        return newMainAcc;
    }
}
