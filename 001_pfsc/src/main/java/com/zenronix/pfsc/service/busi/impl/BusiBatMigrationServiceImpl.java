/*
 * Builds purchaser sub-accounts from the staged rows of the migration table and records the
 * outcome on each row. addBatMigration ignores its request, reads every staged row, maps it to a
 * SubAcctInfo and passes it to SubAccountService. Each row is then marked "01" on success, or "02"
 * with a shortened error message on failure. Exceptions are caught per row, so one failure does
 * not stop the rest of the batch.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiBatMigrationService;
import com.zenronix.pfsc.api.busi.bo.BusiBatMigrationReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.MigrationSubAcctMapper;
import com.zenronix.pfsc.core.dao.po.MigrationSubAcct;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 历史数据迁移
 */
@Service
public class BusiBatMigrationServiceImpl implements BusiBatMigrationService {
	/* LOG */
	private static final Logger logger = LoggerFactory.getLogger(BusiBatMigrationServiceImpl.class);

	@Autowired
	private SubAccountService subAccountService;

	@Autowired
	private MigrationSubAcctMapper migrationSubAcctMapper;

	@Override
	public PfscExtRspBaseBO addBatMigration(BusiBatMigrationReqBO reqBO) {

		// No filter is applied, so a rerun processes every row again, including rows already
		// marked "01".
		List<MigrationSubAcct> list = migrationSubAcctMapper.selectAll();

		for(MigrationSubAcct msa : list){
			SubAcctInfo subAcctInfo = new SubAcctInfo();
			subAcctInfo.setOrgId(msa.getOrgId());
			subAcctInfo.setMainAcctNo(msa.getMainAcctNo());
			subAcctInfo.setProjectId(msa.getProjectId());
			subAcctInfo.setServiceType(msa.getServiceType());                          // 服务类型，99定为尾款
			subAcctInfo.setCompanyType(CompanyType.PURCHASER.getCode());
			subAcctInfo.setSubAcctName(msa.getSubAcctName());
			subAcctInfo.setOverdraft(BigDecimal.ZERO);
			// 服务类型是99、有透支标志的，定为尾款，给99999999999999999.99
			if(msa.getServiceType() == 99 || "1".equals(msa.getFailMsg())){
				subAcctInfo.setOverdraft(new BigDecimal("99999999999999999.99"));   // 允许子账号透支
			}

			// A fresh object keeps the selective update limited to id, status and, on failure,
			// failMsg.
			MigrationSubAcct migrationSubAcct = new MigrationSubAcct();
			try {
				// If the service throws, subAcctInfo keeps the values built above, so the failure
				// log shows the input that was sent.
				subAcctInfo = subAccountService.addSubAccount(subAcctInfo);

				migrationSubAcct.setId(msa.getId());
				migrationSubAcct.setStatus("01");
				migrationSubAcctMapper.updateByPrimaryKeySelective(migrationSubAcct);

				logger.info("创建子账号成功:" +
						"ORG_ID = " + subAcctInfo.getOrgId() +
						" PROJECT_ID = " + subAcctInfo.getProjectId() +
						" MAIN_ACCT_NO = " + subAcctInfo.getMainAcctNo() +
						" SUB_ACCT_NAME = " + subAcctInfo.getSubAcctName() +
						" SERVICE_TYPE = " + subAcctInfo.getServiceType());
			}catch(Exception e){

				migrationSubAcct.setId(msa.getId());
				migrationSubAcct.setStatus("02");
				// The message is cut to at most 200 characters, e.g. a 350-character message keeps
				// its first 200. This overwrites failMsg, the same column read as the overdraft
				// flag at the top of the loop.
				migrationSubAcct.setFailMsg( e.getMessage() == null ? null : e.getMessage().substring(0,e.getMessage().length()<200?e.getMessage().length():200) );
				migrationSubAcctMapper.updateByPrimaryKeySelective(migrationSubAcct);

				logger.error("创建子账号失败:" +
						"ORG_ID = " + subAcctInfo.getOrgId() +
						" PROJECT_ID = " + subAcctInfo.getProjectId() +
						" MAIN_ACCT_NO = " + subAcctInfo.getMainAcctNo() +
						" SUB_ACCT_NAME = " + subAcctInfo.getSubAcctName() +
						" SERVICE_TYPE = " + subAcctInfo.getServiceType() +
						" 异常信息：" + e
						);
			}
		}

		return new PfscExtRspBaseBO();
	}
}
