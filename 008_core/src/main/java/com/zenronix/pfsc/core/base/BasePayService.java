/*
 * Provides request-log bookkeeping for payment services, keyed by the log number (reqLogNo)
 * carried on each request. Subclasses supply fillRspBO to rebuild their response type T from a
 * stored JSON response. A log row is first inserted with a placeholder response. It is later
 * updated with either the real response or an exception's message. Each database write runs in its
 * own new transaction, using the transaction manager obtained from SpringApplicationContext. Every
 * method that reads reqLogNo stops early when it is blank, and write failures are logged rather
 * than thrown to the caller.
 */
package com.zenronix.pfsc.core.base;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import com.zenronix.pfsc.core.dao.ServiceReqLogMapper;
import com.zenronix.pfsc.dao.po.ServiceReqLog;
import com.zenronix.pfsc.utils.SpringApplicationContext;

import java.util.Date;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

public abstract class BasePayService<T> {

	private static final Logger logger = LoggerFactory.getLogger(BasePayService.class);

	/**
	 * Mapper for the request log table, whose rows are looked up by reqLogNo as primary key.
	 */
	@Autowired
	private ServiceReqLogMapper serviceReqLogMapper;

	/**
	 * 查询本次请求的已有返回结果；当前不查询日志，始终返回null
	 * @param reqBO 参数
	 * @return 出参
	 */
	protected T queryRspOrSaveLog(PfscExtReqBaseBO reqBO) {
		T t = null;

		return t;
	}

	/**
	 * 更新请求日志，不影响主逻辑
	 * @param reqBO 参数
	 * @param rspBO 出参
	 */
	protected void updateLog(PfscExtReqBaseBO reqBO, T rspBO) {
		String reqLogNo = reqBO.getReqLogNo();
		// hasText rejects null, empty and whitespace-only numbers alike, so such requests are
		// never logged.
		if(!StringUtils.hasText(reqLogNo)) {
			return;
		}
		// Catching here keeps a logging failure from replacing the caller's result; only the log
		// number is written, not the stack trace.
		try {
			updateLogCommitImmediate(reqBO, rspBO);
		} catch (Exception e) {
			logger.error("更新服务请求日志失败。流水号:" + reqLogNo);
		}
	}

	/**
	 * 更新请求日志，不影响主逻辑
	 * @param reqBO 参数
	 * @param exception 异常
	 */
	protected void updateLog(PfscExtReqBaseBO reqBO, Exception exception) {
		String reqLogNo = reqBO.getReqLogNo();
		if(!StringUtils.hasText(reqLogNo)) {
			return;
		}
		// Same guard as the response overload: a failed update is logged and swallowed so the
		// caller's exception handling proceeds unchanged.
		try {
			updateLogCommitImmediate(reqBO, exception);
		} catch (Exception e) {
			logger.error("更新服务请求日志失败。流水号:" + reqBO.getReqLogNo());
		}
	}

	/**
	 * 根据响应报文填充出参
	 * @param respPackage 响应报文
	 * @return 出参
	 */
	protected abstract T fillRspBO(String respPackage);

	/**
	 * 根据响应报文填充出参 - 系统默认的方式，fillRspBO失败时使用
	 * @param respPackage 响应报文
	 * @return 出参
	 */
	private T fillRspBODefault(String respPackage) {
		// Without a target class, json-lib builds a generic bean from the JSON keys; the cast to T
		// is unchecked because of erasure, so no type check happens here.
		JSONObject jsonObject = JSONObject.fromObject(respPackage);
		return (T) JSONObject.toBean(jsonObject);
	}

	/**
	 * 查询服务请求结果或者保存服务请求日志
	 * @param reqBO 参数
	 * @return 出参
	 */
	private T queryRspOrSaveLogCommitImmediate(PfscExtReqBaseBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("查询服务请求结果或者保存服务请求日志（立即提交事务）入参：" + reqBO);
		}
		String reqLogNo = reqBO.getReqLogNo();
		if(!StringUtils.hasText(reqLogNo)) {
			return null;
		}
		// A row already present means this log number was seen before, so its stored response is
		// returned instead of inserting a second row.
		ServiceReqLog serviceReqLog = serviceReqLogMapper.selectByPrimaryKey(reqLogNo);
		if(serviceReqLog != null) {
			T t = null;
			try {
				// Parsing falls back from the subclass parser to the generic one; if both fail,
				// null is returned, the same as when no row existed.
				t = fillRspBO(serviceReqLog.getRespPackage());
			}catch (Exception e) {
				logger.error("根据响应报文填充出参失败。流水号:" + reqLogNo, e);
				try {
					t = fillRspBODefault(serviceReqLog.getRespPackage());
				}catch (Exception e2) {
					logger.error("根据响应报文填充出参（默认方式）失败。流水号:" + reqLogNo, e2);
				}
			}
			return t;
		}
		// With no row yet, a new one records the request as JSON plus a placeholder response with
		// code 18000 until an update overwrites it.
		serviceReqLog = new ServiceReqLog();
		serviceReqLog.setReqLogNo(reqLogNo);
		JSONObject jsonObject = JSONObject.fromObject(reqBO);
		serviceReqLog.setReqPackage(jsonObject.toString());
		jsonObject = new JSONObject();
		jsonObject.put("respCode", "18000");
		jsonObject.put("respDesc", "处理中");
		serviceReqLog.setRespPackage(jsonObject.toString());
		serviceReqLog.setCreateDate(new Date());
		// A 1500-character request JSON is cut to its first 1000 characters here, before the
		// insert.
		processLog(serviceReqLog);

		DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
		DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
		// REQUIRES_NEW suspends any transaction already open on this thread, so the log insert
		// commits on its own and is not undone if the caller's transaction later rolls back.
		transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
		try {
			serviceReqLogMapper.insert(serviceReqLog);
			transactionManager.commit(transactionStatus);
		}catch (Exception e) {
			logger.error("保存服务请求日志失败。流水号:" + reqLogNo, e);
			transactionManager.rollback(transactionStatus);
		}
		return null;
	}

	/**
	 * 更新服务请求日志（立即提交事务）
	 * @param reqBO 参数
	 * @param rspBO 出参
	 */
	private void updateLogCommitImmediate(PfscExtReqBaseBO reqBO, T rspBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
		}
		String reqLogNo = reqBO.getReqLogNo();
		if(!StringUtils.hasText(reqLogNo)) {
			return;
		}
		// A null response leaves the row unchanged, keeping the placeholder or the earlier
		// response.
		if(rspBO == null) {
			logger.error("更新服务请求日志（立即提交事务）失败，出参不能为空。流水号：" + reqLogNo);
			return;
		}
		// Blank respCode or respDesc are filled with 0000 and 成功, so a response that sets neither
		// is stored as a success.
		JSONObject jsonObject = JSONObject.fromObject(rspBO);
		if(!StringUtils.hasText(jsonObject.getString("respCode"))) {
			jsonObject.remove("respCode");
			jsonObject.put("respCode", "0000");
		}
		if(!StringUtils.hasText(jsonObject.getString("respDesc"))) {
			jsonObject.remove("respDesc");
			jsonObject.put("respDesc", "成功");
		}
		ServiceReqLog serviceReqLog = new ServiceReqLog();
		serviceReqLog.setReqLogNo(reqLogNo);
		serviceReqLog.setRespPackage(jsonObject.toString());
		processLog(serviceReqLog);

		DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
		DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
		transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		// Same independent transaction as the insert, so the stored response persists even if the
		// caller's work rolls back.
		TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
		try {
			serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
			transactionManager.commit(transactionStatus);
		}catch (Exception e) {
			logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
			transactionManager.rollback(transactionStatus);
		}
	}

	/**
	 * 更新服务请求日志（立即提交事务）
	 * @param reqBO 参数
	 * @param exception 异常
	 */
	private void updateLogCommitImmediate(PfscExtReqBaseBO reqBO, Exception exception) {
		if(logger.isDebugEnabled()) {
			logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
		}
		String reqLogNo = reqBO.getReqLogNo();
		if(!StringUtils.hasText(reqLogNo)) {
			return;
		}
		// The exception path reuses code 18000, the same code as the placeholder, with the
		// exception's message as the description.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("respCode", "18000");
		jsonObject.put("respDesc", exception.getMessage());
		ServiceReqLog serviceReqLog = new ServiceReqLog();
		serviceReqLog.setReqLogNo(reqLogNo);
		serviceReqLog.setRespPackage(jsonObject.toString());
		processLog(serviceReqLog);

		DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
		DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
		transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
		try {
			serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
			transactionManager.commit(transactionStatus);
		}catch (Exception e) {
			logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
			transactionManager.rollback(transactionStatus);
		}
	}

	/**
	 * 对请求日志进行加工，请求报文超过1000字符时截断
	 * @param serviceReqLog 加工后的入参
	 */
	private void processLog(ServiceReqLog serviceReqLog) {
		String reqPackage = serviceReqLog.getReqPackage();
		// Only the request package is checked; the update methods don't set it here, so for them
		// this changes nothing.
		if(StringUtils.hasText(reqPackage)) {
			if(reqPackage.length() > 1000) {
				serviceReqLog.setReqPackage(reqPackage.substring(0, 1000));
			}
		}
	}

}
