// Stand-in for the approval centre (UAC) approval services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.UacProcessAbilityService;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacDealTaskReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacNoneInstanceBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.ability.bo.UacStartProcessReqBO;
import com.zenronix.uac.ability.bo.UacStartProcessRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the approval centre (UAC) approval services.
 * <ul>
 * <li>uac_step_def: the steps of an object type (step, next step, next station, next handlers);
 * a step with no next step, or no row, is the last one. The next step's handlers are the users named and the members
 * holding the next station at the member centre (umc_member_station).</li>
 * <li>uac_audit_order: one process instance per object (type, id) with its current step.</li>
 * <li>uac_audit_log: one row per decision; uac_ord_task_candidate: handlers of the next step.</li>
 * </ul>
 * Objects with a workflow task are started by startProcess and decided step by step by dealTask (process instance id =
 * order_id); objects without one are decided by dealAudit.
 * A rejection (auditResult 1) ends the process at once.
 */
@Service
public class UacAuditAbilityServiceImpl implements UacNoTaskAuditOrderAuditAbilityService, UacQryAuditLogAbilityService, UacProcessAbilityService {

    /** 审批结果：驳回 */
    private static final Integer AUDIT_RESULT_REJECT = 1;

    /** 审批结果：通过 */
    private static final Integer AUDIT_RESULT_PASS = 0;

    /** 流程发起人跳过环节的流程变量 */
    private static final String TACHE_START = "tache_start";

    /** 流程未结束 */
    private static final String NOT_FINISHED = "RUNNING";

    private final JdbcTemplate jdbcTemplate;

    public UacAuditAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    @Transactional
    public UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO) {
        UacNoTaskAuditOrderAuditRspBO rspBO = new UacNoTaskAuditOrderAuditRspBO();
        if (!StringUtils.hasText(reqBO.getStepId()) || reqBO.getObjType() == null || CollectionUtils.isEmpty(reqBO.getObjId())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("环节、对象类型和对象ID不能为空");
            return rspBO;
        }
        for (Long objId : reqBO.getObjId()) {
            Long orderId = orderId(reqBO.getObjType(), String.valueOf(objId), reqBO.getStepId());
            rspBO.setNoneInstanceBO(decide(orderId, reqBO.getObjType(), String.valueOf(objId), reqBO.getStepId(), reqBO.getAuditResult(),
                    reqBO.getOperId(), reqBO.getUsername(), reqBO.getOperDept(), reqBO.getAuditAdvice()));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Records a decision on the object at the given step and moves it to the next step (with its handlers) or
     * finishes it.
     */
    private UacNoneInstanceBO decide(Long orderId, Integer objType, String objId, String stepIdNow, Integer auditResult,
                                     String operIdNow, String username, String operDept, String auditAdvice) {
        List<Map<String, Object>> steps = jdbcTemplate.queryForList(
                "SELECT next_step_id, next_station_id, next_oper_ids FROM uac_step_def WHERE obj_type = ? AND step_id = ?",
                objType, stepIdNow);
        String nextStepId = steps.isEmpty() ? null : (String) steps.get(0).get("next_step_id");
        boolean finish = AUDIT_RESULT_REJECT.equals(auditResult) || !StringUtils.hasText(nextStepId);
        String nextStationId = finish ? null : (String) steps.get(0).get("next_station_id");
        String nextOperIds = finish ? null : (String) steps.get(0).get("next_oper_ids");
        if (StringUtils.hasText(nextStationId)) {
            // 岗位处理人：会员中心中持有该岗位的用户
            List<String> stationOperIds = jdbcTemplate.queryForList(
                    "SELECT CAST(user_id AS CHAR) FROM umc_member_station WHERE FIND_IN_SET(station_id, ?) ORDER BY user_id", String.class,
                    nextStationId.replace(" ", ""));
            if (StringUtils.hasText(nextOperIds)) {
                stationOperIds.add(0, nextOperIds);
            }
            nextOperIds = stationOperIds.isEmpty() ? null : String.join(",", stationOperIds);
        }
        String stepId = finish ? stepIdNow : nextStepId;

        jdbcTemplate.update("UPDATE uac_audit_order SET step_id = ?, finish = ? WHERE order_id = ?",
                stepId, finish ? UacCommConstant.FINISH_FLAG.COMPLETION : NOT_FINISHED, orderId);
        jdbcTemplate.update("INSERT INTO uac_audit_log (order_id, obj_type, obj_id, step_id, operid, oper_name, oper_dept, audit_result,"
                        + " audit_advice, deal_time, next_step_id, next_station_id, next_oper_id, finish) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, NOW(3), ?, ?, ?, ?)",
                orderId, objType, objId, stepIdNow, operIdNow, username, operDept, auditResult, auditAdvice,
                finish ? null : nextStepId, nextStationId, nextOperIds, finish ? UacCommConstant.FINISH_FLAG.COMPLETION : NOT_FINISHED);
        if (!finish && StringUtils.hasText(nextOperIds)) {
            for (String operId : nextOperIds.split(",")) {
                jdbcTemplate.update("INSERT INTO uac_ord_task_candidate (order_id, task_id, oper_id) VALUES (?, ?, ?)",
                        orderId, nextStepId, operId.trim());
            }
        }
        UacNoneInstanceBO instanceBO = new UacNoneInstanceBO();
        instanceBO.setFinish(finish);
        instanceBO.setStepId(stepId);
        return instanceBO;
    }

    /**
     * The object starts at the starter's step (variable tache_start), which the starter passes at once: it moves to
     * the next step and its handlers become candidates. Where the starter's step has no definition the object waits
     * there with no handler.
     */
    @Override
    @Transactional
    public UacStartProcessRspBO startProcess(UacStartProcessReqBO reqBO) {
        UacStartProcessRspBO rspBO = new UacStartProcessRspBO();
        Object startStep = reqBO.getVariables() == null ? null : reqBO.getVariables().get(TACHE_START);
        if (reqBO.getObjType() == null || !StringUtils.hasText(reqBO.getObjId()) || startStep == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("对象类型、对象ID和发起环节不能为空");
            return rspBO;
        }
        Long orderId = orderId(reqBO.getObjType(), reqBO.getObjId(), startStep.toString());
        String stepId = startStep.toString();
        if (jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uac_step_def WHERE obj_type = ? AND step_id = ?", Integer.class,
                reqBO.getObjType(), stepId) > 0) {
            stepId = decide(orderId, reqBO.getObjType(), reqBO.getObjId(), stepId, AUDIT_RESULT_PASS, reqBO.getOperId(), reqBO.getUsername(), null, null).getStepId();
        }
        rspBO.setOrderId(orderId);
        rspBO.setStepId(stepId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * A decision on the current step of a running process instance, by one of that step's candidates.
     */
    @Override
    @Transactional
    public UacNoTaskAuditOrderAuditRspBO dealTask(UacDealTaskReqBO reqBO) {
        UacNoTaskAuditOrderAuditRspBO rspBO = new UacNoTaskAuditOrderAuditRspBO();
        List<Map<String, Object>> orders = jdbcTemplate.queryForList(
                "SELECT obj_type, obj_id, step_id, finish FROM uac_audit_order WHERE order_id = ?", reqBO.getOrderId());
        if (orders.isEmpty() || UacCommConstant.FINISH_FLAG.COMPLETION.equals(orders.get(0).get("finish"))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("流程实例不存在或已结束");
            return rspBO;
        }
        String stepId = (String) orders.get(0).get("step_id");
        if (jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uac_ord_task_candidate WHERE order_id = ? AND task_id = ? AND oper_id = ?",
                Integer.class, reqBO.getOrderId(), stepId, reqBO.getOperId()) == 0) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("当前用户不是该环节的处理人");
            return rspBO;
        }
        rspBO.setNoneInstanceBO(decide(reqBO.getOrderId(), ((Number) orders.get(0).get("obj_type")).intValue(), (String) orders.get(0).get("obj_id"),
                stepId, reqBO.getAuditResult(), reqBO.getOperId(), reqBO.getUsername(), null, reqBO.getAuditAdvice()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /** The process instance of the object, created at the given step on its first decision. */
    private Long orderId(Integer objType, String objId, String stepId) {
        List<Long> ids = jdbcTemplate.queryForList("SELECT order_id FROM uac_audit_order WHERE obj_type = ? AND obj_id = ?", Long.class, objType, objId);
        if (!ids.isEmpty()) {
            return ids.get(0);
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO uac_audit_order (obj_type, obj_id, step_id, finish) VALUES (?, ?, ?, ?)",
                    Statement.RETURN_GENERATED_KEYS);
            ps.setInt(1, objType);
            ps.setString(2, objId);
            ps.setString(3, stepId);
            ps.setString(4, NOT_FINISHED);
            return ps;
        }, keyHolder);
        return keyHolder.getKey().longValue();
    }

    /**
     * Newest decision first; filtered by orderId and/or objType + objId.
     */
    @Override
    public UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO reqBO) {
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (reqBO.getOrderId() != null) {
            where.append(" AND order_id = ?");
            args.add(reqBO.getOrderId());
        }
        if (reqBO.getObjType() != null) {
            where.append(" AND obj_type = ?");
            args.add(reqBO.getObjType());
        }
        if (StringUtils.hasText(reqBO.getObjId())) {
            where.append(" AND obj_id = ?");
            args.add(reqBO.getObjId());
        }
        int total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uac_audit_log" + where, Integer.class, args.toArray());
        StringBuilder sql = new StringBuilder("SELECT log_id, order_id, obj_type, obj_id, step_id, operid, oper_name, oper_dept, audit_result,"
                + " audit_advice, deal_time, next_step_id, next_station_id, next_oper_id, next_oper_name, finish FROM uac_audit_log")
                .append(where).append(" ORDER BY deal_time DESC, log_id DESC");
        boolean paged = reqBO.getPageNo() > 0 && reqBO.getPageSize() > 0;
        if (paged) {
            sql.append(" LIMIT ?, ?");
            args.add((long) (reqBO.getPageNo() - 1) * reqBO.getPageSize());
            args.add(reqBO.getPageSize());
        }
        List<ApprovalLogBO> rows = jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(ApprovalLogBO.class), args.toArray());
        UacQryAuditLogRspBO rspBO = new UacQryAuditLogRspBO();
        rspBO.setRows(rows);
        rspBO.setTotalRecords(total);
        rspBO.setPageNo(paged ? reqBO.getPageNo() : 1);
        rspBO.setTotalPages(paged ? (total + reqBO.getPageSize() - 1) / reqBO.getPageSize() : (total > 0 ? 1 : 0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
